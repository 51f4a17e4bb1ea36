/*
 * Contract for the main screen. It switches between fragments and screens, shows dialogs and
 * errors, and shows the employee and agency names. It also shows offline GPS and token activities
 * together and reports whether a dialog or progress window is open. Two methods start a fragment
 * and return it, and closeCurrentFragment takes a Fragment back, so a caller can keep the returned
 * one and close it later.
 */
package com.belnozo.vestamobile.core.views;

import androidx.fragment.app.Fragment;

import com.belnozo.vestamobile.core.model.response.GpsActivity;
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity;

import java.util.List;

public interface MainView {
    void showSettings();
    void showSyncProgressDialog();
    void showLogoutDialog();
    void showMessage(String message);
    /**
     * Lets a caller ask whether a dialog window is open before it opens another one.
     */
    boolean isDisplayingDialogWindow();
    String getAddViewString();
    void startScheduleFragment();
    void startMessageFragment();
    void startSupervisorFragment();
    void showSupervisorUser();
    /**
     * Takes both offline lists in one call so they refresh together.
     */
    void refreshOfflineClocks(List<GpsActivity> gpsActivities, List<TokenActivity> tokenActivities);
    /**
     * Selects an item by its int identifier and not by a screen method.
     */
    void selectNavigationItem(int navigationItem);
    void showHome();
    void setEmployeeId(String employeeId);
    void showClockInActivity();
    void showRegularStaff();
    void showNetworkError();
    void showError(String message);
    void showAgencyName(String agencyName);
    void startLoginActivity();
    void showUpdateClientProgress();
    void hideProgressDialog();
    /**
     * Reports whether a progress dialog is showing, which is separate from
     * isDisplayingDialogWindow.
     */
    boolean hasActiveProgressDialog();
    void startConditionChangeActivity();
    void setHasDialogWindow(boolean userAbleToAddOfflineClock);
    void showRequiredUpdateNow();
    /**
     * Returns the fragment it starts, which can later be given to closeCurrentFragment.
     */
    Fragment startSadDeviceOutFragment();
    void hideSupervisor();
    void closeCurrentFragment(Fragment fragment);
    void startAttendantScreeningFragment();
    void showTokenInActivity();
    void showBackupOptions();
    void showNewVisit();
    /**
     * Also returns the fragment it shows, so the caller can close that exact one.
     */
    Fragment showClockOutFragment();
}
