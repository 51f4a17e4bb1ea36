/*
 * Collects an agency id, an employee id and a password for registration, and hands every user
 * action to an injected RegisterPresenter. The presenter calls back through the RegisteringView
 * methods to read the fields, flag field errors, show progress, messages and dialogs, and
 * navigate. onCreate binds the views with ButterKnife and then builds the Dagger component that
 * sets presenter; onDestroy releases the bindings. After a register response, a confirm dialog
 * shows the returned details, and only its OK button continues the flow, through
 * onConfirmRegisterClicked.
 */
package com.belnozo.vestamobile.views.activities;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belnozo.vestamobile.core.listeners.AbsDialogResult;
import com.belnozo.vestamobile.core.model.response.RegisterResponse;
import com.belnozo.vestamobile.core.views.RegisteringView;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.injection.component.DaggerRegisteringComponent;
import com.belnozo.vestamobile.persistence.injection.module.RegisteringModule;
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil;
import com.belnozo.vestamobile.persistence.utilities.DialogUtil;
import com.belnozo.vestamobile.persistence.utilities.KeyboardUtil;
import com.belnozo.vestamobile.persistence.utilities.UIMessage;
import com.belnozo.vestamobile.presenters.RegisterPresenter;
import com.belnozo.vestamobile.views.bases.BaseActivity;

import com.solvetia.vestamobile.R;

import javax.inject.Inject;

public class RegisteringActivity extends BaseActivity implements RegisteringView {

    @Inject
    RegisterPresenter presenter;

    @BindView(R.id.eAgencyId) EditText eAgencyId;
    @BindView(R.id.eEmpId) EditText eEmpId;
    @BindView(R.id.ePassword) EditText ePassword;

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy; unbinding nulls the
     * three EditText fields and removes the two click listeners.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        setTitle(getString(R.string.ttl_activity_register));

        // Must come after setContentView, because binding looks the views up in the layout just
        // set and throws for any id it cannot find.
        unbinder = ButterKnife.bind(this);

        // Pressing Enter in the password field triggers registration just like the button; only
        // ACTION_DOWN is acted on, so one key press starts one request rather than two.
        ePassword.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                presenter.onRegisterClicked();
            }

            // Returning false leaves the key event unconsumed, so the EditText still gets its
            // default handling.
            return false;
        });

        KeyboardUtil.setupUI(findViewById(R.id.activity_register), this);

        // Sets presenter; running after the key listener is attached is fine, since the listeners
        // only read presenter when the user acts, after onCreate has returned.
        DaggerRegisteringComponent.builder()
                .appComponent(VestaMobileApp.getInstance().getAppComponent())
                .registeringModule(new RegisteringModule(this)).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must run only once per binding, since a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.btnRegister)
    protected void onPreRegisterClicked() {
        // Reached through the debounced click listener that the ButterKnife binding attaches to
        // btnRegister.
        presenter.onRegisterClicked();
    }

    @OnClick(R.id.txtLogin)
    protected void onLoginClicked() {
        presenter.onLoginClicked();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The getters read the EditTexts at call time, so the presenter sees whatever is typed when it
     * asks; an empty field yields an empty string.
     */
    @Override
    public String getEmployeeId() {
        return eEmpId.getText().toString();
    }

    @Override
    public String getAgencyId() {
        return eAgencyId.getText().toString();
    }

    @Override
    public String getPassword() {
        return ePassword.getText().toString();
    }

    /**
     * Errors are set on the fields themselves, so each message appears next to the input the
     * presenter rejected.
     */
    @Override
    public void showAgencyIdError() {
        eAgencyId.setError(getString(R.string.msg_agency_error));
    }

    @Override
    public void showEmployeeIdError() {
        eEmpId.setError(getString(R.string.msg_employee_error));
    }

    @Override
    public void showPasswordIsEmpty() {
        ePassword.setError(getString(R.string.msg_password_error));
    }

    @Override
    public void showDeviceIdError() {
        UIMessage.showMessage(this, getString(R.string.mis_device_id));
    }

    @Override
    public void showProgressDialog() {
        showDialog(getString(R.string.prg_register));
    }

    @Override
    public void hideProgressDialog() {
        hideDialog();
    }

    @Override
    public void showRegisterDetail(RegisterResponse response) {
        final Dialog dialog;

        dialog = new Dialog(this, android.R.style.Theme_Dialog);
        dialog.setContentView(R.layout.confirm_register);

        dialog.setTitle(getString(R.string.dlg_confirm_register));
        // Touching outside will not close the dialog, so only its two buttons or Back dismiss it.
        dialog.setCanceledOnTouchOutside(false);

        // These ids must exist in confirm_register, or findViewById returns null and setText
        // below throws.
        final Button btnOk = dialog.findViewById(R.id.btnRConfirmOk31); // Confirm
        final Button btnCancel = dialog.findViewById(R.id.btnRConfirmCancel31); // Cancel

        final TextView agencyId = dialog.findViewById(R.id.lblConfirmAgencyId);
        final TextView agencyName = dialog.findViewById(R.id.lblConfirmAgencyName);

        final TextView empNumber = dialog.findViewById(R.id.lblConfirmEmployeeId);
        final TextView empName = dialog.findViewById(R.id.lblConfirmEmployeeName);

        // Concatenating with a string renders the value as text, whatever its type.
        agencyId.setText("" + response.getData().getAgencyId());
        agencyName.setText(response.getData().getAgencyName());
        empNumber.setText("" + response.getData().getEmployeeId());
        empName.setText(response.getData().getEmployeeName());

        // The dialog is dismissed before the presenter continues, so it is gone before the confirm
        // step shows anything next.
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            presenter.onConfirmRegisterClicked();
        });
        // Cancel only closes the dialog; the presenter is not told, and the user can edit the
        // fields and register again.
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void showRegisterError(final String message) {
        UIMessage.showMessage(this, message);
    }

    @Override
    public void startActivity(final Class<?> activity) {
        new ActivityUtil(this).startActivity(activity);
    }

    @Override
    public void startLoginActivity() {
        new ActivityUtil(this).startActivity(LoginActivity.class);
    }

    @Override
    public void showUserConsentError() {
        // Shows a two-button consent prompt; the presenter learns of consent only through
        // onPositive below.
        DialogUtil.showOkCancel(this
                , getString(R.string.ttl_attendant_consent)
                , getString(R.string.msg_attendant_consent)
                , getString(R.string.btn_cancel)
                , getString(R.string.btn_agree)
                , new AbsDialogResult() {
                    @Override
                    public void onPositive() {
                        super.onNegative();
                        presenter.onConsentAccepted();
                    }
                });
    }

    @Override
    public void showInternetError() {
        // Uses the same message display as a register error, with a fixed resource text.
        showRegisterError(getString(R.string.msg_internet_error));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            case R.id.action_english:
                break;
            case R.id.action_spanish:
                break;
            // Items other than the two language entries go to the superclass; those two return
            // true, which marks the press as handled.
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Starts an activity from this activity's own launch intent, so the screen is opened again
        // after any configuration change the activity is declared to handle itself.
        ActivityUtil util = new ActivityUtil(this);
        util.startActivity(getIntent());
    }
}
