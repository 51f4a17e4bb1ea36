package com.belnozo.vestamobile.persistence.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.model.AgencyConfig;
import com.belnozo.vestamobile.core.model.SavedTask;
import com.belnozo.vestamobile.core.model.Task;
import com.belnozo.vestamobile.core.model.User;
import com.belnozo.vestamobile.core.views.TasksView;
import com.belnozo.vestamobile.persistence.injection.module.RoomModule;
import com.belnozo.vestamobile.persistence.utilities.ClockUtil;
import com.belnozo.vestamobile.presenters.TasksPresenter;
import com.belnozo.vestamobile.views.adapters.tasks.TaskItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The visit's tasks, as the app keeps them in the Room database that RoomModule builds. */
@RunWith(RobolectricTestRunner.class)
public class RoomStorageTest {

    private Context context;
    private AppDatabase db;

    @Before
    public void openDatabase() {
        context = RuntimeEnvironment.getApplication();
        db = new RoomModule().providesAppDatabase(context);
        db.task().insertAll(new Task(1, "Bathe", "en"), new Task(1, "Banar", "es"),
                new Task(2, "Cocinar", "es"), new Task(3, "Limpiar", "es"));
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    @Test
    public void taskListShowsTheClientsTasksInTheLanguageWithTheirSavedCheck() {
        User user = new User();
        user.setEmployeeId(44);
        ActiveUserDaoImpl.getInstance().saveUser(user);
        DbSpLoggerImpl.Companion.getInstance().setLanguage("es");
        TasksPresenter presenter = new TasksPresenter(new ShownTasks());
        presenter.mActiveUserDao = ActiveUserDaoImpl.getInstance();
        presenter.appDatabase = db;

        presenter.onStart("7", "1, 3");
        assertEquals("[Banar false, Limpiar false]", shown(presenter));
        presenter.saveTaskItem(new TaskItem(3, "Limpiar", true, () -> Unit.INSTANCE));
        presenter.onStart("7", "1, 3");
        assertEquals("[Banar false, Limpiar true]", shown(presenter));
        presenter.saveTaskItem(new TaskItem(3, "Limpiar", false, () -> Unit.INSTANCE));
        presenter.onStart("7", "1, 3");
        assertEquals("[Banar false, Limpiar false]", shown(presenter));
        assertEquals(1, db.savedTask().getAll().size());
    }

    @Test
    public void clockOutSendsAnsweredTasksAndReturnsTheUnanswered() {
        db.savedTask().upsertSavedTask(new SavedTask(1, "44", "7", "", true));
        db.savedTask().upsertSavedTask(new SavedTask(2, "44", "7", "4,5", false));
        ActiveAgencyConfig config = new ActiveAgencyConfigImpl(context);
        config.saveAgencyConfig(new Gson().fromJson("{\"tasks\":true}", AgencyConfig.class));

        assertEquals("1|2:4,5", ClockUtil.Companion.getVisitTasksEncoded("7", "44", db));
        List<Task> unanswered = ClockUtil.Companion.validateTaskResponses("1,2,3", "7", "44", db, config);
        assertEquals(1, unanswered.size());
        assertEquals(3, unanswered.get(0).getId());
    }

    private static String shown(TasksPresenter presenter) {
        List<String> rows = new ArrayList<>();
        for (Task task : presenter.getView().getTasks()) {
            rows.add(task.getName() + " " + task.isChecked());
        }
        return rows.toString();
    }

    private static class ShownTasks implements TasksView {
        private ArrayList<Task> tasks = new ArrayList<>();

        @Override public void refreshTasksAdapter() { }
        @Override public ArrayList<Task> getTasks() { return tasks; }
        @Override public void setTasks(ArrayList<Task> tasks) { this.tasks = tasks; }
        @Override public void showClockOutTasksError(String clientId, String clientTaskIds, List<Task> uncompletedTasks) { }
    }
}
