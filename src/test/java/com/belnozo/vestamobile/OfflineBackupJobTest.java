/*
 * Fills the offline queue directly in the local clocking store, as the clock and report screens do
 * when the server is unreachable, then opens the backup screen from the drawer. The tests check
 * how queued entries are grouped into rows, that Submit or a returning network sends them to the
 * server, and that the queue and the list then empty. Rows are read as text through row, and
 * expected dates come from shown, which uses the app's own formatters.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.persistence.utilities.TimeUtil;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.solvetia.vestamobile.R;

import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OfflineBackupJobTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * IN is two hours ago (7,200,000 ms) and OUT one hour after it, so a queued shift lies wholly
     * in the past and lasts an hour.
     */
    static final long IN = System.currentTimeMillis() - 7_200_000, OUT = IN + 3_600_000;

    /** Queues a clock as the clock and report screens queue one while the server can't be reached. */
    static void queue(String type, String clientId, long time, int visitLocationId, String conditionChange) {
        queue(type, clientId, time, visitLocationId, conditionChange, "");
    }

    /**
     * The entry is stamped with the logged-in user's id, so this is only called after
     * Backend.login; the time is stored as a millisecond string.
     */
    static void queue(String type, String clientId, long time, int visitLocationId, String conditionChange, String tasks) {
        OffClock clock = new OffClock();
        clock.setTasksCompleted(tasks);
        clock.setUserId(Backend.appComponent().exposeDbToken().getUser().getId());
        clock.setType(type);
        clock.setClientId(clientId);
        clock.setTimestamp(String.valueOf(time));
        clock.setVisitLocationId(visitLocationId);
        clock.setConditionChange(conditionChange);
        Backend.appComponent().exposeDbClocking().addActivity(clock);
    }

    static String shown(long time) {
        return TimeUtil.displayDate.format(new Date(time)) + ", " + TimeUtil.displayTime.format(new Date(time));
    }

    static void network(boolean up) {
        // Sets the active network to a Wi-Fi network that is either connected or disconnected,
        // then broadcasts the connectivity change so registered receivers react to it.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling runs those receivers on the main looper before this returns, so the caller sees
        // their effect at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void queuedClocksAndReportsAreListedAndSubmitSendsThemToTheServer() {
        MainActivity main = Backend.login("100", "1001", "1234");
        // As the row checks below bear out, type 1 fills a row's date in, 2 its date out, 3 makes
        // a condition report and 4 a screening report; a visitLocationId of -1 shows the default
        // service location label.
        queue("1", "5001", IN, -1, "");
        queue("2", "5001", OUT, 2, "", "1|2:1|3");
        queue("3", "5002", OUT, -1, "1|2");
        Backend.openDrawerItem(main, R.id.nav_backup);

        RecyclerView list = Backend.laidOutList(main, R.id.rcl_offline_clock_list);
        // The clock-in and clock-out for 5001 share one row and the condition report for 5002
        // takes the second, hence two items from three entries.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("3", Backend.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.txt_tasks_completed));

        main.findViewById(R.id.btn_submit).performClick();
        // Sending has not finished when the click returns, so the test waits for the list to empty
        // before reading what the server received.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 0);

        StubServer.Visit visit = backend.server.visits().get(0);
        assertEquals(5001, visit.clientId);
        assertEquals(2, visit.activities.size());
        assertEquals(2, visit.activities.get(1).vClockVisitLocationId);
        StubServer.ConditionReport report = backend.server.conditionReports().get(0);
        assertEquals("5002", report.clientId);
        assertEquals("1|2", report.changeCondition);
        assertTrue(Backend.queuedOffline().isEmpty());
        assertEquals(View.GONE, main.findViewById(R.id.btn_submit).getVisibility());
    }

    /** A row of the backup list as "client, date in, date out, location in, location out" or "title, id, date". */
    static String row(RecyclerView list, int position) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // A shift row has txt_date_in and a report row does not, so the presence of that view
        // picks the field set and the shape of the returned string.
        int[] ids = item.findViewById(R.id.txt_date_in) != null
                ? new int[] {R.id.txt_client_id, R.id.txt_date_in, R.id.txt_date_out, R.id.txt_location_in, R.id.txt_location_out}
                : new int[] {R.id.lblReportTitle, R.id.txt_client_id, R.id.txt_date_condition_changed};
        StringBuilder text = new StringBuilder();
        // Each text is followed by " ; ", so an empty field appears as " ;  ; " in the expected
        // strings.
        for (int id : ids) text.append(((TextView) item.findViewById(id)).getText()).append(" ; ");
        return text.toString();
    }

    @Test
    public void theQueueIsPairedIntoShiftsPerClientWithReportsAfterThem() {
        MainActivity main = Backend.login("100", "1001", "1234");
        long t = IN;
        queue("1", "5002", t, -1, "");
        queue("3", "5001", t + 1000, -1, "3");
        queue("2", "5001", t + 2000, 3, "");
        queue("2", "5002", t + 3000, 1, "");
        queue("1", "5002", t + 4000, 2, "");
        // The screening is queued with client id "-1"; its row shows 1001 in that place, the
        // logged-in employee's number.
        queue("4", "-1", t + 5000, -1, "Temperature: 99|1");
        Backend.openDrawerItem(main, R.id.nav_backup);

        RecyclerView list = Backend.laidOutList(main, R.id.rcl_offline_clock_list);
        String community = main.getString(R.string.lbl_service_location_default);
        // Six entries make five rows: 5002's first clock-in pairs with its clock-out, its later
        // clock-in stays open, 5001's clock-out stands alone, and the two reports follow the
        // shifts.
        assertEquals(5, list.getAdapter().getItemCount());
        // a clock-in with its clock-out; a last clock-in still open; a clock-out whose clock-in is not queued
        assertEquals("5002 ; " + shown(t) + " ; " + shown(t + 3000) + " ; " + community + " ; Community ; ", row(list, 0));
        assertEquals("5002 ; " + shown(t + 4000) + " ;  ; Doctor's office ;  ; ", row(list, 1));
        assertEquals("5001 ;  ; " + shown(t + 2000) + " ;  ; Pharmacy ; ", row(list, 2));
        assertEquals(main.getString(R.string.lbl_condition_reported) + " ; 5001 ; " + shown(t + 1000) + " ; ", row(list, 3));
        assertEquals(main.getString(R.string.lbl_screening_reported) + " ; 1001 ; " + shown(t + 5000) + " ; ", row(list, 4));
    }

    @Test
    public void twoClockOutsInARowForOneClientAreListed() {
        MainActivity main = Backend.login("100", "1001", "1234");
        queue("2", "5001", IN, 1, "");
        queue("2", "5001", OUT, 2, "");
        Backend.openDrawerItem(main, R.id.nav_backup);

        RecyclerView list = Backend.laidOutList(main, R.id.rcl_offline_clock_list);
        assertEquals("5001 ;  ; " + shown(IN) + " ;  ; Community ; ", row(list, 0));
    }

    @Test
    public void queuedWorkIsSentWhenTheNetworkComesBackOnTheMainScreen() {
        MainActivity main = Backend.login("100", "1001", "1234");
        // The network is down before anything is queued, so the entry stays in the queue until
        // network(true).
        network(false);
        queue("1", "5001", IN, -1, "");
        Backend.openDrawerItem(main, R.id.nav_backup);
        RecyclerView list = Backend.laidOutList(main, R.id.rcl_offline_clock_list);
        assertEquals(1, list.getAdapter().getItemCount());

        // A second disconnected broadcast, now with the backup screen open, must not send
        // anything.
        network(false);
        assertTrue(backend.server.visits().isEmpty());

        // Reconnecting alone triggers the send; this test never clicks Submit.
        network(true);
        Backend.waitUntil(() -> !backend.server.visits().isEmpty());
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(5001, backend.server.visits().get(0).clientId);
        assertTrue(Backend.queuedOffline().isEmpty());
    }
}
