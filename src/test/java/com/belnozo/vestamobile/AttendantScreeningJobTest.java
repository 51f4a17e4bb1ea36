/*
 * Drives the attendant screening screen in Robolectric against the stub server from the Backend
 * rule. Each test logs in, opens the screening drawer item, answers the question rows, types a
 * temperature, then saves and agrees to the disclaimer. It then checks what reached the server,
 * the field and toast errors, or the offline queue. Network answers arrive on the main looper, so
 * results are awaited through Backend.waitUntil.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.model.AgencyConfig;
import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.google.gson.Gson;
import com.solvetia.vestamobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AttendantScreeningJobTest {

    /**
     * Gives each test a fresh stub server and cleared app state, and stops the server afterwards.
     */
    @Rule
    public Backend backend = new Backend();

    /** Answers the questions in order: true for yes, false for no; fewer answers leave the rest open. */
    static void answer(MainActivity main, boolean... yes) {
        // Laying the list out binds its rows; without that, findViewHolderForAdapterPosition
        // returns null.
        RecyclerView list = Backend.laidOutList(main, R.id.rcl_tasks);
        for (int i = 0; i < yes.length; i++)
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(yes[i] ? R.id.radioYes : R.id.radioNo)
                    .performClick();
    }

    /** Save, then "Agree" on the disclaimer. */
    static void submit(MainActivity main, String temperature) {
        Backend.type(main, R.id.temperatureField, temperature);
        main.findViewById(R.id.btnSave).performClick();
        AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.attendant_screening_disclaimer),
                shadowOf(disclaimer).getMessage().toString());
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work that the Agree button posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String fieldError(MainActivity main, int id) {
        // Gives the text "null" when the field has no error, rather than throwing.
        return String.valueOf(((EditText) main.findViewById(id)).getError());
    }

    @Test
    public void answeredScreeningWithTemperatureReachesTheServerAndTheFormResets() {
        MainActivity main = Backend.loginAndOpen("100", "1001", "1234", R.id.nav_attendant_screening);
        assertEquals(View.GONE, main.findViewById(R.id.memberFieldContainer).getVisibility());
        answer(main, false, true, false);
        submit(main, "99.5");
        Backend.waitUntil(() -> main.getString(R.string.msg_attendant_screening_submitted).equals(Backend.dialogMessage()));

        StubServer.ConditionReport report = backend.server.conditionReports().get(0);
        assertEquals("4", report.type);
        assertEquals("-1", report.clientId);
        // The part after the bar follows the answers: No, Yes, No gives 2 here, while Yes, No, No
        // gives 1 in the offline test.
        assertEquals("Temperature: 99.5|2", report.changeCondition);
        // A successful send clears the temperature field.
        assertEquals("", ((EditText) main.findViewById(R.id.temperatureField)).getText().toString());
    }

    @Test
    public void aTemperatureOutOfRangeOrAnOpenQuestionShowsItsErrorAndSendsNothing() {
        MainActivity main = Backend.loginAndOpen("100", "1001", "1234", R.id.nav_attendant_screening);
        // Three rows are shown but only two are answered, so the toast asks for all responses.
        answer(main, true, false);
        submit(main, "98.6");
        assertEquals(main.getString(R.string.lbl_attendant_screening_all_response), ShadowToast.getTextOfLatestToast());

        answer(main, true, false, false);
        submit(main, "105.5");
        // 105.5 is above the 105.0 limit, so the field error names the range instead of sending.
        assertEquals(main.getString(R.string.mis_temperature, "85.0", "105.0"), fieldError(main, R.id.temperatureField));

        assertTrue(backend.server.conditionReports().isEmpty());
        assertTrue(Backend.queuedOffline().isEmpty());
    }

    @Test
    public void theMemberFieldShowsAndIsRequiredWhenTheAgencyAsksForIt() {
        MainActivity main = Backend.login("100", "1001", "1234");
        // as a login to an agency that asks for the member would have stored it
        Backend.appComponent().exposeActiveAgencyConfig().saveAgencyConfig(
                new Gson().fromJson("{\"attendantScreeningMember\": true}", AgencyConfig.class));

        Backend.openDrawerItem(main, R.id.nav_attendant_screening);
        assertEquals(View.VISIBLE, main.findViewById(R.id.memberFieldContainer).getVisibility());
        answer(main, false, false, false);
        submit(main, "98.6");
        // Leaving the member id empty puts the client id error on that field and sends nothing.
        assertEquals(main.getString(R.string.mis_client_id), fieldError(main, R.id.asClientEvvId));

        Backend.type(main, R.id.asClientEvvId, "5002");
        submit(main, "98.6");
        Backend.waitUntil(() -> main.getString(R.string.msg_attendant_screening_submitted).equals(Backend.dialogMessage()));
        // The typed member id becomes the report's client id, where the first test, with no member
        // field, got "-1".
        assertEquals("5002", backend.server.conditionReports().get(0).clientId);
    }

    @Test
    public void anUnreachableServerQueuesTheScreeningOffline() {
        MainActivity main = Backend.loginAndOpen("100", "1001", "1234", R.id.nav_attendant_screening);
        // The server is stopped before submit, so the send cannot reach it.
        backend.server.stop();
        answer(main, true, false, false);
        submit(main, "100");
        Backend.waitUntil(() -> main.getString(R.string.msg_attendant_screening_submitted_offline)
                .equals(Backend.dialogMessage()));

        OffClock queued = Backend.queuedOffline().get(0);
        // The queued item keeps the same type and condition format that an online report would
        // carry.
        assertEquals("4", queued.getType());
        assertEquals("Temperature: 100|1", queued.getConditionChange());
    }
}
