/*
 * Opens settings from the drawer and drives both of its rows: the language dialog and the PIN
 * form. settings returns the SettingsActivity started by the drawer's language item, and updatePin
 * goes from there through row 0 to the update screen, fills the old, new and confirm PIN, presses
 * update and returns that screen for checks.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.SettingsActivity;
import com.belnozo.vestamobile.views.activities.UpdatePinActivity;
import com.google.android.material.navigation.NavigationView;
import com.solvetia.vestamobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings from the drawer: the language, and the PIN. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Rule
    public Backend backend = new Backend();

    static SettingsActivity settings(MainActivity main) {
        Backend.openDrawerItem(main, R.id.nav_language);
        return Backend.startNext(main, SettingsActivity.class);
    }

    /** Taps the settings row (0 Update PIN, 1 Languages). */
    static void tapRow(SettingsActivity settings, int row) {
        Backend.laidOutList(settings, R.id.rcl_settings).findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    static UpdatePinActivity updatePin(MainActivity main, String oldPin, String newPin, String confirm) {
        SettingsActivity settings = settings(main);
        tapRow(settings, 0);
        UpdatePinActivity update = Backend.startNext(settings, UpdatePinActivity.class);
        Backend.type(update, R.id.eOldPin, oldPin);
        Backend.type(update, R.id.eNewPin, newPin);
        Backend.type(update, R.id.eConfirmPin, confirm);
        update.findViewById(R.id.btnUpdate).performClick();
        return update;
    }

    @Test
    public void choosingSpanishShowsTheScreensInSpanish() {
        MainActivity main = Backend.login("100", "1001", "1234");
        SettingsActivity settings = settings(main);
        tapRow(settings, 1);
        Dialog languages = ShadowDialog.getLatestDialog();
        ListView list = languages.findViewById(R.id.language_list_view);
        // performItemClick needs the row's view, position and id; position 1 picks the second
        // entry of the language list.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        // The language change is checked on the newly started settings and main screens, not on
        // the instances that were already open.
        Activity settingsAgain = Backend.startNext(settings, SettingsActivity.class);
        assertEquals("Ajustes", settingsAgain.getTitle().toString());
        MainActivity mainAgain = Backend.startNext(main, MainActivity.class);
        NavigationView nav = mainAgain.findViewById(R.id.nav_view);
        assertEquals("Entrada/Salida", nav.getMenu().findItem(R.id.nav_clock).getTitle().toString());
        assertEquals("es", Backend.appComponent().exposeDbLogger().getLanguage());
    }

    @Test
    public void updatedPinLogsInAndAMismatchIsRefused() {
        MainActivity main = Backend.login("100", "1001", "1234");
        // A confirm PIN one digit off from the new PIN is refused with the mismatch error on the
        // confirm field.
        UpdatePinActivity mismatch = updatePin(main, "1234", "4321", "4322");
        assertEquals(mismatch.getString(R.string.err_pin_miss_match),
                ((EditText) mismatch.findViewById(R.id.eConfirmPin)).getError().toString());

        UpdatePinActivity update = updatePin(main, "1234", "4321", "4321");
        // The update completes after the click returns, so the test waits for the screen to finish
        // before reading the server's PIN.
        Backend.waitUntil(update::isFinishing);
        assertEquals("4321", backend.server.employee(100, 1001).pin);
        // Logging in with 4321 afterwards shows the new PIN is the one the server accepts.
        Backend.login("100", "1001", "4321");
    }
}
