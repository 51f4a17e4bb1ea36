/*
 * Base for fragments that inflate the layout id returned by getContentView and bind ButterKnife
 * views to it. The binder is kept until onDestroyView unbinds it. onAttach caches the context, the
 * host activity and the fragment itself for subclasses. A spinner progress dialog is created on
 * the first showDialog call and closed by hideDialog or when the view is destroyed.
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

/**
 * Base fragment for implement default feature for fragment
 */
public abstract class BaseFragment extends Fragment  {
    protected Context baseContext;
    protected Activity baseActivity;
    protected Fragment baseFragment;
    protected ProgressDialog mProgressDialog;
    protected Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getContentView(), container, false);
        // The binder is kept so onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    protected abstract int getContentView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // These are read after super.onAttach, so they refer to the new host. showDialog builds
        // its dialog from baseContext, so it must not run before attach.
        baseContext = getContext();
        baseActivity = getActivity();
        baseFragment = this;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is nulled only when it was showing, so a later showDialog builds a fresh one
        // tied to the current context.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Created once and reused. Only outside touches are ignored; cancelable is left unchanged,
     * unlike the dialogs in BaseActivity and BaseLocationFragment.
     */
    protected void showDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(baseContext);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCanceledOnTouchOutside(false);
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
