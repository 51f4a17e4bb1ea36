/*
 * Runs the main drawer screen. A drawer choice goes to the presenter, which calls back the show
 * and start methods here; most of these go through startFragment, which records the fragment as
 * the presenter's navigation state, swaps it into the content area under a tag, and closes the
 * drawer. The presenter is injected on a fresh onCreate and otherwise taken from the retained
 * non-configuration instance; onStart, onStop and onDestroy are forwarded to it. While resumed, a
 * connectivity receiver reports network changes. The role methods choose which drawer items
 * regular staff and supervisors see, then open a starting screen.
 */
package com.belnozo.vestamobile.views.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnozo.vestamobile.core.listeners.AbsDialogResult;
import com.belnozo.vestamobile.core.model.response.GpsActivity;
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity;
import com.belnozo.vestamobile.core.views.MainView;
import com.belnozo.vestamobile.core.views.NavigationState;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.injection.component.DaggerMainActComponent;
import com.belnozo.vestamobile.persistence.injection.module.MainActModule;
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil;
import com.belnozo.vestamobile.persistence.utilities.DialogUtil;
import com.belnozo.vestamobile.persistence.utilities.KeyboardUtil;
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil;
import com.belnozo.vestamobile.persistence.utilities.UIMessage;
import com.belnozo.vestamobile.presenters.MainPresenterContext;
import com.belnozo.vestamobile.views.bases.BaseActivity;
import com.belnozo.vestamobile.views.bases.BaseFragment;
import com.belnozo.vestamobile.views.bases.BaseLocationFragment;
import com.belnozo.vestamobile.views.fragments.AttendantScreeningFragment;
import com.belnozo.vestamobile.views.fragments.ClockOutFragmentState;
import com.belnozo.vestamobile.views.fragments.ConditionChangeFragment;
import com.belnozo.vestamobile.views.fragments.HomeFragmentState;
import com.belnozo.vestamobile.views.fragments.LearnedLocationFragmentState;
import com.belnozo.vestamobile.views.fragments.MessagesFragmentState;
import com.belnozo.vestamobile.views.fragments.OfflineClockFragment;
import com.belnozo.vestamobile.views.fragments.SadDeviceOutFragmentState;
import com.belnozo.vestamobile.views.fragments.SchedulesFragmentState;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainView, NavigationView.OnNavigationItemSelectedListener {
    /**
     * getFragmentTag hands these tags to each replaced fragment. refreshOfflineClocks finds the
     * GPS clock, token and backup screens by the first three, and every other screen shares the
     * fourth, so it can't be told apart by tag.
     */
    private static final String NAV_GPS_CLOCK_TAG = "NAV_GPS_CLOCK_TAG";
    private static final String NAV_TOKEN_TAG = "NAV_TOKEN_TAG";
    private static final String NAV_BACKUP_TAG = "NAV_BACKUP_TAG";
    private static final String NAV_OTHER_TAG = "NAV_OTHER_TAG";

    /**
     * onCreate sets this either through the Dagger component or from the retained instance. Nearly
     * every method here dereferences it, so it must be set before onStart.
     */
    @Inject
    MainPresenterContext presenter;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    /**
     * Built with this activity while the field is initialized, which is before onCreate. It is
     * used to start the settings and login activities and to open the store.
     */
    ActivityUtil mActivityUtil = new ActivityUtil(this);
    @BindView(R.id.btn_lock_screen)
    FloatingActionButton fbLockScreen;
    TextView countText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The bind must come after setContentView because it looks up the drawer, the navigation
        // view and the lock button in the inflated layout; mDrawer is used just below.
        unbinder = ButterKnife.bind(this);

        // Set support action bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Actives navigation drawer on toolbar
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawer, toolbar, R.string.desc_navigation_menu_open, R.string.str_close);
        // syncState matches the toolbar icon to the drawer's current open or closed state, and the
        // listener keeps the icon in step as the drawer moves.
        toggle.syncState();
        mDrawer.addDrawerListener(toggle);
        mNavigationView.setNavigationItemSelectedListener(this);

        // Restores the Presenter retained across configuration changes
        presenter = (MainPresenterContext) getLastCustomNonConfigurationInstance();
        if (presenter == null) {
            DaggerMainActComponent.builder()
                    .appComponent(VestaMobileApp.getInstance().getAppComponent())
                    .mainActModule(new MainActModule(this))
                    .build().inject(this);
            presenter.onCreate();
        } else {
            presenter.reAttachView(this);
        }

        KeyboardUtil.setupUI(mDrawer, this);
    }

    /**
     * Stores Activity's Presenter while rotating the screen
     * In this case, Stores MainActivity's MainPresenterContext
     */
    @Nullable
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // The next instance reads this object back in onCreate, so the presenter and its state
        // survive the rotation without running onCreate again.
        return presenter;
    }

    @OnClick(R.id.btn_lock_screen)
    void onLock() {
        // The lock-screen floating button calls this through its binding's debouncing click
        // listener.
        presenter.lockScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    /**
     * An intent of null is ignored. Any other broadcast it gets, from the filter registered in
     * onResume, only notifies the presenter.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            presenter.onReceiveNetworkChanges();
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered here and unregistered in onPause, so CONNECTIVITY_ACTION is
        // handled only while the screen is in the foreground.
        registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException when the receiver isn't registered.
        // The exception is caught and printed so that onPause itself never fails.
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back finishes the whole activity. startFragment adds no back stack entries, so there are
        // no fragments to pop. If the activity is already destroyed, finish is skipped.
        if (isDestroyed()) return;
        this.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_message_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Handles navigation view item clicks here
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The presenter maps the item id to a screen and calls back here. Returning true displays
        // the item as selected.
        presenter.onMenuItemSelected(item.getItemId());

        // Hides navigation drawer panel
        mDrawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public Fragment showClockOutFragment() {
        return startFragment(new ClockOutFragmentState());
    }

    @Override
    public void showHome() {
        startFragment(new HomeFragmentState());
    }

    @Override
    public void showNewVisit() {
        startFragment(new HomeFragmentState());
    }

    @Override
    public String getAddViewString() {
        return getString(R.string.nav_new_visit);
    }

    @Override
    public void startScheduleFragment() {
        startFragment(new SchedulesFragmentState());
    }

    @Override
    public void startMessageFragment() {
        startFragment(new MessagesFragmentState());
    }

    @Override
    public void startSupervisorFragment() {
        startFragment(new LearnedLocationFragmentState());
    }

    /**
     * Handles permission request results
     *
     * @param requestCode  a permission request code
     * @param permissions  required permission of the application
     * @param grantResults permission result after the request
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Checks if a progress dialog is shown in any fragments.
     *
     * @return true or false
     */
    @Override
    public boolean hasActiveProgressDialog() {
        // getVisibleFragments comes from the base activity. The two base fragment types are
        // checked separately, each with its own isShowingProgressDialog. A fragment of any other
        // type is skipped, and an empty list gives false.
        List<Fragment> fragments = super.getVisibleFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                if (((BaseFragment) fragment).isShowingProgressDialog()) {
                    return true;
                }
            } else if (fragment instanceof BaseLocationFragment) {
                if (((BaseLocationFragment) fragment).isShowingProgressDialog()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks if window has dialog.
     *
     * @return true or false
     */
    @Override
    public boolean isDisplayingDialogWindow() {
        return super.hasDialog();
    }

    /**
     * Sets 'hasDialog' indicator if window has a dialog.
     *
     * @param hasDialog true/false
     */
    @Override
    public void setHasDialogWindow(boolean hasDialog) {
        super.setHasDialog(hasDialog);
    }

    @Override
    public void showSettings() {
        VestaMobileApp.getInstance().setCurrentActivity(this);
        mActivityUtil.startChildActivity(SettingsActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Both items are selected each time, but in the opposite order.
        // A GPS clock-in ends with the clock item selected, and a token clock-in ends with the
        // sad-device item, so the last item handed to the presenter matches the screen that was
        // used.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case StaticCodeUtil.CLOCK_IN_CALLBACK_GPS:
                    presenter.onMenuItemSelected(R.id.nav_sad_device);
                    presenter.onMenuItemSelected(R.id.nav_clock);
                    break;
                case StaticCodeUtil.CLOCK_IN_CALLBACK_TOKEN:
                    presenter.onMenuItemSelected(R.id.nav_clock);
                    presenter.onMenuItemSelected(R.id.nav_sad_device);
                    break;
            }

        }
    }

    @Override
    public void showClockInActivity() {
        startActivityForResult(new Intent(this, ClockInActivity.class), StaticCodeUtil.CLOCK_IN_CALLBACK_GPS);
    }

    @Override
    public void showTokenInActivity() {
        startActivityForResult(new Intent(this, TokenInActivity.class), StaticCodeUtil.CLOCK_IN_CALLBACK_TOKEN);
    }

    /**
     * Shows agency name on toolbar's subtitle
     *
     * @param agencyName agency name
     */
    @Override
    public void showAgencyName(String agencyName) {
        // getSupportActionBar is null if no toolbar has been set. onCreate sets one with
        // setSupportActionBar, so the subtitle normally applies.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setSubtitle(agencyName);
        }
    }

    /**
     * Dynamically replaces each fragment's view in the drawer
     */
    private Fragment startFragment(Object object) {
        // The argument must be both a NavigationState and a Fragment, or one of the casts throws
        // ClassCastException. The presenter's state is set before the transaction is built.
        NavigationState navigationState = (NavigationState) object;
        presenter.setState(navigationState);

        // Replaces fragment's view
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace removes whatever is in content_main and adds this fragment under its state's
        // tag. No back stack entry is recorded.
        ft.replace(R.id.content_main, (Fragment) object, getFragmentTag(navigationState));
        // commit schedules the transaction instead of running it at once, so findFragmentByTag
        // called right after may not see the new fragment yet.
        ft.commit();

        // Closes drawer after the selected menu item's fragment is shown
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        KeyboardUtil.hideCurrentKeyboard(this);
        return (Fragment) object;
    }

    @Override
    public Fragment startSadDeviceOutFragment() {
        return startFragment(new SadDeviceOutFragmentState());
    }

    /**
     * Hides menu item 'Supervisor'
     */
    @Override
    public void hideSupervisor() {
        Menu menu = mNavigationView.getMenu();
        menu.findItem(R.id.nav_supervisor).setVisible(false);
    }

    @Override
    public void showRegularStaff() {
        Menu menu = mNavigationView.getMenu();
        menu.findItem(R.id.nav_supervisor).setVisible(false);
        menu.findItem(R.id.nav_clock).setVisible(true);
        // The sad-device item appears only if the active user's record, read through the
        // presenter's DAO, allows an alternative device.
        if (presenter.mActiveUserDao.getUser().getAllowAlternativeDevice()) {
            menu.findItem(R.id.nav_sad_device).setVisible(true);
        } else {
            menu.findItem(R.id.nav_sad_device).setVisible(false);
        }
        menu.findItem(R.id.nav_schedule).setVisible(true);
        menu.findItem(R.id.nav_message).setVisible(true);
        // Regular staff start on the clock screen. The presenter receives this selection just like
        // a drawer tap.
        presenter.onMenuItemSelected(R.id.nav_clock);
    }

    /**
     * Hides menu items of regular staff's features
     * Shows menu items of supervisor's features
     */
    @Override
    public void showSupervisorUser() {
        Menu menu = mNavigationView.getMenu();
        menu.findItem(R.id.nav_clock).setVisible(false);
        menu.findItem(R.id.nav_schedule).setVisible(false);
        menu.findItem(R.id.nav_message).setVisible(false);
        menu.findItem(R.id.nav_sad_device).setVisible(false);
        menu.findItem(R.id.nav_backup).setVisible(false);
        menu.findItem(R.id.nav_update_client_data).setVisible(false);
        menu.findItem(R.id.nav_condition_change).setVisible(false);
        menu.findItem(R.id.nav_attendant_screening).setVisible(false);
        menu.findItem(R.id.nav_supervisor).setVisible(true);

        // Supervisors also lose the lock button, and they start on the supervisor screen.
        fbLockScreen.hide();
        presenter.onMenuItemSelected(R.id.nav_supervisor);
    }

    /**
     * Shows the offline clock backup screen
     */
    @Override
    public void showBackupOptions() {
        startFragment(new OfflineClockFragment());
    }

    /**
     * Shows logout dialog with 'Ok' and 'Cancel' buttons
     * 'Ok' logs out, 'Cancel' cancels the logout
     */
    @Override
    public void showLogoutDialog() {
        // Ok passes the logout to the presenter and Cancel passes the cancel. Each calls the
        // AbsDialogResult default first.
        DialogUtil.showOkCancel(this, getString(R.string.ttl_confirm_logout), getString(R.string.msg_confirm_logout), new AbsDialogResult() {
            @Override
            public void onPositive() {
                super.onPositive();
                presenter.logout();
            }

            @Override
            public void onNegative() {
                super.onNegative();
                presenter.cancelLogout();
            }
        });
    }

    /**
     * Starts login activity after logging out
     */
    @Override
    public void startLoginActivity() {
        mActivityUtil.startActivity(LoginActivity.class);
    }

    /**
     * Shows the condition change fragment
     */
    @Override
    public void startConditionChangeActivity() {
        startFragment(new ConditionChangeFragment());
    }

    @Override
    public void startAttendantScreeningFragment() {
        startFragment(new AttendantScreeningFragment());
    }

    /**
     * Show message on screen
     *
     * @param error error message
     */
    @Override
    public void showError(String error) {
        UIMessage.showMessage(this, error);
    }

    @Override
    public void showMessage(String msg) {
        UIMessage.showMessage(this, msg);
    }

    /**
     * Show network error
     */
    @Override
    public void showNetworkError() {
        UIMessage.showMessage(this, getString(R.string.msg_internet_error));
    }

    /**
     * Highlights corresponding menu item
     *
     * @param id position of the menu item
     */
    @Override
    public void selectNavigationItem(int id) {
        // The argument is used as a zero-based position in the menu, not as an item resource id.
        // For example, 0 checks the first item.
        mNavigationView.getMenu().getItem(id).setChecked(true);
    }

    /**
     * Shows/Hides progress dialog
     */
    @Override
    public void showSyncProgressDialog() {
        super.showDialog(getString(R.string.prg_sync));
    }

    @Override
    public void hideProgressDialog() {
        super.hideDialog();
    }

    @Override
    public void showUpdateClientProgress() {
        super.showDialog(getString(R.string.prg_get_client_info));
    }

    /**
     * Shows employee id in the navigation header and app version in the footer
     */
    @Override
    public void setEmployeeId(String employeeId) {
        View headerView = mNavigationView.getHeaderView(0);
        // The label string is followed by a space and the literal version, for example "<label>
        // 2.7.9". The literal matches BuildConfig.VERSION_NAME but is not read from it.
        String appVersion = getString(R.string.app_version) + " 2.7.9";

        TextView employeeIdText = headerView.findViewById(R.id.lblNavHeadEmployeeId);
        // The employee id view lives in header view 0. The footer text is looked up in the
        // activity's own layout.
        TextView appVersionText = findViewById(R.id.nav_footer_app_about);
        appVersionText.setText(appVersion);
        employeeIdText.setText(employeeId);
    }

    /**
     * Shows a dialog forcing app update
     */
    @Override
    public void showRequiredUpdateNow() {
        DialogUtil.showOKWithCustomButton(this, getString(R.string.ttl_require_update), getString(R.string.msg_update_now), getString(R.string.btn_update), new AbsDialogResult() {
            @Override
            public void onPositive() {
                // Only the positive button is overridden, to open the store. Any other choice
                // falls back to the AbsDialogResult defaults.
                mActivityUtil.openPlayStore();
            }
        });
    }

    /**
     * Restarts the activity on configuration changes
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This runs only for configuration changes the activity handles itself. The new
        // MainActivity starts fresh, so its onCreate injects a new presenter instead of getting
        // this one back through the retained instance.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void refreshOfflineClocks(List<GpsActivity> gpsActivities, List<TokenActivity> tokenActivities) {
        // The backup screen is checked first, then the GPS clock screen, then the token screen,
        // and only the first one found is updated. The backup screen just clears its data and
        // ignores both lists.
        OfflineClockFragment offlineClockFragment = (OfflineClockFragment) getSupportFragmentManager().findFragmentByTag(NAV_BACKUP_TAG);
        if (offlineClockFragment != null) {
            offlineClockFragment.clearData();
        } else {
            ClockOutFragmentState clockOutFragmentState = (ClockOutFragmentState) getSupportFragmentManager().findFragmentByTag(NAV_GPS_CLOCK_TAG);
            if (clockOutFragmentState != null) {
                clockOutFragmentState.refreshData(gpsActivities);
            } else {
                SadDeviceOutFragmentState sadDeviceOutFragmentState = (SadDeviceOutFragmentState) getSupportFragmentManager().findFragmentByTag(NAV_TOKEN_TAG);
                if (sadDeviceOutFragmentState != null) {
                    sadDeviceOutFragmentState.refreshData(tokenActivities);
                }
            }
        }
    }

    @Override
    public void closeCurrentFragment(Fragment fragment) {
        // The given fragment is removed in its own transaction, with no back stack entry.
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /**
     * Maps presenter states to tags: NAV_CLOCK to GPS clock, NAV_SAD_DEVICE to token, NAV_BACKUP to
     * backup, anything else to the shared other tag.
     */
    private String getFragmentTag(NavigationState navigationState) {
        // A state's tag fixes how refreshOfflineClocks casts it. For example, NAV_SAD_DEVICE gives
        // NAV_TOKEN_TAG, which is cast to SadDeviceOutFragmentState, so a fragment with that state
        // must be of that class.
        int state = navigationState.getState();
        switch (state){
            case StaticCodeUtil.NAV_CLOCK:
                return NAV_GPS_CLOCK_TAG;
            case StaticCodeUtil.NAV_SAD_DEVICE:
                return NAV_TOKEN_TAG;
            case StaticCodeUtil.NAV_BACKUP:
                return NAV_BACKUP_TAG;
            default:
                return NAV_OTHER_TAG;
        }
    }

}
