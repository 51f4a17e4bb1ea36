/*
 * Contract for the registration screen. It reads the agency id, employee id and password, shows an
 * error for each missing input, shows progress, and shows the result or moves to another screen.
 */
package com.belnozo.vestamobile.core.views;

import com.belnozo.vestamobile.core.model.response.RegisterResponse;

public interface RegisteringView {
    String getAgencyId();
    String getEmployeeId();
    String getPassword();
    void showInternetError();
    void showAgencyIdError();
    void showEmployeeIdError();
    void showUserConsentError();
    void showDeviceIdError();
    void showPasswordIsEmpty();
    void startLoginActivity();
    /**
     * Takes a Class, so any target screen can be started, unlike the fixed startLoginActivity.
     */
    void startActivity(Class<?> cls);
    /**
     * Gets the whole RegisterResponse, and registration errors come in as a message string through
     * showRegisterError.
     */
    void showRegisterDetail(RegisterResponse registerResponse);
    void showProgressDialog();
    void hideProgressDialog();
    void showRegisterError(String message);
}
