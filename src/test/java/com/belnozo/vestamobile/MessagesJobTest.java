package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.MessageDetailActivity;
import com.belnozo.vestamobile.views.bases.BaseFragment;
import com.solvetia.vestamobile.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void messagesLoadPageByPageAndOpenInDetail() {
        MainActivity main = Backend.login("100", "1001", "1234");
        ScheduleJobTest.openDrawerItem(main, R.id.nav_message);
        BaseFragment inbox = (BaseFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        RecyclerView list = main.findViewById(R.id.rcl_message_list);

        // Page 1 holds the five newest of the agency's six messages; scrolling to the end fetches page 2.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        // A row shows the subject where the sender goes, the date, an unbound subject line, the body.
        assertEquals(List.of("New members", "01/13/2025", "", "Two new members joined this week."),
                ScheduleJobTest.rowTexts(list).subList(0, 4));
        list.scrollBy(0, 10_000);
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 6 && !inbox.isShowingProgressDialog());
        // Page 3 is empty: nothing is added, and page 2 is not fetched again.
        list.scrollBy(0, 10_000);
        Backend.waitUntil(() -> !inbox.isShowingProgressDialog());
        assertEquals(6, list.getAdapter().getItemCount());

        List<String> last = ScheduleJobTest.rowTexts(list);
        assertEquals("Welcome", last.get(last.size() - 4));
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent intent = Backend.nextStarted(main);
        Activity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        assertEquals("sunrise home care", text(detail, R.id.view_sender));
        assertEquals("Welcome", text(detail, R.id.view_subject));
        assertEquals("Welcome to the visit app.", text(detail, R.id.view_body));
        assertEquals("01/06/2025", text(detail, R.id.view_date));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
