package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.MessageDetailActivity;
import com.belnozo.vestamobile.views.bases.BaseFragment;
import com.solvetia.vestamobile.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void messagesLoadPageByPageAndOpenInDetail() {
        MainActivity main = Backend.loginAndOpen("100", "1001", "1234", R.id.nav_message);
        BaseFragment inbox = (BaseFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        RecyclerView list = main.findViewById(R.id.rcl_message_list);

        // Page 1 holds the five newest of the agency's six messages; scrolling to the end fetches page 2.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        // A row shows the subject where the sender goes, the date, an unbound subject line, the body.
        assertEquals(List.of("New members", "01/13/2025", "", "Two new members joined this week."),
                Backend.rowTexts(list).subList(0, 4));
        // Scrolls far past the end so the last row is reached and the next page is requested.
        list.scrollBy(0, 10_000);
        // The progress dialog closing marks the end of the page fetch.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 6 && !inbox.isShowingProgressDialog());
        // Page 3 is empty: nothing is added, and page 2 is not fetched again.
        list.scrollBy(0, 10_000);
        Backend.waitUntil(() -> !inbox.isShowingProgressDialog());
        assertEquals(6, list.getAdapter().getItemCount());

        List<String> last = Backend.rowTexts(list);
        // rowTexts gives four texts per row, so size - 4 is the first text of the last row.
        assertEquals("Welcome", last.get(last.size() - 4));
        // The last row is the oldest message.
        list.getChildAt(list.getChildCount() - 1).performClick();
        View detail = Backend.startNext(main, MessageDetailActivity.class).getWindow().getDecorView();
        // The detail screen shows the sender in lower case.
        assertEquals("sunrise home care", Backend.text(detail, R.id.view_sender));
        assertEquals("Welcome", Backend.text(detail, R.id.view_subject));
        assertEquals("Welcome to the visit app.", Backend.text(detail, R.id.view_body));
        assertEquals("01/06/2025", Backend.text(detail, R.id.view_date));
    }
}
