/*
 * Tests the token clock-in screen, opened for a result from the token list's add button and filled
 * by clockIn, which types the client id and token and saves without waiting. The tests cover an
 * accepted clock-in that the list then shows, a five-character token rejected before anything is
 * sent, server alerts whose positive answer resends or clocks out instead, and a stopped server,
 * after which the clock goes to the offline queue and still shows in the list. Each test reads the
 * outcome from the stub server's token visits or the offline queue.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.belnozo.vestamobile.persistence.utilities.TimeUtil;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.TokenInActivity;
import com.solvetia.vestamobile.R;

import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TokenInJobTest {

    @Rule
    public Backend backend = new Backend();

    /** The list's add button opens the token-in screen for a result, as the fragment starts it. */
    static TokenInActivity openTokenIn(MainActivity main) {
        return Backend.addFromList(main, R.id.rcl_token_out, TokenInActivity.class);
    }

    static void clockIn(TokenInActivity in, String clientId, String token) {
        Backend.type(in, R.id.txt_client_id, clientId);
        Backend.type(in, R.id.token_in, token);
        in.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void tokenClockInShowsTheOpenVisitWithTheServersMessage() {
        MainActivity main = Backend.loginToTheTokenList();
        TokenInActivity in = openTokenIn(main);
        clockIn(in, "5003", "AB1234");
        // The finished screen's result is handed back to the main activity, as the system would on
        // return.
        Backend.returnResult(main, in);
        // The list fills asynchronously, so it is waited on; the new visit's row is at position 0.
        Backend.waitUntil(() -> Backend.tokenVisitList(main).getAdapter().getItemCount() == 2);

        StubServer.TokenVisit visit = backend.server.tokenVisits().get(0);
        assertEquals("AB1234", visit.tokenIn);
        assertTrue(visit.isOpen());
        assertEquals("5003", Backend.text(Backend.tokenVisitList(main).findViewHolderForAdapterPosition(0).itemView,
                R.id.txt_client_id));
        // Passing the message as the assertion text shows it when the check fails.
        assertTrue(Backend.dialogMessage(), Backend.dialogMessage().contains("5003"));
    }

    @Test
    public void tokenOfAnotherLengthShowsTheTokenErrorAndSendsNothing() {
        TokenInActivity in = openTokenIn(Backend.loginToTheTokenList());
        clockIn(in, "5003", "AB123");
        // Idling the main looper lets the save's validation run and set the field error.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(in.getString(R.string.err_invalid_token), ((EditText) in.findViewById(R.id.token_in)).getError());
        assertTrue(backend.server.tokenVisits().isEmpty());
    }

    @Test
    public void serverAlertsShowAndSubmitAnywayResends() {
        MainActivity main = Backend.loginToTheTokenList();
        TokenInActivity in = openTokenIn(main);
        clockIn(in, "5003", "AB1234");
        // The screen finishing marks the save as done, so the next clock-in meets an open visit
        // the server has recorded.
        Backend.waitUntil(in::isFinishing);
        // A second clock-in at the same client asks to clock out instead, and sends its token out.
        in = openTokenIn(main);
        clockIn(in, "5003", "CD5678");
        Backend.answerAlert(in.getString(R.string.err_already_clocked_in, "5003"), DialogInterface.BUTTON_POSITIVE);
        Backend.waitUntil(in::isFinishing);
        // The positive answer clocked out the first visit with the second token rather than
        // opening a new one.
        assertEquals("CD5678", backend.server.tokenVisits().get(0).tokenOut);
        // A token already used with this client, and a client not assigned: alerts that resend.
        in = openTokenIn(main);
        clockIn(in, "5003", "AB1234");
        Backend.answerAlert("already used", DialogInterface.BUTTON_POSITIVE);
        Backend.waitUntil(in::isFinishing);
        in = openTokenIn(main);
        clockIn(in, "5001", "EF9012");
        Backend.answerAlert("not assigned", DialogInterface.BUTTON_POSITIVE);
        Backend.waitUntil(in::isFinishing);
        // The first visit, now closed, plus the two resent clock-ins, which stay open.
        assertEquals(3, backend.server.tokenVisits().size());
        assertTrue(backend.server.tokenVisits().get(1).isOpen() && backend.server.tokenVisits().get(2).isOpen());
    }

    @Test
    public void unreachableServerSavesTheClockOffline() {
        MainActivity main = Backend.loginToTheTokenList();
        TokenInActivity in = openTokenIn(main);
        // Stopped after the screen opens and before saving, so only the clock-in call fails.
        backend.server.stop();
        clockIn(in, "5003", "AB1234");
        Backend.waitUntil(in::isFinishing);
        assertEquals("AB1234", Backend.queuedOffline().get(0).getOtp());
        Backend.returnResult(main, in);
        Backend.waitUntil(() -> Backend.tokenVisitList(main).getAdapter().getItemCount() == 2);
        // the listed visit's Time In is the clock's own time, written as the server writes dates
        assertEquals(TimeUtil.jsonFormat.format(new Date(Long.parseLong(Backend.queuedOffline().get(0).getTimestamp()))),
                Backend.appComponent().exposeTokenActivityDao().getActivities().get(0).getDateTimeIn());
    }
}
