/*
 * Connects the home fragment's mobileMethodButton and alternativeDeviceButton to
 * onMobileMethodClick and onAlternativeDeviceClick. The constructor finds each view under source,
 * keeps it so unbind can reach it, and sets a debouncing click listener. unbind clears target
 * first and then detaches and drops both views.
 */
package com.belnozo.vestamobile.views.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetia.vestamobile.R;

public final class HomeFragmentState_ViewBinding implements Unbinder {
  private HomeFragmentState target;

  private View mobileMethodView;

  private View alternativeDeviceView;

  public HomeFragmentState_ViewBinding(final HomeFragmentState target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing from source, so a layout without the
    // button fails at bind time.
    view = Utils.findRequiredView(source, R.id.mobileMethodButton, "method 'onMobileMethodClick'");
    mobileMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMobileMethodClick();
      }
    });
    // The view variable is reused for the second button, because the first is already saved in
    // mobileMethodView.
    view = Utils.findRequiredView(source, R.id.alternativeDeviceButton, "method 'onAlternativeDeviceClick'");
    alternativeDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAlternativeDeviceClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so calling it twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners keeps the buttons from calling into a fragment that is no longer
    // bound.
    mobileMethodView.setOnClickListener(null);
    mobileMethodView = null;
    alternativeDeviceView.setOnClickListener(null);
    alternativeDeviceView = null;
  }
}
