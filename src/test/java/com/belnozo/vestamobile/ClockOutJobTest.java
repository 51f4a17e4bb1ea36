/*
 * Covers the clock-out flow of a visit, for a normal clock-out and for visits left open since an
 * earlier day. The first test clocks in at the client, answers the tasks, clocks out far from the
 * client so a service location must be chosen, then edits that location in the details dialog and
 * checks the server copy and the cleared reminders. The second seeds two day-old clock-ins through
 * the clock sync API before login. It then answers the overnight prompt differently for each visit
 * and checks that one stays open and the other is clocked out with its tasks.
 */
package com.belnozo.vestamobile;

import static com.belnozo.vestamobile.Backend.AT_CLIENT;
import static com.belnozo.vestamobile.Backend.FAR_FROM_CLIENT;
import static com.belnozo.vestamobile.Backend.answerTasks;
import static com.belnozo.vestamobile.Backend.chooseLocation;
import static com.belnozo.vestamobile.Backend.clockedIn;
import static com.belnozo.vestamobile.Backend.dialogMessage;
import static com.belnozo.vestamobile.Backend.giveLocationFix;
import static com.belnozo.vestamobile.Backend.returnResult;
import static com.belnozo.vestamobile.Backend.tapClockOut;
import static com.belnozo.vestamobile.Backend.tapPositive;
import static com.belnozo.vestamobile.Backend.text;
import static com.belnozo.vestamobile.Backend.visitList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.belnozo.vestamobile.persistence.utilities.TimeUtil;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.TasksActivity;
import com.solvetia.vestamobile.R;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ClockOutJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void clockOutShowsTheVisitDetailsAndConfirmingThemSyncsTheEditedLocation() {
        // Clock-in happens at AT_CLIENT so that only the clock-out, from FAR_FROM_CLIENT, triggers
        // the location choice.
        MainActivity main = Backend.login("100", "1001", "1234");
        clockedIn(main, "5001", AT_CLIENT);
        visitList(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnTasks).performClick();
        // Rows 0, 1 and 2 are answered so the clock-out is not blocked by unanswered tasks.
        answerTasks(main, 0, 1, 2);
        tapClockOut(main, 0);
        giveLocationFix(FAR_FROM_CLIENT);
        // Clocking out away from the client asks for a service location; entry 3 is picked, and
        // the server record below shows id 3.
        chooseLocation(3);
        // The details dialog appears only after the clock-out is synced, so its confirm button is
        // the signal to read the server.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmOk) != null);

        // activities holds the clock-in at index 0 and the clock-out at index 1; the loop and the
        // assertions below rely on that order.
        StubServer.Visit visit = backend.server.visits().get(0);
        assertEquals(3, visit.activities.get(1).vClockVisitLocationId);
        Dialog details = ShadowDialog.getLatestDialog();
        // Each label ends with the displayTime rendering of the matching server timestamp: i = 0
        // checks lblDateIn against the clock-in, i = 1 checks lblDateOut against the clock-out.
        for (int i = 0; i < 2; i++)
            assertTrue(text(details, i == 0 ? R.id.lblDateIn : R.id.lblDateOut).endsWith(TimeUtil.displayTime
                    .format(TimeUtil.jsonStringToDate(visit.activities.get(i).dateOfActivity))));
        assertEquals(main.getString(R.string.lbl_service_location_default), text(details, R.id.txt_reason1));
        // The second reason field shows the location chosen at clock-out ("Pharmacy" for entry 3
        // in the seeded data).
        assertEquals("Pharmacy", text(details, R.id.txt_reason2));

        ((Spinner) details.findViewById(R.id.spinner_reason2)).setSelection(2);
        // Spinner selection listeners are posted to the main looper; idling runs them before
        // confirm, or the old location would be sent.
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.btnConfirmOk).performClick();
        Backend.waitUntil(() -> !details.isShowing());
        // Confirming re-syncs the clock-out with the edited location: spinner position 2 ends up
        // as location id 2 on the server.
        assertEquals(2, backend.server.visits().get(0).activities.get(1).vClockVisitLocationId);
        assertEquals(1, visitList(main).getAdapter().getItemCount());
        // the visit's reminders went with it
        assertTrue(shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void visitsFromAnEarlierDayAskWhetherTheyWereOvernightOrForgotten() {
        // Exactly one day (86,400,000 ms) before now, so both clock-ins fall on an earlier day
        // than the login.
        long yesterday = System.currentTimeMillis() - 24 * 3600_000L;
        // %s is filled with the client id, giving two clock-ins for 5001 and 5002 with the same
        // time, place and task count.
        String clock = "{\"type\":\"1\",\"userId\":\"11\",\"clientId\":\"%s\",\"latitude\":\"41.88\",\"longitude\":\"-87.62\","
                + "\"tasksCompleted\":\"3\",\"timestamp\":\"" + yesterday + "\"}";
        // blockingFirst waits for the sync reply, so both open visits exist on the server before
        // login looks for them.
        Backend.appComponent().exposeClockApi().sync(Map.of("userId", "11",
                "clocks", "[" + String.format(clock, "5001") + "," + String.format(clock, "5002") + "]")).blockingFirst();
        MainActivity main = Backend.login("100", "1001", "1234");

        // "overnight service": the visit stays open and is not asked about again
        assertEquals(main.getString(R.string.msg_overnight_shift, "5001"), dialogMessage());
        // The negative answer marks 5001 as an overnight service, so it stays open.
        Backend.answerAlert("5001", AlertDialog.BUTTON_NEGATIVE);
        // "forgot to clock out": every task must be answered, even a visit's only one, then the visit is
        // clocked out silently
        assertEquals(main.getString(R.string.msg_overnight_shift, "5002"), dialogMessage());
        // The positive answer for 5002 means it was forgotten, which leads into the task screen.
        tapPositive();
        TasksActivity tasks = answerTasks(main);
        // Saving with nothing answered raises the "all tasks" alert; accepting it returns to the
        // list, where the only row must still be checked.
        Backend.answerAlert(main.getString(R.string.lbl_all_tasks), AlertDialog.BUTTON_POSITIVE);
        Backend.laidOutList(tasks, R.id.rcl_tasks).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.taskCheckbox).performClick();
        tasks.findViewById(R.id.saveTasksButton).performClick();
        // Feeds the task screen's result back to MainActivity, which then asks for a location to
        // finish the clock-out.
        returnResult(main, tasks);
        // The fix is close to the seeded coordinates (41.88, -87.62), so no location choice is
        // asked for.
        giveLocationFix(new double[] {41.885, -87.62});
        Backend.waitUntil(() -> visitList(main).getAdapter().getItemCount() == 2);

        // Visit 1 (client 5002) is clocked out carrying the "3" completed-task count.
        assertEquals("3", backend.server.visits().get(1).activities.get(1).tasksCompleted);
        assertTrue(backend.server.visits().get(0).isOpen());
        // Opening the clock screen must not raise a new dialog, which proves 5001 is not asked
        // about again.
        Dialog last = ShadowDialog.getLatestDialog();
        Backend.openDrawerItem(main, R.id.nav_clock);
        assertSame(last, ShadowDialog.getLatestDialog());
    }
}
