/*
 * Contract for the startup screen. It gives the message topic and moves on to login or the main
 * screen, or shows an error such as a rooted device, wrong time settings or an invalid app
 * version.
 */
package com.belnozo.vestamobile.core.views;

import com.belnozo.vestamobile.core.model.response.BaseResponse;

public interface StartupView {
    String getVestaTopic();
    void showUserIdError();
    void showLoginActivity();
    /**
     * Gets the whole failed BaseResponse and not only its message.
     */
    void showLastScreenError(BaseResponse response);
    void showMainActivity();
    void showProgressDialog();
    void hideProgressDialog();
    void showNetworkError();
    void showRootedDeviceWarning();
    void showTimeWarning();
    void showInvalidAppVersion();
}
