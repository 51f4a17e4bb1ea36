/*
 * Runs one visit's tasks through the app against the backend rule's stub server. A clock-in sent
 * straight through the clock API gives the first visit row three tasks, and the tasks screen
 * answers them. The clock-out, and a later edit from the details popup, each reach the server as
 * one tasks string. In that string answered tasks are joined by "|" and a task given a reason
 * carries it after ":", so checking 1 and 2 and giving 3 reason 1 yields "1|2|3:1".
 */
package com.belnozo.vestamobile;

import static com.belnozo.vestamobile.Backend.AT_CLIENT;
import static com.belnozo.vestamobile.Backend.giveLocationFix;
import static com.belnozo.vestamobile.Backend.tapClockOut;
import static com.belnozo.vestamobile.Backend.visitList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.TasksActivity;
import com.solvetia.vestamobile.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TasksJobTest {

    @Rule
    public Backend backend = new Backend();

    static RecyclerView rows(Activity tasks) {
        return Backend.laidOutList(tasks, R.id.rcl_tasks);
    }

    /** Gives an unchecked task a reason through its note button (0 is the prompt). */
    static void reason(Activity tasks, int row, int reason) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // must be on screen.
        rows(tasks).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnTaskReasons).performClick();
        // The note button's click must already have shown the reason dialog, since it is taken as
        // the newest dialog Robolectric tracks.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinner_reason)).setSelection(reason);
        dialog.findViewById(R.id.btn_save).performClick();
        // Runs the main looper's queued work so whatever saving the reason posted has happened
        // before a row is read again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answeredTasksAreSavedReturnedAndSentEncodedWithTheVisit() {
        // blockingFirst waits for the server's answer, so the visit exists before login loads the
        // visit list.
        Backend.appComponent().exposeClockApi().clockIn(Map.of("vClockUserId", "11", "clientId", "5001",
                "latitude", "41.8781", "longitude", "-87.6298", "tasksCompleted", "1,2,3")).blockingFirst();
        MainActivity main = Backend.login("100", "1001", "1234");
        visitList(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnTasks).performClick();
        TasksActivity tasks = Backend.startNextForResult(main, TasksActivity.class);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(tasks).getAdapter().getItemCount(); i++)
            names.add(Backend.text(rows(tasks).findViewHolderForAdapterPosition(i).itemView, R.id.taskName));
        assertEquals(Arrays.asList("Bathing", "Meal preparation", "Medication reminder"), names);

        rows(tasks).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.taskCheckbox).performClick();
        rows(tasks).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.taskCheckbox).performClick();
        reason(tasks, 2, 1);
        tasks.findViewById(R.id.saveTasksButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(tasks).getResultCode());
        // True although the third task stays unchecked: its reason counts as an answer.
        assertTrue(shadowOf(tasks).getResultIntent().getBooleanExtra("ALL_TASKS_COMPLETED", false));

        tapClockOut(main, 0);
        giveLocationFix(AT_CLIENT);
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmOk) != null);
        // Index 1 is the visit's second clock, the clock-out just sent.
        assertEquals("1|2|3:1", backend.server.visits().get(0).activities.get(1).tasksCompleted);
        Dialog details = ShadowDialog.getLatestDialog();
        // The header counts all three answered tasks, the one given a reason too.
        assertEquals(main.getString(R.string.lbl_service_location_completed_tasks) + ": 3",
                Backend.text(details, R.id.completed_tasks_header));

        // the details popup edits the tasks again: meal preparation was not needed after all
        details.findViewById(R.id.edit_tasks_button).performClick();
        tasks = Backend.startNextForResult(main, TasksActivity.class);
        rows(tasks).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.taskCheckbox).performClick();
        // Unchecking row 1 and giving it reason 2 turns its "2" into "2:2" once the popup is
        // confirmed.
        reason(tasks, 1, 2);
        tasks.findViewById(R.id.saveTasksButton).performClick();
        details.findViewById(R.id.btnConfirmOk).performClick();
        Backend.waitUntil(() -> !details.isShowing());
        assertEquals("1|2:2|3:1", backend.server.visits().get(0).activities.get(1).tasksCompleted);
    }
}
