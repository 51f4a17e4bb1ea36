/*
 * Logs in as three kinds of user and checks which fragment fills the main content area first, then
 * walks the drawer's routes. assertShows is the shared check: it runs pending main-looper work,
 * then compares the fragment class in content_main and the checked state of the drawer item. The
 * credentials decide the start: employee 1001 lands on the clock screen, 1002 with PIN 0042 on the
 * supervisor map, and 1003 on the token list once an open token visit exists.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.SettingsActivity;
import com.belnozo.vestamobile.views.fragments.AttendantScreeningFragment;
import com.belnozo.vestamobile.views.fragments.ClockOutFragmentState;
import com.belnozo.vestamobile.views.fragments.ConditionChangeFragment;
import com.belnozo.vestamobile.views.fragments.LearnedLocationFragmentState;
import com.belnozo.vestamobile.views.fragments.MessagesFragmentState;
import com.belnozo.vestamobile.views.fragments.OfflineClockFragment;
import com.belnozo.vestamobile.views.fragments.SadDeviceOutFragmentState;
import com.belnozo.vestamobile.views.fragments.SchedulesFragmentState;
import com.google.android.material.navigation.NavigationView;
import com.solvetia.vestamobile.R;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first screen by role, and the drawer's routes. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobTest {

    @Rule
    public Backend backend = new Backend();

    /** Asserts that the main screen shows the fragment with its drawer item checked. */
    static void assertShows(MainActivity main, int navId, Class<?> screen) {
        // Fragment transactions commit on the main looper, so without this idle the previous
        // screen could still be the one found.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen, main.getSupportFragmentManager().findFragmentById(R.id.content_main).getClass());
        assertTrue(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(navId).isChecked());
    }

    @Test
    public void staffStartOnTheVisitListAndEachDrawerItemOpensItsScreen() {
        MainActivity main = Backend.login("100", "1001", "1234");
        assertShows(main, R.id.nav_clock, ClockOutFragmentState.class);

        // Map.of gives no iteration order, so each route is opened and checked on its own rather
        // than as a fixed sequence; nav_clock being written last does not make it the last item
        // visited.
        for (Map.Entry<Integer, Class<?>> route : Map.<Integer, Class<?>>of(
                R.id.nav_sad_device, SadDeviceOutFragmentState.class,
                R.id.nav_condition_change, ConditionChangeFragment.class,
                R.id.nav_attendant_screening, AttendantScreeningFragment.class,
                R.id.nav_schedule, SchedulesFragmentState.class,
                R.id.nav_message, MessagesFragmentState.class,
                R.id.nav_backup, OfflineClockFragment.class,
                R.id.nav_supervisor, LearnedLocationFragmentState.class,
                R.id.nav_clock, ClockOutFragmentState.class).entrySet()) {
            Backend.openDrawerItem(main, route.getKey());
            assertShows(main, route.getKey(), route.getValue());
        }
        // The language item is not a fragment route: it starts SettingsActivity, so the check
        // reads the next started intent instead of content_main.
        Backend.openDrawerItem(main, R.id.nav_language);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void supervisorStartsOnTheMapWithoutTheStaffItemsOrTheLockButton() {
        MainActivity main = Backend.login("100", "1002", "0042");
        assertShows(main, R.id.nav_supervisor, LearnedLocationFragmentState.class);
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.nav_clock).isVisible());
        // Pending main-looper work is run again before reading the lock button, so its visibility
        // is read from the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.btn_lock_screen).getVisibility());
    }

    @Test
    public void tokenUserWithAnOpenTokenVisitStartsOnTheTokenList() {
        // blockingFirst waits for the server's reply, so the open token visit for client 5003
        // exists before user 1003 logs in and the first screen is chosen.
        Backend.appComponent().exposeClockApi()
                .tokenIn(Map.of("userId", "13", "clientId", "5003", "otp", "AB1234")).blockingFirst();
        MainActivity main = Backend.login("100", "1003", "5678");
        assertShows(main, R.id.nav_sad_device, SadDeviceOutFragmentState.class);
    }
}
