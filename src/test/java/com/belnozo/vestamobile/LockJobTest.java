/*
 * Tests the lock screen reached by the lock button and by returning after the screen was off. Each
 * test logs in first and then checks what the login screen shows and accepts while locked. Online
 * or offline, the right PIN returns to MainActivity and a wrong one shows the PIN error. The
 * stored lock time and locked flag in DbSpLogger show when locking happened.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.widget.EditText;

import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.views.activities.LoginActivity;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.solvetia.vestamobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The lock button and the auto-lock open the login screen locked to the user until the PIN is given. */
@RunWith(RobolectricTestRunner.class)
public class LockJobTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Only the PIN is typed; while locked, agency and employee come prefilled and disabled.
     */
    static void enterPin(LoginActivity login, String pin) {
        Backend.type(login, R.id.ePinNumber, pin);
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void lockButtonLocksTheLoginScreenToTheUserAndThePinReturnsToMain() {
        LoginActivity lock = Backend.lockScreen(Backend.login("100", "1001", "1234"));
        EditText agency = lock.findViewById(R.id.eAgencyId);
        EditText employee = lock.findViewById(R.id.eEmpId);
        assertEquals("100", agency.getText().toString());
        // The locked screen shows employee 1001 masked as "****01", not in full.
        assertEquals("****01", employee.getText().toString());
        assertFalse(agency.isEnabled() || employee.isEnabled());

        enterPin(lock, "1234");
        Backend.assertOpensMain(lock);
        // Unlocking clears the locked flag kept in DbSpLogger.
        assertFalse(Backend.appComponent().exposeDbLogger().getLockedScreen());
    }

    @Test
    public void offlineTheStoredPinUnlocksAndAWrongOneShowsThePinError() {
        LoginActivity lock = Backend.lockScreen(Backend.login("100", "1001", "1234"));
        // A null active network makes the device look offline, so the PIN is checked against the
        // stored one.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        enterPin(lock, "9999");
        assertEquals(lock.getString(R.string.error_incorrect_pin),
                ((EditText) lock.findViewById(R.id.ePinNumber)).getError().toString());
        // No activity is started after the wrong PIN, so the user stays on the lock screen.
        assertNull(shadowOf(lock).getNextStartedActivity());

        enterPin(lock, "1234");
        Backend.assertOpensMain(lock);
    }

    /** MainPresenterContext.onStart: back after more than 30 s with the screen off, the screen locks; sooner, it doesn't. */
    @Test
    public void screenOffForMoreThanThirtySecondsLocks() {
        Backend.login("100", "1001", "1234");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        DbSpLogger logger = Backend.appComponent().exposeDbLogger();
        // The screen is reported off, which is what makes an absence count toward the lock.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class)).setIsInteractive(false);

        // An immediate return does not lock, and the lock time reads 0 afterwards.
        main.pause().stop().restart();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertEquals(0L, logger.getLockTime());

        main.pause().stop();
        // Backdates the time stored at this stop by 31,000 ms, more than 30 s, so the restart
        // counts as a long absence.
        logger.setLockTime(logger.getLockTime() - 31_000);
        main.restart();
        assertEquals(LoginActivity.class.getName(), Backend.nextStarted(main.get()).getComponent().getClassName());
        assertTrue(logger.getLockedScreen());
    }
}
