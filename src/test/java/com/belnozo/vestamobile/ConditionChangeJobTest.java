/*
 * Exercises the condition-change form: picking conditions for a client, saving, and what happens
 * on missing input or a stopped server. A helper checks rows with a real touch sequence instead of
 * performClick, so the list's touch handling runs. The tests then check the server's report, the
 * field error and toast shown for missing input, and the offline queue when the server is
 * unreachable.
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.solvetia.vestamobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ConditionChangeJobTest {

    @Rule
    public Backend backend = new Backend();

    /** Checks the given rows of the condition list, tapping their check boxes as a finger does. */
    static void check(MainActivity main, int... positions) {
        // The list must be laid out before its view holders and their screen positions can be
        // read.
        RecyclerView list = Backend.laidOutList(main, R.id.rcl_tasks);
        for (int p : positions) {
            View box = list.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.ccCheckbox);
            int[] at = new int[2], origin = new int[2];
            box.getLocationInWindow(at);
            list.getLocationInWindow(origin);
            // dispatchTouchEvent on the list takes coordinates relative to the list, so the list's
            // window origin is subtracted from the box's, then half the box size is added.
            // Example: box at window x 120, list at x 20, width 40 gives x = 120 − 20 + 20 = 120.
            float x = at[0] - origin[0] + box.getWidth() / 2f, y = at[1] - origin[1] + box.getHeight() / 2f;
            // A DOWN followed by an UP 10 ms later at the same point is read as a tap on the box.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
            // Idling after each tap lets posted click handling finish before the next row is
            // touched.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void checkedConditionsOfAClientReachTheServerAndTheFormClears() {
        MainActivity main = Backend.loginAndOpen("100", "1001", "1234", R.id.nav_condition_change);
        RecyclerView list = Backend.laidOutList(main, R.id.rcl_tasks);
        // The seeded client data lists three conditions, and row 0 is "Fall".
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Fall", Backend.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.ccName));

        check(main, 0, 2);
        Backend.type(main, R.id.eClientEvvId, "5001");
        main.findViewById(R.id.btnSave).performClick();
        Backend.waitUntil(() -> main.getString(R.string.condition_change_successful).equals(Backend.dialogMessage()));

        StubServer.ConditionReport report = backend.server.conditionReports().get(0);
        assertEquals("5001", report.clientId);
        assertEquals("3", report.type);
        // Rows 0 and 2 are sent as "1|3": one value per checked row, joined by '|'.
        assertEquals("1|3", report.changeCondition);
        // After a successful save the client id field is empty again.
        assertEquals("", ((EditText) main.findViewById(R.id.eClientEvvId)).getText().toString());
    }

    @Test
    public void aMissingClientOrConditionShowsItsErrorAndSendsNothing() {
        MainActivity main = Backend.loginAndOpen("100", "1001", "1234", R.id.nav_condition_change);
        check(main, 1);
        main.findViewById(R.id.btnSave).performClick();
        // With no client id, the error is set on the field itself and nothing is sent.
        assertEquals(main.getString(R.string.mis_client_id),
                String.valueOf(((EditText) main.findViewById(R.id.eClientEvvId)).getError()));

        // Tapping row 1 a second time unchecks it, so this save has a client but no condition and
        // shows the toast instead.
        check(main, 1);
        Backend.type(main, R.id.eClientEvvId, "5001");
        main.findViewById(R.id.btnSave).performClick();
        assertEquals(main.getString(R.string.lbl_select_condition), ShadowToast.getTextOfLatestToast());

        // Idling runs any posted work, so the emptiness checks below are not passing just because
        // sending has not started yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.server.conditionReports().isEmpty());
        assertTrue(Backend.queuedOffline().isEmpty());
    }

    @Test
    public void anUnreachableServerQueuesTheReportOffline() {
        MainActivity main = Backend.loginAndOpen("100", "1001", "1234", R.id.nav_condition_change);
        backend.server.stop();
        check(main, 1);
        Backend.type(main, R.id.eClientEvvId, "5002");
        main.findViewById(R.id.btnSave).performClick();
        Backend.waitUntil(() -> main.getString(R.string.condition_change_successful_offline).equals(Backend.dialogMessage()));

        // With the server stopped the report is stored locally as an OffClock, keeping the client,
        // type "3" and row 1's value "2".
        OffClock queued = Backend.queuedOffline().get(0);
        assertEquals("5002", queued.getClientId());
        assertEquals("3", queued.getType());
        assertEquals("2", queued.getConditionChange());
    }
}
