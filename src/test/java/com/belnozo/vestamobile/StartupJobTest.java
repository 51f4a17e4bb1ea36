/*
 * Starts the app through its launcher entry and checks where it routes for a new install, a
 * logged-in user, and a user flagged for restart. launch resolves the launcher intent from the
 * package manager and builds that activity with it, so the tests follow the manifest rather than
 * naming StartupActivity. screen and texts render a screen as text by walking its view tree depth
 * first. The restart cases set the flag on the logger after login, then check what launch leads
 * to.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.model.response.GpsActivity;
import com.belnozo.vestamobile.core.model.response.Shift;
import com.belnozo.vestamobile.views.activities.LoginActivity;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.StartupActivity;
import com.solvetia.vestamobile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher routes to login, to the main screen, or reloads the last work first. */
@RunWith(RobolectricTestRunner.class)
public class StartupJobTest {

    @Rule
    public Backend backend = new Backend();

    /** Starts the manifest's launcher activity, as the device's home screen does. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent's component names the launcher class, which is loaded by name and then
        // run with that same intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, postCreate and resume and makes it
        // visible, as a real launch would.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** The screen as the user sees it: its title, then each visible text (an empty field by its hint). */
    static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName() + ": " + activity.getTitle());
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false for a hidden view or one under a hidden parent, so whole hidden
        // branches are skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field contributes its hint, a view with neither text nor hint adds nothing,
            // and each entry goes on its own indented line.
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) out.append("\n  ").append(shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The README's start command runs this test: it prints the screen that the launcher reaches. */
    @Test
    public void newInstallOpensTheLoginScreen() throws Exception {
        Activity startup = launch();
        assertTrue(startup instanceof StartupActivity);
        // Nothing is started during setup itself; the route to login is read afterwards through
        // Backend.nextStarted.
        assertNull(shadowOf(startup).getNextStartedActivity());
        Intent next = Backend.nextStarted(startup);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        System.out.println(screen(login));
        assertTrue(startup.isFinishing());
    }

    @Test
    public void loggedInUserOpensTheMainScreenAtOnce() throws Exception {
        Backend.login("100", "1001", "1234");
        // Visit locations are not yet stored when login returns, so the test waits until at least
        // one is saved before launching.
        Backend.waitUntil(() -> Backend.appComponent().exposeDbVisitLocation().getVisitLocations().length > 0);

        Activity startup = launch();
        assertEquals(MainActivity.class.getName(),
                shadowOf(startup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restartFlagReloadsTheOpenVisitsFromTheServer() throws Exception {
        Backend.login("100", "1001", "1234");
        GpsActivityDao visits = Backend.appComponent().exposeGpsActivityDao();
        // One shift holding a single empty GpsActivity gives the reload local data to clear;
        // afterwards the store must be empty and the flag reset.
        visits.addActivities(Collections.singletonList(new Shift(new ArrayList<>(List.of(new GpsActivity())))));
        DbSpLogger logger = Backend.appComponent().exposeDbLogger();
        logger.setNeededToRestart(true);

        Activity startup = launch();
        Backend.assertOpensMain(startup);
        assertTrue(visits.getActivities().isEmpty());
        assertTrue(!logger.isNeededToRestart());
    }

    /** Offline work still queued is not mixed with a reload: the restart opens the main screen as it is. */
    @Test
    public void restartWithOfflineWorkQueuedOpensTheMainScreen() throws Exception {
        Backend.login("100", "1001", "1234");
        // Reuses the backup test's queue helper and start time, so the entry matches one left
        // behind by the clock screen.
        OfflineBackupJobTest.queue("1", "5001", OfflineBackupJobTest.IN, -1, "");
        Backend.appComponent().exposeDbLogger().setNeededToRestart(true);

        Backend.assertOpensMain(launch());
    }

    /** The Startup reload has no ignoreVersion, so a required update always stops there. */
    @Test
    public void restartWhileAnUpdateIsRequiredStopsAtTheStoreDialog() throws Exception {
        Backend.login("100", "1001", "1234");
        Backend.appComponent().exposeDbLogger().setNeededToRestart(true);
        backend.server.setUpdateRequired(true);

        Activity startup = launch();
        // The required-update alert is answered with its positive button, and the next started
        // intent must carry the app's store listing.
        Backend.answerAlert(startup.getString(R.string.msg_update_now), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.solvetia.vestamobile", Backend.nextStarted(startup).getDataString());
    }
}
