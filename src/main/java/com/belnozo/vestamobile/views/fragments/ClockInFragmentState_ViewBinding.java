/*
 * Links two buttons in a fragment's layout to its onDropdownClick and onClockIn handlers through
 * ButterKnife. The constructor finds each required view under source, keeps it in a field and
 * attaches a debouncing listener. unbind undoes all of this and may run only once per binding.
 */
package com.belnozo.vestamobile.views.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetia.vestamobile.R;

public final class ClockInFragmentState_ViewBinding implements Unbinder {
  private ClockInFragmentState target;

  private View dropdownView;

  private View clockInView;

  public ClockInFragmentState_ViewBinding(final ClockInFragmentState target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and this string names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_dropdown, "method 'onDropdownClick'");
    dropdownView = view;
    // The debouncing listener ignores a click that follows too quickly, so rapid taps reach the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDropdownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClockIn, "method 'onClockIn'");
    clockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClockIn();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops the views from holding the fragment after unbinding.
    dropdownView.setOnClickListener(null);
    dropdownView = null;
    clockInView.setOnClickListener(null);
    clockInView = null;
  }
}
