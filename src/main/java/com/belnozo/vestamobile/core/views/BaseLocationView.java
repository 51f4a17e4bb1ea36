/*
 * Shared screen contract for getting a location. It covers permission requests, progress dialogs
 * and the failure messages: no location, a mock location, no network and no location service.
 */
package com.belnozo.vestamobile.core.views;

import com.belnozo.vestamobile.core.model.response.GpsActivity;

public interface BaseLocationView {
    /**
     * The request code is passed along, presumably so the permission result can be matched to this
     * request.
     */
    void requestClockOutLocationPermission(int locationRequestCode, GpsActivity gpsActivity);
    boolean shouldShowLocationPermissionRationale();
    void openPermissionSetting();
    String getProgressLocationText();
    void showProgressDialog(String message);
    /**
     * Lets a caller check whether the screen is still active before it updates the screen.
     */
    boolean isRunning();
    void showLocationNotFound();
    void showMockLocationWarning();
    void hideProgressDialog();
    void showNetworkError();
    void showLocationServiceNotFound();
}
