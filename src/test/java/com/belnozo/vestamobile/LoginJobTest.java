/*
 * Covers login from the form to the main screen, including the cases that stop it or add a step.
 * The seeded login is checked against the header, the subtitle and the reference data stored
 * locally. Other tests cover an empty agency, a wrong PIN, the consent prompt for employee 1004,
 * and the update prompt, which can be put off until a grace date and is forced after it.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.utilities.TimeUtil;
import com.belnozo.vestamobile.views.activities.LoginActivity;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.solvetia.vestamobile.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging in, and the answers that stop or divert it. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void seededUserLogsInToTheMainScreenWithTheReferenceDataStored() {
        MainActivity main = Backend.login("100", "1001", "1234");
        TextView header = main.findViewById(R.id.lblNavHeadEmployeeId);
        assertEquals("1001", header.getText().toString());
        // The subtitle reads "agency id : agency name"; trim removes padding around it.
        assertEquals("100 : Sunrise Home Care", main.getSupportActionBar().getSubtitle().toString().trim());

        AppDatabase db = Backend.appComponent().exposeAppDatabase();
        // Reference data arrives after the main screen opens, so the wait on the client count
        // comes first. The other counts (6 tasks, 4 responses, 6 conditions, 4 services, 3 visit
        // locations) match the seeded server.
        Backend.waitUntil(() -> db.client().getAll().size() == 3);
        assertEquals(6, db.task().getAll().size());
        assertEquals(4, db.taskResponse().getAll().size());
        assertEquals(6, db.conditionChange().getAll().size());
        assertEquals(4, db.fmsaService().getAll().size());
        assertEquals(3, Backend.appComponent().exposeDbVisitLocation().getVisitLocations().length);
    }

    @Test
    public void emptyAgencySendsNothingAndAWrongPinIsRefused() {
        // With the agency empty the form shows its field error and sends nothing, so no dialog
        // appears.
        LoginActivity login = Backend.submitLogin("", "1001", "1234");
        assertEquals(login.getString(R.string.msg_agency_error),
                ((EditText) login.findViewById(R.id.eAgencyId)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        Backend.type(login, R.id.eAgencyId, "100");
        Backend.type(login, R.id.ePinNumber, "9999");
        login.findViewById(R.id.btnLogin).performClick();
        // The server refuses PIN 9999 with an alert, and no login token is stored.
        assertEquals(login.getString(R.string.err_invalid_login_credentials), Backend.message(Backend.shownAlert()));
        assertFalse(Backend.appComponent().exposeDbToken().isLogged());
    }

    @Test
    public void consentIsAskedAndAgreeingLogsIn() {
        // Employee 1004 has not consented yet, so login waits on the consent alert before
        // MainActivity opens.
        LoginActivity login = Backend.submitLogin("100", "1004", "2468");
        AlertDialog consent = Backend.shownAlert();
        assertEquals(login.getString(R.string.msg_attendant_consent), Backend.message(consent));
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.assertOpensMain(login);
        // Agreeing records the consent on the stub server for that employee.
        assertTrue(backend.server.employee(100, 1004).consented);
    }

    /** DbSpLoggerImpl.dateToUpdate: the first 410 starts two days of grace; once they are over the update is forced. */
    @Test
    public void updatePromptCanBePutOffUntilTheGraceDateThenIsForced() {
        backend.server.setUpdateRequired(true);
        LoginActivity login = Backend.submitLogin("100", "1001", "1234");
        AlertDialog optional = Backend.shownAlert();
        // The optional prompt names the grace date, two days ahead, in MMM-dd-yyyy with US month
        // names.
        String graceDay = new SimpleDateFormat("MMM-dd-yyyy", Locale.US).format(TimeUtil.getFutureDay(2));
        assertTrue(Backend.message(optional).contains(graceDay));
        // The negative button puts the update off and login goes on to MainActivity.
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.assertOpensMain(login);

        // Moving the stored update date to yesterday puts the next login past the grace period.
        Backend.appComponent().exposeDbLogger().setDateToUpdate(TimeUtil.getFutureDay(-1));
        LoginActivity again = Backend.submitLogin("100", "1001", "1234");
        AlertDialog forced = Backend.shownAlert();
        assertEquals(again.getString(R.string.msg_update_now), Backend.message(forced));
        // Once forced, the put-off button is hidden, leaving only the update action.
        assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = Backend.nextStarted(again);
        // Updating starts an ACTION_VIEW intent to open the app's listing.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
    }
}
