package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.persistence.application.Environment;
import com.belnozo.vestamobile.persistence.application.NotificationBroadcaster;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.database.ActiveAgencyConfigImpl;
import com.belnozo.vestamobile.persistence.database.ActiveUserDaoImpl;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct;
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl;
import com.belnozo.vestamobile.persistence.database.DbSpSadDevice;
import com.belnozo.vestamobile.persistence.injection.component.AppComponent;
import com.belnozo.vestamobile.persistence.utilities.DialogUtil;
import com.belnozo.vestamobile.persistence.utilities.OptionsDialogUtil;
import com.belnozo.vestamobile.views.activities.ClockInActivity;
import com.belnozo.vestamobile.views.activities.LoginActivity;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.TasksActivity;
import com.google.android.material.navigation.NavigationView;
import com.solvetia.vestamobile.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The backend stand-in, started in-process on a free port with the app pointed at it; and the waits and
 * steps that the jobs' tests share.
 */
public class Backend extends ExternalResource {

    /** Client 5001's stored position, and a fix about 1 km from it. */
    static final double[] AT_CLIENT = {41.8782, -87.6298}, FAR_FROM_CLIENT = {41.8880, -87.6298};

    /**
     * Not final: a test may stop this server and start another on the same port, and after() stops
     * whichever one the field holds last.
     */
    public StubServer server;

