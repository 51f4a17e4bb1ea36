/*
 * Base for the app's activities. It provides a reusable blocking spinner progress dialog, a stored
 * has-dialog flag, and a way to list the fragments currently visible. Any configuration change
 * delivered to the activity restarts the flow at StartupActivity and finishes this activity.
 * onDestroy dismisses a showing progress dialog and releases the ButterKnife binder that
 * subclasses store in unbinder.
 */
package com.belnozo.vestamobile.views.bases;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.belnozo.vestamobile.persistence.utilities.ActivityUtil;
import com.belnozo.vestamobile.views.activities.StartupActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    protected Activity baseActivity;
    protected ProgressDialog mProgressDialog;
    protected Unbinder unbinder;
    private boolean hasDialog;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Does not adapt to the new configuration. It launches StartupActivity and finishes this
        // activity, so the user lands on the startup screen.
        super.onConfigurationChanged(newConfig);
        ActivityUtil activityUtil = new ActivityUtil(this);
        activityUtil.startActivity(StartupActivity.class);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The reference is cleared only when the dialog was showing; a dialog that was already
        // hidden keeps its reference.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        // Subclasses set unbinder when they bind views; it stays null if they never do.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The dialog is built on first use and reused afterwards; later calls only change the message
     * and show it again. With setCancelable(false), neither the back key nor an outside touch
     * closes it, so hideDialog is the only way out.
     */
    protected void showDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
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
     * Returns an immutable empty list when no fragments are attached; otherwise a new list holding
     * only the fragments whose isVisible is true.
     */
    protected List<Fragment> getVisibleFragments() {
        List<Fragment> allFragments = getSupportFragmentManager().getFragments();
        if (allFragments.isEmpty()) {
            return Collections.emptyList();
        }
        List<Fragment> visibleFragments = new ArrayList<>();
        for (Fragment fragment : allFragments) {
            if (fragment.isVisible()) {
                visibleFragments.add(fragment);
            }
        }
        return visibleFragments;
    }

    /**
     * The flag is only stored here; subclasses decide when to set it and what to do with it.
     */
    protected void setHasDialog(boolean hasDialog) {
        this.hasDialog = hasDialog;
    }

    protected boolean hasDialog() {
        return this.hasDialog;
    }
}
