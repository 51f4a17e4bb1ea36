/*
 * Looks up a client's schedule from the schedule screen and checks the week view and the two error
 * paths. lookUp types the client id, clicks Schedule and returns the ScheduleListActivity that
 * click starts, so each test first opens the schedule item from the drawer.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.ScheduleListActivity;
import com.solvetia.vestamobile.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleJobTest {

    @Rule
    public Backend backend = new Backend();

    private ScheduleListActivity lookUp(MainActivity main, String clientId) {
        Backend.type(main, R.id.txtClientIdFr, clientId);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        main.findViewById(R.id.btnSchedule).performClick();
        return Backend.startNext(main, ScheduleListActivity.class);
    }

    @Test
    public void clientsWeekShowsItsShiftsUnderTheirDaysMondayFirst() {
        MainActivity main = Backend.loginAndOpen("100", "1001", "1234", R.id.nav_schedule);

        ScheduleListActivity schedule = lookUp(main, "5001");
        RecyclerView list = schedule.findViewById(R.id.scheduleList);
        Backend.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);

        // previousOrSame keeps today when it is Monday and otherwise steps back, e.g. a Thursday
        // gives the Monday three days earlier; the date is taken in the Chicago zone, so near
        // midnight the expected week does not follow the test machine's zone.
        LocalDate monday = LocalDate.now(ZoneId.of("America/Chicago")).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        // Seeded: Monday 8-12, Wednesday 8-12 and 2-4; the days without shifts are left out.
        assertEquals(List.of("Monday", monday.format(shown), "Time In", "08:00 AM", "Time Out", "12:00 PM",
                "Wednesday", monday.plusDays(2).format(shown), "Time In", "08:00 AM", "Time Out", "12:00 PM",
                "Time In", "02:00 PM", "Time Out", "04:00 PM"),
                Backend.rowTexts(list));
    }

    @Test
    public void emptyClientIdAndServerErrorAreShown() {
        MainActivity main = Backend.loginAndOpen("100", "1001", "1234", R.id.nav_schedule);

        EditText clientId = main.findViewById(R.id.txtClientIdFr);
        // With the field still empty the click sets an error on the field; String.valueOf turns a
        // missing error into "null", so the comparison fails plainly instead of throwing.
        main.findViewById(R.id.btnSchedule).performClick();
        assertEquals(main.getString(R.string.mis_client_id), String.valueOf(clientId.getError()));

        // Client 9999 has no record on the server, and the server's error text reaches the user as
        // an alert.
        lookUp(main, "9999");
        assertEquals("Member 9999 was not found.", Backend.message(Backend.shownAlert()));
    }
}
