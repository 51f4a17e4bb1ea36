/*
 * Tests clocking out of a token visit from its row in the token list. syncedTokenIn puts an open
 * token visit on the stub server through the sync API before login, so the list shows it at
 * position 0. A test then types the token out, answers the client's tasks, submits, and checks the
 * details popup and what the server or the offline queue holds. Other tests cover an optional
 * update that is put off, and the overnight question login asks for old open visits, where each
 * answer either clocks the visit out or keeps it open.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.belnozo.vestamobile.core.model.SavedTask;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.popup.TokenVisitDetailsPopup;
import com.solvetia.vestamobile.R;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TokenOutJobTest {

    @Rule
    public Backend backend = new Backend();

    /** A token clock-in made offline elsewhere and synced to the server before this device logs in. */
    void syncedTokenIn(String clientId, String otp, long when) {
        int userId = backend.server.employee(100, 1003).userId;
        // A one-entry JSON array built by hand; the timestamp goes in as epoch milliseconds in
        // text, the user id as the stub server gave it.
        String clocks = "[{\"type\":\"1\",\"otp\":\"" + otp + "\",\"clientId\":\"" + clientId + "\",\"userId\":\""
                + userId + "\",\"timestamp\":\"" + when + "\"}]";
        // blockingFirst waits for the sync, so the visit is on the server before login.
        Backend.appComponent().exposeClockApi().sync(Map.of("userId", String.valueOf(userId), "clocks", clocks)).blockingFirst();
    }

    /** Marks both of client 5003's tasks done on the tasks screen that the row's tasks button opens. */
    static void answerTheTasks(MainActivity main, View row) {
        row.findViewById(R.id.btnTokenTasks).performClick();
        Backend.answerTasks(main, 0, 1);
    }

    /** How the device shows a time: "MM/dd/yyyy, hh:mm:ss a" in its own zone. */
    static String shown(Date d) {
        // Formats in the default time zone; Locale.US fixes the AM/PM marker.
        return new SimpleDateFormat("MM/dd/yyyy, hh:mm:ss a", Locale.US).format(d);
    }

    @Test
    public void tokenClockOutShowsTheVisitDetailsAndConfirmingSyncsTheEdit() {
        // Truncated to whole seconds and set one minute back, so the seconds-only display can
        // equal the formatted value.
        long in = System.currentTimeMillis() / 1000 * 1000 - 60_000;
        syncedTokenIn("5003", "IN1234", in);
        MainActivity main = Backend.loginToTheTokenList();
        View row = Backend.tokenVisitList(main).findViewHolderForAdapterPosition(0).itemView;
        // substring(12) drops the 12-character "MM/dd/yyyy, " prefix, so a value ending ",
        // 08:05:09 AM" leaves "08:05:09 AM": the row shows only the time.
        assertEquals(shown(new Date(in)).substring(12), Backend.text(row, R.id.token_time_in));
        ((TextView) row.findViewById(R.id.token_out)).setText("OUT456");
        row.findViewById(R.id.btn_submit).performClick();
        // the visit's tasks, the client's as the server sends them, have no answer yet: nothing is sent
        Backend.answerAlert(main.getString(R.string.lbl_all_tasks), DialogInterface.BUTTON_POSITIVE);
        // Both task rows are marked before the second submit, which is then let through.
        answerTheTasks(main, row);
        row.findViewById(R.id.btn_submit).performClick();
        // The popup shows asynchronously, so the test waits until the newest dialog is a showing
        // TokenVisitDetailsPopup.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TokenVisitDetailsPopup
                && ShadowDialog.getLatestDialog().isShowing());

        Dialog popup = ShadowDialog.getLatestDialog();
        StubServer.TokenVisit visit = backend.server.tokenVisits().get(0);
        assertEquals("OUT456", visit.tokenOut);
        assertEquals("IN1234", Backend.text(popup, R.id.token_value_in));
        assertEquals("OUT456", Backend.text(popup, R.id.token_value_out));
        assertEquals(shown(new Date(in)), Backend.text(popup, R.id.lblDateIn));
        // The server's dateTimeOut has no offset and is read as Chicago time, as TimeUtil reads
        // server dates, then formatted the device's way.
        Date out = Date.from(LocalDateTime.parse(visit.dateTimeOut).atZone(ZoneId.of("America/Chicago")).toInstant());
        assertEquals(shown(out), Backend.text(popup, R.id.lblDateOut));
        // The clocked-out visit has left the list, which is down to one item.
        assertEquals(1, Backend.tokenVisitList(main).getAdapter().getItemCount());

        // A task saved for the visit while the details are open (as the tasks screen does) is synced.
        Backend.appComponent().exposeAppDatabase().savedTask()
                .upsertSavedTask(new SavedTask(3, "1003", "5003", "1", false));
        popup.findViewById(R.id.btnConfirmOk).performClick();
        Backend.waitUntil(() -> !popup.isShowing());
        // The confirm sent a tasks string that includes task 3 as "3:1", the task saved while the
        // popup was open.
        assertEquals("2|3:1", backend.server.tokenVisits().get(0).tasksCompleted);
        // With the server up, nothing waits in the offline queue.
        assertTrue(Backend.queuedOffline().isEmpty());
    }

    @Test
    public void offlineTokenClockOutIsQueuedAndItsDetailsEditTheVisitsTasks() {
        syncedTokenIn("5003", "IN1234", System.currentTimeMillis() - 60_000);
        MainActivity main = Backend.loginToTheTokenList();
        // Stopped after login, so the list is loaded but the clock-out fails and is queued.
        backend.server.stop();
        View row = Backend.tokenVisitList(main).findViewHolderForAdapterPosition(0).itemView;
        ((TextView) row.findViewById(R.id.token_out)).setText("OUT456");
        answerTheTasks(main, row);
        row.findViewById(R.id.btn_submit).performClick();
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TokenVisitDetailsPopup
                && ShadowDialog.getLatestDialog().isShowing());

        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("OUT456", Backend.text(popup, R.id.token_value_out));
        assertEquals("5003", Backend.queuedOffline().get(0).getClientId());
        popup.findViewById(R.id.edit_tasks).performClick();
        // The edit button starts the tasks screen for the queued visit's client, read here from
        // the started intent's extras.
        assertEquals("5003", String.valueOf(shadowOf(main).getNextStartedActivity().getExtras().get("INTENT_KEY_CLIENT_ID")));
    }

    /** Putting off an optional update sends the clock-out again with ignoreVersion, and the server takes it. */
    @Test
    public void ignoringTheOptionalUpdateStillClocksOut() {
        syncedTokenIn("5003", "IN1234", System.currentTimeMillis() - 60_000);
        MainActivity main = Backend.loginToTheTokenList();
        // Makes the server ask for an update on the clock-out; the negative answer below puts it
        // off.
        backend.server.setUpdateRequired(true);
        View row = Backend.tokenVisitList(main).findViewHolderForAdapterPosition(0).itemView;
        ((TextView) row.findViewById(R.id.token_out)).setText("OUT456");
        answerTheTasks(main, row);
        row.findViewById(R.id.btn_submit).performClick();
        Backend.answerAlert("Please update it before", DialogInterface.BUTTON_NEGATIVE);
        // The visit closes only once the resent clock-out is accepted.
        Backend.waitUntil(() -> !backend.server.tokenVisits().get(0).isOpen());
        assertEquals("OUT456", backend.server.tokenVisits().get(0).tokenOut);
    }

    @Test
    public void overnightDialogClocksOutOrKeepsAnOvernightVisit() {
        // Forty-eight hours back, so both visits are old enough for login to ask the overnight
        // question.
        long twoDaysAgo = System.currentTimeMillis() - 48 * 3600_000L;
        syncedTokenIn("5002", "AA1111", twoDaysAgo);
        syncedTokenIn("5003", "BB2222", twoDaysAgo);
        MainActivity main = Backend.loginToTheTokenList();
        // The first visit was an overnight service; the second one the user forgot to clock out.
        Backend.answerAlert("5002", DialogInterface.BUTTON_NEGATIVE);
        Backend.answerAlert("5003", DialogInterface.BUTTON_POSITIVE);
        Backend.waitUntil(() -> !backend.server.tokenVisits().get(1).isOpen());
        assertTrue(backend.server.tokenVisits().get(0).isOpen());
        // The list settles at two items, with 5002 first.
        Backend.waitUntil(() -> Backend.tokenVisitList(main).getAdapter().getItemCount() == 2);
        assertEquals("5002", Backend.text(Backend.tokenVisitList(main).findViewHolderForAdapterPosition(0).itemView,
                R.id.txt_client_id));
    }
}
