package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.views.activities.ClockInActivity;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.TasksActivity;
import com.solvetia.vestamobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ClockInJobTest {

    /** Client 5001's stored position, and a fix about 1 km from it. */
    static final double[] AT_CLIENT = {41.8782, -87.6298}, FAR = {41.8880, -87.6298};

    @Rule
    public Backend backend = new Backend();

    /** DialogUtil lets one dialog show at a time, in a static flag: close what a test left open. */
    @After
    public void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The staff user's visits list (nav_clock), where the app starts for staff. */
    static RecyclerView visits(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rcl_clock_out);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** The list's add button starts the clock-in screen for a result, as the fragment does. */
    static ShadowActivity.IntentForResult tapAdd(MainActivity main) {
        RecyclerView list = visits(main);
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.btn_add_new_item).performClick();
        return shadowOf(main).getNextStartedActivityForResult();
    }

    /** Hands a location fix to the device, which the fused-location stand-in passes on. */
    static void fix(double[] at) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(at[0]);
        location.setLongitude(at[1]);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    /** Opens clock-in from the list, enters the client id and gives the fix; returns the screen. */
    static ClockInActivity clockIn(ShadowActivity.IntentForResult started, String clientId, double[] at) {
        ClockInActivity in = Robolectric.buildActivity(ClockInActivity.class, started.intent).setup().get();
        Backend.type(in, R.id.eClientEvvId, clientId);
        in.findViewById(R.id.btnClockIn).performClick();
        fix(at);
        return in;
    }

    /** Hands the clock-in screen's result back to the list, as the system does when it finishes. */
    static void returnTo(MainActivity main, ShadowActivity.IntentForResult started, ClockInActivity in) {
        Backend.waitUntil(in::isFinishing);
        shadowOf(main).receiveResult(started.intent, shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A whole clock-in from the list, inside the client's radius, with the server's message closed. */
    static void clockedIn(MainActivity main, String clientId, double[] at) {
        ShadowActivity.IntentForResult started = tapAdd(main);
        ClockInActivity in = clockIn(started, clientId, at);
        tapPositive();
        returnTo(main, started, in);
        tapPositive();
    }

    /** Picks a visit location in the location popup (0 is its prompt) and saves. */
    static void chooseLocation(int position) {
        Dialog popup = ShadowDialog.getLatestDialog();
        Spinner spinner = popup.findViewById(R.id.spinner_reason);
        shadowOf(Looper.getMainLooper()).idle();
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        popup.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> spinnerItems(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) items.add(spinner.getAdapter().getItem(i).toString());
        return items;
    }

    /** Opens the tasks screen that the given activity started, checks the given rows and saves. */
    static TasksActivity answerTasks(android.app.Activity caller, int... rows) {
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        TasksActivity tasks = Robolectric.buildActivity(TasksActivity.class, started).setup().get();
        RecyclerView list = tasks.findViewById(R.id.rcl_tasks);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int row : rows)
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.taskCheckbox).performClick();
        tasks.findViewById(R.id.saveTasksButton).performClick();
        return tasks;
    }

    @Test
    public void clientWithinTheRadiusClocksInAndTheListShowsTheVisitWithTheServersMessage() {
        MainActivity main = Backend.login("100", "1001", "1234");
        ShadowActivity.IntentForResult started = tapAdd(main);
        ClockInActivity in = clockIn(started, "5001", AT_CLIENT);
        // the client has no authorization tasks: the app warns, and OK goes on
        tapPositive();
        returnTo(main, started, in);

        StubServer.Visit visit = backend.server.visits().get(0);
        assertTrue(visit.isOpen());
        assertEquals(String.valueOf(AT_CLIENT[0]), visit.activities.get(0).latitude);
        assertEquals(-1, visit.activities.get(0).vClockVisitLocationId);
        RecyclerView list = visits(main);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("5001", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.lbl_client_id)).getText().toString());
        assertTrue(dialogMessage(), dialogMessage().contains("5001"));

        // the visit is 60 minutes: reminders 10 minutes before its end, at its end and 5 after
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        List<Long> delays = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms())
            delays.add(Math.round((a.getTriggerAtMs() - SystemClock.elapsedRealtime()) / 60000.0));
        Collections.sort(delays);
        assertEquals(Arrays.asList(50L, 60L, 65L), delays);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals(main.getString(R.string.mgs_shift_time_10_before), shadowOf(shown).getContentText());
    }

    @Test
    public void outsideTheRadiusOrForAnUnknownClientTheChosenVisitLocationIsSent() {
        MainActivity main = Backend.login("100", "1001", "1234");
        ShadowActivity.IntentForResult started = tapAdd(main);
        ClockInActivity in = clockIn(started, "5001", FAR);
        tapPositive();
        Spinner locations = ShadowDialog.getLatestDialog().findViewById(R.id.spinner_reason);
        assertEquals(Arrays.asList("Community", "Doctor's office", "Pharmacy"), spinnerItems(locations).subList(1, 4));
        chooseLocation(3);
        returnTo(main, started, in);
        assertEquals(3, backend.server.visits().get(0).activities.get(0).vClockVisitLocationId);
        tapPositive();

        // a client the app doesn't hold: the server doesn't know it either, and the user sends it anyway
        started = tapAdd(main);
        in = clockIn(started, "7777", AT_CLIENT);
        tapPositive();
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.spinner_reason) != null);
        assertEquals(main.getString(R.string.err_location_missing),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_out_of_bounds)).getText().toString());
        chooseLocation(1);
        Backend.waitUntil(() -> dialogMessage() != null && dialogMessage().contains("7777"));
        tapPositive();
        returnTo(main, started, in);
        StubServer.Visit unknown = backend.server.visits().get(1);
        assertEquals(7777, unknown.clientId);
        assertEquals(1, unknown.activities.get(0).vClockVisitLocationId);
    }

    @Test
    public void theRadiusIsTheAgencysMaxRadiusInFeet() {
        // 300 ft is about 91 m: 80 m from the client clocks straight in, 100 m asks for a visit location
        MainActivity main = Backend.login("100", "1001", "1234");
        clockedIn(main, "5001", new double[] {41.8781 + 80 / 111_314.0, -87.6298});
        assertEquals(-1, backend.server.visits().get(0).activities.get(0).vClockVisitLocationId);
        clockIn(tapAdd(main), "5002", new double[] {41.885 + 100 / 111_314.0, -87.62});
        tapPositive();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.spinner_reason).isShown());
        assertEquals(1, backend.server.visits().size());
    }

    @Test
    public void anEmptyClientIdShowsItsErrorAndSendsNothing() {
        MainActivity main = Backend.login("100", "1001", "1234");
        ClockInActivity in = Robolectric.buildActivity(ClockInActivity.class, tapAdd(main).intent).setup().get();
        in.findViewById(R.id.btnClockIn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(in.getString(R.string.mis_client_id),
                String.valueOf(((EditText) in.findViewById(R.id.eClientEvvId)).getError()));
        assertTrue(backend.server.visits().isEmpty());
        assertTrue(queued().isEmpty());
    }

    @Test
    public void aSecondClockInAtTheSameClientClocksOutOnceEveryTaskIsAnswered() {
        MainActivity main = Backend.login("100", "1001", "1234");
        clockedIn(main, "5001", AT_CLIENT);

        ClockInActivity again = clockIn(tapAdd(main), "5001", AT_CLIENT);
        tapPositive();
        Backend.waitUntil(() -> again.getString(R.string.err_already_clocked_in, "5001").equals(dialogMessage()));
        tapPositive();
        // every task must be answered: saving with one left open shows which
        TasksActivity tasks = answerTasks(again, 0, 1);
        assertEquals(again.getResources().getQuantityString(R.plurals.msg_tasks_respond_to_all, 1, "Medication reminder"),
                dialogMessage());
        ((RecyclerView) tasks.findViewById(R.id.rcl_tasks)).findViewHolderForAdapterPosition(2)
                .itemView.findViewById(R.id.taskCheckbox).performClick();
        tasks.findViewById(R.id.saveTasksButton).performClick();
        shadowOf(again).receiveResult(tasks.getIntent(), shadowOf(tasks).getResultCode(), shadowOf(tasks).getResultIntent());
        Backend.waitUntil(again::isFinishing);

        StubServer.Visit visit = backend.server.visits().get(0);
        assertEquals(1, backend.server.visits().size());
        assertEquals(2, visit.activities.size());
        assertEquals("1|2|3", visit.activities.get(1).tasksCompleted);
    }

    @Test
    public void withTheServerUnreachableTheClockIsQueuedAndSentWithTheNextOne() throws Exception {
        MainActivity main = Backend.login("100", "1001", "1234");
        int port = backend.server.port();
        backend.server.stop();
        Settings.Global.putInt(main.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        ShadowActivity.IntentForResult started = tapAdd(main);
        ClockInActivity in = clockIn(started, "5001", AT_CLIENT);
        tapPositive();
        returnTo(main, started, in);
        assertEquals("Your activity has been saved locally.", ShadowToast.getTextOfLatestToast());
        assertEquals("5001", queued().get(0).getClientId());
        assertEquals(2, visits(main).getAdapter().getItemCount());

        backend.server = StubServer.start(port);
        started = tapAdd(main);
        in = clockIn(started, "5002", new double[] {41.885, -87.62});
        tapPositive();
        returnTo(main, started, in);
        assertTrue(queued().isEmpty());
        List<StubServer.Visit> held = backend.server.visits();
        assertEquals(Arrays.asList(5001L, 5002L), Arrays.asList(held.get(0).clientId, held.get(1).clientId));
        assertTrue(held.get(0).isOpen() && held.get(1).isOpen());
    }

    static List<OffClock> queued() {
        return VestaMobileApp.getInstance().getAppComponent().exposeDbClocking().getActivities();
    }
}
