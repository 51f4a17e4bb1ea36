package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.ScheduleListActivity;
import com.google.android.material.navigation.NavigationView;
import com.solvetia.vestamobile.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScheduleJobTest {

    @Rule
    public Backend backend = new Backend();

    /** Picks a drawer item as the user does and lets the screen it opens come up. */
    static void openDrawerItem(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of a list's rows as laid out on screen, row by row. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getId() != View.NO_ID) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    private ScheduleListActivity lookUp(MainActivity main, String clientId) {
        ((EditText) main.findViewById(R.id.txtClientIdFr)).setText(clientId);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        main.findViewById(R.id.btnSchedule).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ScheduleListActivity.class, intent).setup().get();
    }

    @Test
    public void clientsWeekShowsItsShiftsUnderTheirDaysMondayFirst() {
        MainActivity main = Backend.login("100", "1001", "1234");
        openDrawerItem(main, R.id.nav_schedule);

        ScheduleListActivity schedule = lookUp(main, "5001");
        RecyclerView list = schedule.findViewById(R.id.scheduleList);
        Backend.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);

        LocalDate monday = LocalDate.now(ZoneId.of("America/Chicago")).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        // Seeded: Monday 8-12, Wednesday 8-12 and 2-4; the days without shifts are left out.
        assertEquals(List.of("Monday", monday.format(shown), "Time In", "08:00 AM", "Time Out", "12:00 PM",
                "Wednesday", monday.plusDays(2).format(shown), "Time In", "08:00 AM", "Time Out", "12:00 PM",
                "Time In", "02:00 PM", "Time Out", "04:00 PM"),
                rowTexts(list));
    }

    @Test
    public void emptyClientIdAndServerErrorAreShown() {
        MainActivity main = Backend.login("100", "1001", "1234");
        openDrawerItem(main, R.id.nav_schedule);

        EditText clientId = main.findViewById(R.id.txtClientIdFr);
        main.findViewById(R.id.btnSchedule).performClick();
        assertEquals(main.getString(R.string.mis_client_id), String.valueOf(clientId.getError()));

        lookUp(main, "9999");
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Member 9999 was not found.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
    }
}