    /**
     * Storage singletons and DialogUtil's one-dialog flag outlive a test within a test class's JVM (a real
     * device starts a new process), so each test starts them over as on a new install.
     */
    @Override
    protected void before() throws Throwable {
        // Each listed class must keep a static field named exactly "instance". If one is renamed
        // or removed, getDeclaredField throws NoSuchFieldException and every test fails in setup.
        for (Class<?> c : new Class<?>[] {ActiveUserDaoImpl.class, ActiveAgencyConfigImpl.class,
                DbSpClientSuggestionGps.class, DbSpClientSuggestionVct.class, DbSpSadDevice.class,
                NotificationBroadcaster.class, OptionsDialogUtil.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field dialogOpen = DialogUtil.class.getDeclaredField("isOpen");
        dialogOpen.setAccessible(true);
        dialogOpen.set(null, false);
        // Cleared rather than nulled. The static must already hold preferences here, or the cast
        // call throws NullPointerException. commit() writes synchronously, so the first screen
        // finds them empty.
        Field prefs = DbSpLoggerImpl.class.getDeclaredField("sharedPreferences");
        prefs.setAccessible(true);
        ((SharedPreferences) prefs.get(null)).edit().clear().commit();

        // Port 0 lets the system pick a free port, so runs never collide on a fixed one.
        server = StubServer.start(0);
        // Set before any screen is built by the test.
        Environment.baseUrl = server.baseUrl();
        // Granted up front, so no test has to answer a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** DialogUtil shows one dialog at a time, in a static flag that its dialogs clear when dismissed: close what is left. */
    @Override
    protected void after() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        // Dismissal callbacks are posted to the main looper. Idling runs them while the server is
        // still up.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper, where the app's network answers arrive, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // A wall-clock limit of 15 s. fail() throws AssertionError, which ends the loop.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            // Callbacks that background threads post only run when the paused main looper is
            // idled, so a condition that depends on them never turns true without this.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 10 ms pause gives the server's and the app's worker threads time to progress
                // between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that the given one started next, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        // A one-element array, because the lambda cannot assign a local. getNextStartedActivity
        // removes the intent it returns, so a second call for the same start gets null and times
        // out.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen that the given one started next, as the system does. */
    static <T extends Activity> T startNext(Activity activity, Class<T> screen) {
        return Robolectric.buildActivity(screen, nextStarted(activity)).setup().get();
    }

    /** Starts the screen that the given one started for a result, as the system does. */
    static <T extends Activity> T startNextForResult(Activity caller, Class<T> screen) {
        // There is no wait here: the start-for-result must already have happened. Otherwise
        // getNextStartedActivityForResult returns null and .intent throws.
        return Robolectric.buildActivity(screen, shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Hands the finished screen's result back to the one that started it, as the system does. */
    static void returnResult(Activity caller, Activity finished) {
        // The result code and result intent are only settled once the screen is finishing.
        waitUntil(finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        // Runs the work the caller's onActivityResult posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    static AppComponent appComponent() {
        return VestaMobileApp.getInstance().getAppComponent();
    }

    /** The clocks and reports that the app queued while the server could not be reached. */
    static List<OffClock> queuedOffline() {
        return appComponent().exposeDbClocking().getActivities();
    }

    /** Fills in the login screen and taps the login button, as a user does. */
    static LoginActivity submitLogin(String agencyId, String employeeId, String pin) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.eAgencyId, agencyId);
        type(login, R.id.eEmpId, employeeId);
        type(login, R.id.ePinNumber, pin);
        // Login is answered asynchronously, so callers wait through nextStarted.
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Logs in through the login screen, as a user does, and starts the main screen it opens. */
    public static MainActivity login(String agencyId, String employeeId, String pin) {
        Intent main = nextStarted(submitLogin(agencyId, employeeId, pin));
        // A started intent without a component is an implicit one and is not a start of
        // MainActivity.
        assertNotNull(main.getComponent());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Logs in and opens the drawer item's screen. */
    static MainActivity loginAndOpen(String agencyId, String employeeId, String pin, int drawerItem) {
        MainActivity main = login(agencyId, employeeId, pin);
        openDrawerItem(main, drawerItem);
        return main;
    }

    static void assertOpensMain(Activity from) {
        // This uses up the next started intent, so it cannot be read again afterwards.
        assertEquals(MainActivity.class.getName(), nextStarted(from).getComponent().getClassName());
    }

    /** Picks a drawer item as the user does and lets the screen it opens come up. */
    static void openDrawerItem(MainActivity main, int itemId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // Lets the drawer's fragment change commit before the caller looks up its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The lock button, and the login screen it opens. */
    static LoginActivity lockScreen(MainActivity main) {
        main.findViewById(R.id.btn_lock_screen).performClick();
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** The message of the given dialog, or null without one. */
    static String message(Dialog dialog) {
        // Null when no dialog was shown, and also for dialogs whose layout has no
        // android.R.id.message view.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The message of the dialog shown last. */
    static String dialogMessage() {
        return message(ShadowDialog.getLatestDialog());
    }

    /** The alert dialog shown last, once one is showing. */
    static AlertDialog shownAlert() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for the app's alert holding the text and answers it with the button. */
    static void answerAlert(String text, int button) {
        // String.valueOf turns a missing message into "null" rather than throwing. Since any
        // string contains "", an empty text matches every showing alert.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && String.valueOf(dialogMessage()).contains(text));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** OK on the alert dialog shown last, once one is showing. */
    static void tapPositive() {
        answerAlert("", DialogInterface.BUTTON_POSITIVE);
    }

    /** The list as laid out on the screen, its rows bound. */
    static RecyclerView laidOutList(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A measure spec of 0 is UNSPECIFIED. Laying out 1000 by 4000 px binds only the rows that
        // fit, and findViewHolderForAdapterPosition returns null for rows below that.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** The texts of a list's rows as laid out on screen, row by row. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only views with an id are read, so unnamed labels are skipped. Buttons and EditTexts
        // count, being TextViews. Order is depth-first within each row.
        if (view instanceof TextView && view.getId() != View.NO_ID) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** Taps the add button that ends the list and starts the screen it opens for a result, as the list's fragment does. */
    static <T extends Activity> T addFromList(MainActivity main, int listId, Class<T> screen) {
        RecyclerView list = laidOutList(main, listId);
        // The add button is the adapter's last item (count - 1), and it must fall inside the
        // laid-out 4000 px.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.btn_add_new_item).performClick();
        return startNextForResult(main, screen);
    }

    /** Hands a location fix to the device, which the fused-location stand-in passes on. */
    static void giveLocationFix(double[] at) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(at[0]);
        location.setLongitude(at[1]);
        // An accuracy of 5 m and the current time make the fix fresh and precise.
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The staff user's visits list (nav_clock), where the app starts for staff. */
    static RecyclerView visitList(MainActivity main) {
        return laidOutList(main, R.id.rcl_clock_out);
    }

    /** Opens clock-in from the visits list, enters the client id and gives the fix; returns the screen. */
    static ClockInActivity clockIn(MainActivity main, String clientId, double[] at) {
        ClockInActivity in = addFromList(main, R.id.rcl_clock_out, ClockInActivity.class);
        type(in, R.id.eClientEvvId, clientId);
        in.findViewById(R.id.btnClockIn).performClick();
        giveLocationFix(at);
        return in;
    }

    /** A whole clock-in from the list, inside the client's radius, with the server's message closed. */
    static void clockedIn(MainActivity main, String clientId, double[] at) {
        ClockInActivity in = clockIn(main, clientId, at);
        // The first OK closes the clock-in screen's alert. The second closes the server's message
        // on the main screen once the result is back.
        tapPositive();
        returnResult(main, in);
        tapPositive();
    }

    /** Picks a visit location in the location popup (0 is its prompt) and saves. */
    static void chooseLocation(int position) {
        Dialog popup = ShadowDialog.getLatestDialog();
        Spinner spinner = popup.findViewById(R.id.spinner_reason);
        // Idled before picking, so the popup's choices are in place. Idled after, because a
        // Spinner posts its selection callback before save reads it.
        shadowOf(Looper.getMainLooper()).idle();
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        popup.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row's clock-out button, then OK on the confirmation. */
    static void tapClockOut(MainActivity main, int row) {
        // Lays the list out again, so the row must sit within the first 4000 px.
        visitList(main).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btn_clock_out).performClick();
        tapPositive();
    }

    /** Opens the tasks screen that the given activity started, checks the given rows and saves. */
    static TasksActivity answerTasks(Activity caller, int... rows) {
        TasksActivity tasks = startNextForResult(caller, TasksActivity.class);
        RecyclerView list = laidOutList(tasks, R.id.rcl_tasks);
        // Each click toggles a checkbox, so listing a row twice leaves it unchecked.
        for (int row : rows)
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.taskCheckbox).performClick();
        tasks.findViewById(R.id.saveTasksButton).performClick();
        return tasks;
    }

    /** The token user's token list (drawer nav_sad_device), as the user opens it. */
    static MainActivity loginToTheTokenList() {
        MainActivity main = loginAndOpen("100", "1003", "5678", R.id.nav_sad_device);
        // The drawer's screen comes up asynchronously. Its list is absent until then.
        waitUntil(() -> main.findViewById(R.id.rcl_token_out) != null);
        return main;
    }

    static RecyclerView tokenVisitList(MainActivity main) {
        return laidOutList(main, R.id.rcl_token_out);
    }
}
