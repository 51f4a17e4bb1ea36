package com.belnozo.vestamobile;

import static com.belnozo.vestamobile.ClockInJobTest.AT_CLIENT;
import static com.belnozo.vestamobile.ClockInJobTest.fix;
import static com.belnozo.vestamobile.ClockInJobTest.visits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.TasksActivity;
import com.solvetia.vestamobile.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TasksJobTest {

    @Rule
    public Backend backend = new Backend();

    @After
    public void closeDialogs() {
        new ClockInJobTest().closeDialogs();
    }

    static RecyclerView rows(Activity tasks) {
        RecyclerView list = tasks.findViewById(R.id.rcl_tasks);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** Gives an unchecked task a reason through its note button (0 is the prompt). */
    static void reason(Activity tasks, int row, int reason) {
        rows(tasks).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnTaskReasons).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinner_reason)).setSelection(reason);
        dialog.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TasksActivity open(Activity caller) {
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TasksActivity.class, started).setup().get();
    }

    @Test
    public void answeredTasksAreSavedReturnedAndSentEncodedWithTheVisit() throws IOException {
        ClockOutJobTest.post(backend.server, "VClock/ClockIn",
                "vClockUserId=11&clientId=5001&latitude=41.8781&longitude=-87.6298&tasksCompleted=1,2,3");
        MainActivity main = Backend.login("100", "1001", "1234");
        visits(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnTasks).performClick();
        TasksActivity tasks = open(main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(tasks).getAdapter().getItemCount(); i++)
            names.add(((TextView) rows(tasks).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.taskName)).getText().toString());
        assertEquals(Arrays.asList("Bathing", "Meal preparation", "Medication reminder"), names);

        rows(tasks).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.taskCheckbox).performClick();
        rows(tasks).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.taskCheckbox).performClick();
        reason(tasks, 2, 1);
        tasks.findViewById(R.id.saveTasksButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(tasks).getResultCode());
        assertTrue(shadowOf(tasks).getResultIntent().getBooleanExtra("ALL_TASKS_COMPLETED", false));

        ClockOutJobTest.tapClockOut(main, 0);
        fix(AT_CLIENT);
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmOk) != null);
        assertEquals("1|2|3:1", backend.server.visits().get(0).activities.get(1).tasksCompleted);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.lbl_service_location_completed_tasks) + ": 3",
                ClockOutJobTest.text(details, R.id.completed_tasks_header));

        // the details popup edits the tasks again: meal preparation was not needed after all
        details.findViewById(R.id.edit_tasks_button).performClick();
        tasks = open(main);
        rows(tasks).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.taskCheckbox).performClick();
        reason(tasks, 1, 2);
        tasks.findViewById(R.id.saveTasksButton).performClick();
        details.findViewById(R.id.btnConfirmOk).performClick();
        Backend.waitUntil(() -> !details.isShowing());
        assertEquals("1|2:2|3:1", backend.server.visits().get(0).activities.get(1).tasksCompleted);
    }
}
