package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.utilities.DialogUtil;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.solvetia.vestamobile.R;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ConditionChangeJobTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens a drawer item of the main screen as the user picks it. */
    static void open(MainActivity main, int navItem) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(navItem, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView rows(MainActivity main, int listId) {
        RecyclerView list = main.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * DialogUtil shows no message while its last one is open, in a static flag that outlives a test
     * (a device would start a new process): each test starts with it clear, and closes what it leaves.
     */
    @Before
    public void noDialogOpen() throws ReflectiveOperationException {
        clearDialogFlag();
    }

    @After
    public void closeDialogs() {
        closeAllDialogs();
    }

    static void clearDialogFlag() throws ReflectiveOperationException {
        Field open = DialogUtil.class.getDeclaredField("isOpen");
        open.setAccessible(true);
        open.set(null, false);
    }

    static void closeAllDialogs() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity conditionChange() {
        MainActivity main = Backend.login("100", "1001", "1234");
        open(main, R.id.nav_condition_change);
        return main;
    }

    /** Checks the given rows of the condition list, tapping their check boxes as a finger does. */
    static void check(MainActivity main, int... positions) {
        RecyclerView list = rows(main, R.id.rcl_tasks);
        for (int p : positions) {
            View box = list.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.ccCheckbox);
            int[] at = new int[2], origin = new int[2];
            box.getLocationInWindow(at);
            list.getLocationInWindow(origin);
            float x = at[0] - origin[0] + box.getWidth() / 2f, y = at[1] - origin[1] + box.getHeight() / 2f;
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static List<OffClock> queued() {
        return VestaMobileApp.getInstance().getAppComponent().exposeDbClocking().getActivities();
    }

    @Test
    public void checkedConditionsOfAClientReachTheServerAndTheFormClears() {
        MainActivity main = conditionChange();
        RecyclerView list = rows(main, R.id.rcl_tasks);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Fall", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ccName)).getText().toString());

        check(main, 0, 2);
        Backend.type(main, R.id.eClientEvvId, "5001");
        main.findViewById(R.id.btnSave).performClick();
        Backend.waitUntil(() -> !backend.server.conditionReports().isEmpty());
        Backend.waitUntil(() -> main.getString(R.string.condition_change_successful).equals(dialogMessage()));

        StubServer.ConditionReport report = backend.server.conditionReports().get(0);
        assertEquals("5001", report.clientId);
        assertEquals("3", report.type);
        assertEquals("1|3", report.changeCondition);
        assertEquals("", ((EditText) main.findViewById(R.id.eClientEvvId)).getText().toString());
    }

    @Test
    public void aMissingClientOrConditionShowsItsErrorAndSendsNothing() {
        MainActivity main = conditionChange();
        check(main, 1);
        main.findViewById(R.id.btnSave).performClick();
        assertEquals(main.getString(R.string.mis_client_id),
                String.valueOf(((EditText) main.findViewById(R.id.eClientEvvId)).getError()));

        check(main, 1);
        Backend.type(main, R.id.eClientEvvId, "5001");
        main.findViewById(R.id.btnSave).performClick();
        assertEquals(main.getString(R.string.lbl_select_condition), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.server.conditionReports().isEmpty());
        assertTrue(queued().isEmpty());
    }

    @Test
    public void anUnreachableServerQueuesTheReportOffline() {
        MainActivity main = conditionChange();
        backend.server.stop();
        check(main, 1);
        Backend.type(main, R.id.eClientEvvId, "5002");
        main.findViewById(R.id.btnSave).performClick();
        Backend.waitUntil(() -> main.getString(R.string.condition_change_successful_offline).equals(dialogMessage()));

        OffClock queued = queued().get(0);
        assertEquals("5002", queued.getClientId());
        assertEquals("3", queued.getType());
        assertEquals("2", queued.getConditionChange());
    }
}
