/*
 * Drives two logout paths through the UI and checks that each one leaves the stored token no
 * longer logged in and the login form empty and editable. Both tests confirm the dialog with its
 * positive button, then look at either the newly started login screen or the lock screen in place.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.belnozo.vestamobile.views.activities.LoginActivity;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.solvetia.vestamobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logging out from the drawer, and clearing the saved login from the locked login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Agency, employee and PIN must each be blank and enabled, so a returning user has to type all
     * three again.
     */
    static void assertEmpty(LoginActivity login) {
        for (int id : new int[] {R.id.eAgencyId, R.id.eEmpId, R.id.ePinNumber}) {
            EditText field = login.findViewById(id);
            assertEquals("", field.getText().toString());
            assertTrue(field.isEnabled());
        }
    }

    @Test
    public void drawerLogoutForgetsTheUserAndShowsAnEmptyLoginScreen() {
        MainActivity main = Backend.loginAndOpen("100", "1001", "1234", R.id.nav_logout);
        Backend.tapPositive();
        Intent next = Backend.nextStarted(main);
        assertFalse(Backend.appComponent().exposeDbToken().isLogged());

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is built from the exact intent the main screen started, so whatever
        // that intent carries reaches the form as it would in the app.
        assertEmpty(Robolectric.buildActivity(LoginActivity.class, next).setup().get());
    }

    @Test
    public void clearSavedLoginOnTheLockedScreenForgetsTheUser() {
        LoginActivity lock = Backend.lockScreen(Backend.login("100", "1001", "1234"));
        lock.findViewById(R.id.txtClear).performClick();
        Backend.tapPositive();

        assertEmpty(lock);
        assertFalse(Backend.appComponent().exposeDbToken().isLogged());
    }
}
