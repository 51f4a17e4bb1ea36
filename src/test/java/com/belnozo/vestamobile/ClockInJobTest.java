/*
 * End-to-end Robolectric tests of clocking in to a client visit, driven through the Backend rule's
 * helpers against a stub server. Each test logs in, clocks in at given coordinates, and answers
 * the dialogs the app raises. It then checks what reached the server, the app's visit list, the
 * alarms and notifications scheduled, the overnight table and the offline queue. Clocks that need
 * a visit location, clock-outs through the tasks screen, and clocks sent while the server is
 * stopped are covered too.
 */
package com.belnozo.vestamobile;

import static com.belnozo.vestamobile.Backend.AT_CLIENT;
import static com.belnozo.vestamobile.Backend.FAR_FROM_CLIENT;
import static com.belnozo.vestamobile.Backend.addFromList;
import static com.belnozo.vestamobile.Backend.answerTasks;
import static com.belnozo.vestamobile.Backend.chooseLocation;
import static com.belnozo.vestamobile.Backend.clockIn;
import static com.belnozo.vestamobile.Backend.clockedIn;
import static com.belnozo.vestamobile.Backend.dialogMessage;
import static com.belnozo.vestamobile.Backend.queuedOffline;
import static com.belnozo.vestamobile.Backend.returnResult;
import static com.belnozo.vestamobile.Backend.tapPositive;
import static com.belnozo.vestamobile.Backend.text;
import static com.belnozo.vestamobile.Backend.type;
import static com.belnozo.vestamobile.Backend.visitList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.model.OvernightClockData;
import com.belnozo.vestamobile.persistence.database.OvernightClockDataDao;
import com.belnozo.vestamobile.views.activities.ClockInActivity;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.TasksActivity;
import com.solvetia.vestamobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ClockInJobTest {

    /**
     * As a JUnit rule, the Backend runs around each test; its server field is what the assertions
     * read visits from.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Returns the text of every adapter item in adapter order, including any entry at position 0,
     * so callers slice it when needed.
     */
    static List<String> spinnerItems(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) items.add(spinner.getAdapter().getItem(i).toString());
        return items;
    }

    @Test
    public void clientWithinTheRadiusClocksInAndTheListShowsTheVisitWithTheServersMessage() {
        MainActivity main = Backend.login("100", "1001", "1234");
        ClockInActivity in = clockIn(main, "5001", AT_CLIENT);
        // the client has no authorization tasks: the app warns, and OK goes on
        tapPositive();
        returnResult(main, in);

        // The first visit the stub server recorded is this clock-in, still open.
        StubServer.Visit visit = backend.server.visits().get(0);
        assertTrue(visit.isOpen());
        assertEquals(String.valueOf(AT_CLIENT[0]), visit.activities.get(0).latitude);
        // -1 is the location id sent when the clock-in is within the radius and no visit location
        // was chosen.
        assertEquals(-1, visit.activities.get(0).vClockVisitLocationId);
        RecyclerView list = visitList(main);
        // The list holds two rows, and the new visit for client 5001 is at position 0.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("5001", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.lbl_client_id));
        // The confirmation dialog's text is passed as the failure message, so a mismatch prints
        // what was shown.
        assertTrue(dialogMessage(), dialogMessage().contains("5001"));

        // the visit is 60 minutes: reminders 10 minutes before its end, at its end and 5 after
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        List<Long> delays = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms())
            delays.add(Math.round((a.getTriggerAtMs() - SystemClock.elapsedRealtime()) / 60000.0));
        // Sorted so the check does not depend on the order the shadow returns its alarms in.
        Collections.sort(delays);
        assertEquals(Arrays.asList(50L, 60L, 65L), delays);
        // The next scheduled alarm is the earliest, the 50-minute one, so the notification
        // expected below is the ten-minutes-before message.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // Runs the work the fired alarm posted to the main looper, which posts the notification.
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals(main.getString(R.string.mgs_shift_time_10_before), shadowOf(shown).getContentText());
    }

    @Test
    public void clockingInClearsOnlyTheUsersOwnOvernightMarkForTheClient() {
        MainActivity main = Backend.login("100", "1001", "1234");
        OvernightClockDataDao overnight = Backend.appComponent().exposeAppDatabase().overnightClockData();
        // Two marks for the same client: one for employee 1001, the id passed to login, and one
        // for employee 1002.
        overnight.insertAll(new OvernightClockData("1001", "5001", true), new OvernightClockData("1002", "5001", true));
        clockIn(main, "5001", AT_CLIENT);
        // The logged-in employee's mark is gone while the other employee's mark for the same
        // client stays.
        assertNull(overnight.findByEmployeeAndMemberId("1001", "5001"));
        assertNotNull(overnight.findByEmployeeAndMemberId("1002", "5001"));
    }

    @Test
    public void outsideTheRadiusOrForAnUnknownClientTheChosenVisitLocationIsSent() {
        MainActivity main = Backend.login("100", "1001", "1234");
        ClockInActivity in = clockIn(main, "5001", FAR_FROM_CLIENT);
        tapPositive();
        Spinner locations = ShadowDialog.getLatestDialog().findViewById(R.id.spinner_reason);
        // Position 0 is skipped; positions 1 to 3 are the three visit locations in order.
        assertEquals(Arrays.asList("Community", "Doctor's office", "Pharmacy"), spinnerItems(locations).subList(1, 4));
        chooseLocation(3);
        returnResult(main, in);
        // Choosing spinner position 3 sends location id 3 with the clock-in.
        assertEquals(3, backend.server.visits().get(0).activities.get(0).vClockVisitLocationId);
        tapPositive();

        // a client the app doesn't hold: the server doesn't know it either, and the user sends it anyway
        in = clockIn(main, "7777", AT_CLIENT);
        tapPositive();
        // waitUntil polls until the dialog with the location spinner has appeared.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.spinner_reason) != null);
        // For a client the app doesn't hold, the dialog explains the missing location instead of
        // an out-of-radius message.
        assertEquals(main.getString(R.string.err_location_missing),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_out_of_bounds)).getText().toString());
        chooseLocation(1);
        Backend.waitUntil(() -> dialogMessage() != null && dialogMessage().contains("7777"));
        tapPositive();
        returnResult(main, in);
        StubServer.Visit unknown = backend.server.visits().get(1);
        // The stub server reports the client id as a number, not the string typed.
        assertEquals(7777, unknown.clientId);
        assertEquals(1, unknown.activities.get(0).vClockVisitLocationId);
    }

    @Test
    public void theRadiusIsTheAgencysMaxRadiusInFeet() {
        // 300 ft is about 91 m: 80 m from the client clocks straight in, 100 m asks for a visit location
        MainActivity main = Backend.login("100", "1001", "1234");
        // One degree of latitude is about 111,314 m, so adding 80 / 111,314 degrees moves the
        // point about 80 m north; 300 ft is 300 × 0.3048 = 91.44 m, so 80 m is inside and 100 m is
        // outside.
        clockedIn(main, "5001", new double[] {41.8781 + 80 / 111_314.0, -87.6298});
        assertEquals(-1, backend.server.visits().get(0).activities.get(0).vClockVisitLocationId);
        clockIn(main, "5002", new double[] {41.885 + 100 / 111_314.0, -87.62});
        tapPositive();
        // The out-of-radius clock-in stops at the location dialog, so only the first visit reached
        // the server.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.spinner_reason).isShown());
        assertEquals(1, backend.server.visits().size());
    }

    @Test
    public void anEmptyClientIdShowsItsErrorAndSendsNothingAndAClientsAuthorizationsShowInTheUsersLanguage() {
        MainActivity main = Backend.login("100", "1001", "1234");
        ClockInActivity in = addFromList(main, R.id.rcl_clock_out, ClockInActivity.class);
        // The authorization services are hidden until a client id is entered.
        assertFalse(in.findViewById(R.id.container_auth_task_service).isShown());
        in.findViewById(R.id.btnClockIn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty client id puts its error on the field itself rather than in a dialog.
        assertEquals(in.getString(R.string.mis_client_id),
                String.valueOf(((EditText) in.findViewById(R.id.eClientEvvId)).getError()));
        assertTrue(backend.server.visits().isEmpty());
        // Nothing is sent and nothing is kept for later either.
        assertTrue(queuedOffline().isEmpty());

        type(in, R.id.eClientEvvId, "5004");
        // Typing client 5004 fills the services spinner: its first entry is the select prompt,
        // then that client's two services.
        assertEquals(Arrays.asList(in.getString(R.string.lbl_select_service), "Personal care", "Medication support"),
                spinnerItems(in.findViewById(R.id.spinner_auth_task_services)));
    }

    @Test
    public void aSecondClockInAtTheSameClientClocksOutOnceEveryTaskIsAnswered() {
        MainActivity main = Backend.login("100", "1001", "1234");
        clockedIn(main, "5001", AT_CLIENT);

        ClockInActivity again = clockIn(main, "5001", AT_CLIENT);
        tapPositive();
        // Clocking in again at an open visit makes the app report that the user is already clocked
        // in before going to the tasks.
        Backend.waitUntil(() -> again.getString(R.string.err_already_clocked_in, "5001").equals(dialogMessage()));
        tapPositive();
        // every task must be answered: saving with one left open shows which
        TasksActivity tasks = answerTasks(again, 0, 1);
        // With one task left, the quantity 1 picks the singular message naming that task.
        assertEquals(again.getResources().getQuantityString(R.plurals.msg_tasks_respond_to_all, 1, "Medication reminder"),
                dialogMessage());
        ((RecyclerView) tasks.findViewById(R.id.rcl_tasks)).findViewHolderForAdapterPosition(2)
                .itemView.findViewById(R.id.taskCheckbox).performClick();
        // The task at position 2 is answered before saving again, so every task now has an answer.
        tasks.findViewById(R.id.saveTasksButton).performClick();
        returnResult(again, tasks);
        // Waits until the clock-in screen closes after the tasks result comes back.
        Backend.waitUntil(again::isFinishing);

        StubServer.Visit visit = backend.server.visits().get(0);
        assertEquals(1, backend.server.visits().size());
        assertEquals(2, visit.activities.size());
        // The second activity on the same visit is the clock-out, carrying the three answered task
        // ids joined by '|'.
        assertEquals("1|2|3", visit.activities.get(1).tasksCompleted);
    }

    @Test
    public void withTheServerUnreachableTheClockIsQueuedAndSentWithTheNextOne() throws Exception {
        MainActivity main = Backend.login("100", "1001", "1234");
        // The port is kept so the server can be started again on the same address the app already
        // uses.
        int port = backend.server.port();
        backend.server.stop();
        Settings.Global.putInt(main.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        ClockInActivity in = clockIn(main, "5001", AT_CLIENT);
        tapPositive();
        returnResult(main, in);
        // With the server stopped, the clock-in is kept on the device and the toast says so.
        assertEquals("Your activity has been saved locally.", ShadowToast.getTextOfLatestToast());
        assertEquals("5001", queuedOffline().get(0).getClientId());
        // The visit list still shows the locally saved visit.
        assertEquals(2, visitList(main).getAdapter().getItemCount());

        // Restarting the server on the same port lets the next clock-in go through.
        backend.server = StubServer.start(port);
        in = clockIn(main, "5002", new double[] {41.885, -87.62});
        tapPositive();
        returnResult(main, in);
        assertTrue(queuedOffline().isEmpty());
        List<StubServer.Visit> held = backend.server.visits();
        // The queued clock for 5001 reaches the server before the new one for 5002, and both
        // visits are open.
        assertEquals(Arrays.asList(5001L, 5002L), Arrays.asList(held.get(0).clientId, held.get(1).clientId));
        assertTrue(held.get(0).isOpen() && held.get(1).isOpen());
    }
}
