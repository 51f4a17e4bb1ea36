package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belnozo.vestamobile.views.activities.LoginActivity;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.solvetia.vestamobile.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4: logging out from the drawer, and clearing the saved login from the locked login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void newInstall() throws ReflectiveOperationException {
        StartupJobTest.newInstallState();
    }

    static void assertEmpty(LoginActivity login) {
        for (int id : new int[] {R.id.eAgencyId, R.id.eEmpId, R.id.ePinNumber}) {
            EditText field = login.findViewById(id);
            assertEquals("", field.getText().toString());
            assertTrue(field.isEnabled());
        }
    }

    @Test
    public void drawerLogoutForgetsTheUserAndShowsAnEmptyLoginScreen() {
        MainActivity main = Backend.login("100", "1001", "1234");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        LoginJobTest.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = Backend.nextStarted(main);
        assertFalse(StartupJobTest.app().exposeDbToken().isLogged());

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEmpty(Robolectric.buildActivity(LoginActivity.class, next).setup().get());
    }

    @Test
    public void clearSavedLoginOnTheLockedScreenForgetsTheUser() {
        LoginActivity lock = LockJobTest.lockScreen(Backend.login("100", "1001", "1234"));
        lock.findViewById(R.id.txtClear).performClick();
        LoginJobTest.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEmpty(lock);
        assertFalse(StartupJobTest.app().exposeDbToken().isLogged());
    }
}
