/*
 * Base for fragments that serve as a BaseLocationView. It inflates and binds its layout the same
 * way BaseFragment does, and it tracks whether the fragment is resumed. It also supplies the
 * user-facing reactions a location flow asks for. These include dialogs for a missing location
 * service, a mock-location warning and a permission explanation that can open the app's settings,
 * plus messages for network errors and a missing location. Permission requests and rationale
 * checks go to RequestPermissionsUtil along with the host activity. The view's showProgressDialog
 * and hideProgressDialog map to a non-cancelable spinner dialog.
 */
package com.belnozo.vestamobile.views.bases;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnozo.vestamobile.core.listeners.AbsDialogResult;
import com.belnozo.vestamobile.core.model.response.GpsActivity;
import com.belnozo.vestamobile.core.views.BaseLocationView;
import com.belnozo.vestamobile.persistence.utilities.DialogUtil;
import com.belnozo.vestamobile.persistence.utilities.RequestPermissionsUtil;
import com.belnozo.vestamobile.persistence.utilities.UIMessage;
import com.solvetia.vestamobile.R;

public abstract class BaseLocationFragment extends Fragment implements BaseLocationView {
    protected Context baseContext;
    protected Activity baseActivity;
    protected Fragment baseFragment;

    /**
     * True from onResume until onPause; isRunning reports it, so whatever drives this view can
     * tell whether the fragment is in the foreground.
     */
    protected boolean mIsRunning;

    protected ProgressDialog mProgressDialog;
    protected Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    protected abstract int getContentView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        baseContext = getContext();
        baseActivity = getActivity();
        baseFragment = this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public String getProgressLocationText() {
        // Reads from baseContext, which onAttach sets, so this works only while the fragment is
        // attached.
        return baseContext.getString(R.string.prg_get_location);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsRunning = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsRunning = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean isRunning() {
        return mIsRunning;
    }

    @Override
    public void showLocationServiceNotFound() {
        //Missed location service
        String title = baseContext.getString(R.string.ttl_missed_location_service);
        String message = baseContext.getString(R.string.msg_missed_location_service);

        // The AbsDialogResult passed here overrides nothing, so the OK button gets only its
        // default handling.
        DialogUtil.showOK(baseContext, title, message, new AbsDialogResult() {
        });
    }

    @Override
    public void showMockLocationWarning() {
        // onPositive is overridden with an empty body, so pressing OK just closes the warning.
        AbsDialogResult dialogResult = new AbsDialogResult() {
            @Override
            public void onPositive() {

            }
        };

        String mockLocationTitle = baseContext.getString(R.string.ttl_location_warning);
        String mockLocationMessage = baseContext.getString(R.string.msg_location_warning);
        DialogUtil.showOK(baseContext, mockLocationTitle, mockLocationMessage, dialogResult);
    }

    @Override
    public void openPermissionSetting() {
        // Pressing the positive button opens the app's permission settings from the host activity;
        // cancel keeps AbsDialogResult's default handling.
        AbsDialogResult dialogResult = new AbsDialogResult() {
            @Override
            public void onPositive() {
                DialogUtil.openPermissionSetting(getActivity());
            }
        };

        String title = baseContext.getString(R.string.ttl_explain_permissions);
        String message = baseContext.getString(R.string.msg_explain_permission);
        DialogUtil.showOkCancel(baseContext, title, message, dialogResult);
    }

    @Override
    public void hideProgressDialog() {
        hideDialog();
    }

    @Override
    public void showProgressDialog(String message) {
        showDialog(message);
    }

    @Override
    public void showNetworkError() {
        String msg = getString(R.string.msg_internet_error);
        // DialogUtil.show gets null as its third argument, so no result listener is attached.
        DialogUtil.show(baseActivity, msg, null);
    }

    @Override
    public void showLocationNotFound() {
        String locationNull = getString(R.string.msg_null_location);
        // A missing location is reported through UIMessage on the host activity instead of a
        // dialog.
        UIMessage.showMessage(baseActivity, locationNull);
    }

    @Override
    public void requestClockOutLocationPermission(int requestCode, GpsActivity gpsActivity) {
        // Asks the host activity for location permission with the caller's request code.
        RequestPermissionsUtil.locationPermission(getActivity(), requestCode);
    }

    @Override
    public boolean shouldShowLocationPermissionRationale() {
        return RequestPermissionsUtil.shouldShowLocationPermissionRationale(getActivity());
    }

    /**
     * The dialog is built on first use and reused afterwards. With setCancelable(false), only
     * hideDialog or onDestroyView dismisses it, and later calls only update the message and show
     * it again.
     */
    protected void showDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(baseContext);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    protected void hideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * True only while a dialog exists and is on screen.
     */
    public boolean isShowingProgressDialog() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

}
