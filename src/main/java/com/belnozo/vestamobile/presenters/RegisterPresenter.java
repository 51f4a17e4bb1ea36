/*
 * Drives the registration screen in two stages. A preregistration call returns details for the
 * user to review, and a confirming register call opens the login screen on success. Every action
 * reads and checks the form through getRegisteringData, which shows the first failing field and
 * returns null to stop the action. If preregistration fails because the user has not given
 * consent, onConsentAccepted repeats it with acknowledgment set.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.Register;
import com.belnozo.vestamobile.core.model.response.BaseResponse;
import com.belnozo.vestamobile.core.model.response.RegisterResponse;
import com.belnozo.vestamobile.core.services.RegisteringService;
import com.belnozo.vestamobile.core.views.RegisteringView;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.utilities.ErrorCode;
import com.belnozo.vestamobile.persistence.utilities.NetworkUtil;
import com.belnozo.vestamobile.views.activities.LoginActivity;

import javax.inject.Inject;

public class RegisterPresenter {

    private final RegisteringView view;
    private final RegisteringService service;

    @Inject
    public RegisterPresenter(RegisteringView view, RegisteringService service) {
        this.view = view;
        this.service = service;
    }


    /**
     * This is the only entry point that checks connectivity; onConfirmRegisterClicked and
     * onConsentAccepted go straight to the service.
     */
    public void onRegisterClicked() {
        if (!NetworkUtil.INSTANCE.isNetAvailable(VestaMobileApp.getContext())) {
            view.showInternetError();
            return;
        }
        Register registeringData = getRegisteringData();
        if (registeringData == null) {
            return;
        }
        preregister(registeringData);
    }

    /**
     * Used by both the first attempt and the consent retry. The progress dialog is hidden on both
     * outcomes before anything else is shown.
     */
    private void preregister(final Register registeringData){
        view.showProgressDialog();
        service.preRegister(registeringData, new ApiListener<RegisterResponse>() {
            @Override
            public void onSuccess(RegisterResponse response) {
                view.hideProgressDialog();
                view.showRegisterDetail(response);
            }

            @Override
            public void onError(BaseResponse response) {
                view.hideProgressDialog();
                // Missing consent gets its own view call; every other failure shows the server's
                // error message as given.
                if(response.getCode() == ErrorCode.USER_HAS_NOT_CONSENT) {
                    view.showUserConsentError();
                } else {
                    view.showRegisterError(response.getErrorMessage());
                }
            }
        });
    }

    /**
     * Reads and checks the form again instead of reusing the preregistered data, so edits made
     * after preregistration are the ones sent.
     */
    public void onConfirmRegisterClicked() {
        Register registeringData = getRegisteringData();
        if (registeringData == null) {
            return;
        }
        view.showProgressDialog();
        service.register(registeringData, new ApiListener<RegisterResponse>() {
            @Override
            public void onSuccess(RegisterResponse response) {
                view.hideProgressDialog();
                view.startActivity(LoginActivity.class);
            }

            @Override
            public void onError(BaseResponse response) {
                view.hideProgressDialog();
                view.showRegisterError(response.getErrorMessage());
            }
        });
    }

    /**
     * A non-numeric or empty id makes parseInt throw; the exception is caught and the id stays 0,
     * which the checks below treat as missing. For example, agency "12" with employee "ab" gives
     * agencyId 12 and userId 0, so only the employee error is shown. A failed agency parse also
     * skips the employee parse, but the agency check fires first. An entered id of 0 is rejected
     * the same way.
     */
    @SuppressWarnings("ConstantConditions")
    private Register getRegisteringData() {
        int agencyId = 0;
        int userId = 0;
        try {
            agencyId = Integer.parseInt(view.getAgencyId());
            userId = Integer.parseInt(view.getEmployeeId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String password = view.getPassword();
        if (agencyId == 0) {
            view.showAgencyIdError();
            return null;
        }
        if (userId == 0) {
            view.showEmployeeIdError();
            return null;
        }
        if (password.isEmpty()) {
            view.showPasswordIsEmpty();
            return null;
        }
        // The last argument is built as false; onConsentAccepted later calls setAcknowledged(true)
        // on the returned object.
        return new Register(agencyId, userId, password, null, false);
    }

    public void onLoginClicked() {
        view.startLoginActivity();
    }

    /**
     * Invalid form data ends the retry with no request sent; the only feedback is the field error
     * that getRegisteringData shows.
     */
    public void onConsentAccepted(){
        Register registeringData = getRegisteringData();
        if (registeringData != null) {
            registeringData.setAcknowledged(true);
            preregister(registeringData);
        }
    }
}
