package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.TokenInActivity;
import com.solvetia.vestamobile.R;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TokenInJobTest {

    @Rule
    public Backend backend = new Backend();

    /** The token user's token list (drawer nav_sad_device), as the user opens it. */
    static MainActivity tokenList() {
        MainActivity main = Backend.login("100", "1003", "5678");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_sad_device, 0);
        Backend.waitUntil(() -> main.findViewById(R.id.rcl_token_out) != null);
        return main;
    }

    static RecyclerView rows(Activity main) {
        RecyclerView list = main.findViewById(R.id.rcl_token_out);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The list's add button opens the token-in screen for a result, as the fragment starts it. */
    static TokenInActivity openTokenIn(MainActivity main) {
        RecyclerView list = rows(main);
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.btn_add_new_item).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        return Robolectric.buildActivity(TokenInActivity.class, started.intent).setup().get();
    }

    static void clockIn(TokenInActivity in, String clientId, String token) {
        Backend.type(in, R.id.txt_client_id, clientId);
        Backend.type(in, R.id.token_in, token);
        in.findViewById(R.id.btn_save).performClick();
    }

    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void confirm(String text) {
        confirm(text, DialogInterface.BUTTON_POSITIVE);
    }

    /** Waits for the app's dialog holding the text and answers it with the button. */
    static void confirm(String text, int button) {
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() && dialogMessage().contains(text));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes what the test left open: the app's dialogs share one static "a dialog is open" flag. */
    @After
    public void closeDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tokenClockInShowsTheOpenVisitWithTheServersMessage() {
        MainActivity main = tokenList();
        TokenInActivity in = openTokenIn(main);
        clockIn(in, "5003", "AB1234");
        Backend.waitUntil(in::isFinishing);
        shadowOf(main).receiveResult(in.getIntent(), shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
        Backend.waitUntil(() -> rows(main).getAdapter().getItemCount() == 2);

        StubServer.TokenVisit visit = backend.server.tokenVisits().get(0);
        assertEquals("AB1234", visit.tokenIn);
        assertTrue(visit.isOpen());
        TextView client = rows(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_client_id);
        assertEquals("5003", client.getText().toString());
        assertTrue(dialogMessage(), dialogMessage().contains("5003"));
    }

    @Test
    public void tokenOfAnotherLengthShowsTheTokenErrorAndSendsNothing() {
        TokenInActivity in = openTokenIn(tokenList());
        clockIn(in, "5003", "AB123");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(in.getString(R.string.err_invalid_token), ((EditText) in.findViewById(R.id.token_in)).getError());
        assertTrue(backend.server.tokenVisits().isEmpty());
    }

    @Test
    public void serverAlertsShowAndSubmitAnywayResends() {
        MainActivity main = tokenList();
        TokenInActivity in = openTokenIn(main);
        clockIn(in, "5003", "AB1234");
        Backend.waitUntil(in::isFinishing);
        // A second clock-in at the same client asks to clock out instead, and sends its token out.
        in = openTokenIn(main);
        clockIn(in, "5003", "CD5678");
        confirm(in.getString(R.string.err_already_clocked_in, "5003"));
        Backend.waitUntil(in::isFinishing);
        assertEquals("CD5678", backend.server.tokenVisits().get(0).tokenOut);
        // A token already used with this client, and a client not assigned: alerts that resend.
        in = openTokenIn(main);
        clockIn(in, "5003", "AB1234");
        confirm("already used");
        Backend.waitUntil(in::isFinishing);
        in = openTokenIn(main);
        clockIn(in, "5001", "EF9012");
        confirm("not assigned");
        Backend.waitUntil(in::isFinishing);
        assertEquals(3, backend.server.tokenVisits().size());
        assertTrue(backend.server.tokenVisits().get(1).isOpen() && backend.server.tokenVisits().get(2).isOpen());
    }

    @Test
    public void unreachableServerSavesTheClockOffline() {
        MainActivity main = tokenList();
        TokenInActivity in = openTokenIn(main);
        backend.server.stop();
        clockIn(in, "5003", "AB1234");
        Backend.waitUntil(in::isFinishing);
        List<OffClock> queued = VestaMobileApp.getInstance().getAppComponent().exposeDbClocking().getActivities();
        assertEquals("AB1234", queued.get(0).getOtp());
        shadowOf(main).receiveResult(in.getIntent(), shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
        Backend.waitUntil(() -> rows(main).getAdapter().getItemCount() == 2);
    }
}
