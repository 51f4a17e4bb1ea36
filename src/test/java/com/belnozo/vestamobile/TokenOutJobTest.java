package com.belnozo.vestamobile;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnozo.vestamobile.core.model.SavedTask;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.popup.TokenVisitDetailsPopup;
import com.solvetia.vestamobile.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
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
    void syncedTokenIn(String clientId, String otp, long when) throws IOException {
        int userId = backend.server.employee(100, 1003).userId;
        String clocks = "[{\"type\":\"1\",\"otp\":\"" + otp + "\",\"clientId\":\"" + clientId + "\",\"userId\":\""
                + userId + "\",\"timestamp\":\"" + when + "\"}]";
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.baseUrl() + "VClock/Synchronization").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("userId=" + userId + "&clocks=" + URLEncoder.encode(clocks, "UTF-8")).getBytes(UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** How the device shows a time: "MM/dd/yyyy, hh:mm:ss a" in its own zone. */
    static String shown(Date d) {
        return new SimpleDateFormat("MM/dd/yyyy, hh:mm:ss a", Locale.US).format(d);
    }

    @After
    public void closeDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tokenClockOutShowsTheVisitDetailsAndConfirmingSyncsTheEdit() throws IOException {
        long in = System.currentTimeMillis() / 1000 * 1000 - 60_000;
        syncedTokenIn("5003", "IN1234", in);
        MainActivity main = TokenInJobTest.tokenList();
        View row = TokenInJobTest.rows(main).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(shown(new Date(in)).substring(12), text(row, R.id.token_time_in));
        ((TextView) row.findViewById(R.id.token_out)).setText("OUT456");
        row.findViewById(R.id.btn_submit).performClick();
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TokenVisitDetailsPopup
                && ShadowDialog.getLatestDialog().isShowing());

        Dialog popup = ShadowDialog.getLatestDialog();
        View details = popup.getWindow().getDecorView();
        StubServer.TokenVisit visit = backend.server.tokenVisits().get(0);
        assertEquals("OUT456", visit.tokenOut);
        assertEquals("IN1234", text(details, R.id.token_value_in));
        assertEquals("OUT456", text(details, R.id.token_value_out));
        assertEquals(shown(new Date(in)), text(details, R.id.lblDateIn));
        Date out = Date.from(LocalDateTime.parse(visit.dateTimeOut).atZone(ZoneId.of("America/Chicago")).toInstant());
        assertEquals(shown(out), text(details, R.id.lblDateOut));
        assertEquals(1, TokenInJobTest.rows(main).getAdapter().getItemCount());

        // A task saved for the visit while the details are open (as the tasks screen does) is synced.
        VestaMobileApp.getInstance().getAppComponent().exposeAppDatabase().savedTask()
                .insertAll(new SavedTask(2, "1003", "5003", "", true));
        popup.findViewById(R.id.btnConfirmOk).performClick();
        Backend.waitUntil(() -> !popup.isShowing());
        assertEquals("2", backend.server.tokenVisits().get(0).tasksCompleted);
        assertTrue(VestaMobileApp.getInstance().getAppComponent().exposeDbClocking().getActivities().isEmpty());
    }

    @Test
    public void overnightDialogClocksOutOrKeepsAnOvernightVisit() throws IOException {
        long twoDaysAgo = System.currentTimeMillis() - 48 * 3600_000L;
        syncedTokenIn("5002", "AA1111", twoDaysAgo);
        syncedTokenIn("5003", "BB2222", twoDaysAgo);
        MainActivity main = TokenInJobTest.tokenList();
        // The first visit was an overnight service; the second one the user forgot to clock out.
        TokenInJobTest.confirm("5002", DialogInterface.BUTTON_NEGATIVE);
        TokenInJobTest.confirm("5003", DialogInterface.BUTTON_POSITIVE);
        Backend.waitUntil(() -> !backend.server.tokenVisits().get(1).isOpen());
        assertTrue(backend.server.tokenVisits().get(0).isOpen());
        Backend.waitUntil(() -> TokenInJobTest.rows(main).getAdapter().getItemCount() == 2);
        assertEquals("5002", text(TokenInJobTest.rows(main).findViewHolderForAdapterPosition(0).itemView, R.id.txt_client_id));
    }
}
