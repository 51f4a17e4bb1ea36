/*
 * After login the app stores the clients the server assigns to the worker. The test changes those
 * assignments on the stub server and runs the update from the navigation drawer. It checks that a
 * progress dialog covers the request, the stored clients become exactly the server's, and both the
 * result and a timeout end in an alert. clientIds reads the stored ids into a sorted set so the
 * comparisons ignore order.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.appcompat.app.AlertDialog;

import com.belnozo.vestamobile.core.model.Client;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.solvetia.vestamobile.R;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateClientDataJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void serversClientsReplaceTheKeptOnesAndAFailureEndsWithItsMessage() {
        MainActivity main = Backend.login("100", "1001", "1234");
        AppDatabase db = Backend.appComponent().exposeAppDatabase();
        // Login fills the table asynchronously, so the first set is waited for.
        Backend.waitUntil(() -> clientIds(db).equals(Set.of("5001", "5002", "5004")));

        // The office assigns client 5003 to the worker and takes 5004 away.
        backend.server.client(100, "5003").employees.add(1001);
        // The boxed value makes this remove the entry 1001; on a List a plain int would be taken
        // as an index.
        backend.server.client(100, "5004").employees.remove(Integer.valueOf(1001));
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_update_client_data));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        Backend.waitUntil(() -> clientIds(db).equals(Set.of("5001", "5002", "5003")));
        assertFalse(progress.isShowing());
        // Three clients are now stored, and the alert counts them.
        assertEquals("3 members updated.", Backend.message(Backend.shownAlert()));
        // Dismisses the alert so the next shownAlert is the failure's.
        Backend.tapPositive();

        backend.server.stop();
        Backend.openDrawerItem(main, R.id.nav_update_client_data);
        AlertDialog failure = Backend.shownAlert();
        assertFalse(progress.isShowing());
        assertEquals(main.getString(R.string.msg_request_timeout), Backend.message(failure));
    }

    private static Set<String> clientIds(AppDatabase db) {
        Set<String> ids = new TreeSet<>();
        for (Client c : db.client().getAll()) ids.add(c.getId());
        return ids;
    }
}
