/*
 * Connects SchedulesFragmentState to its layout, and unbind undoes all of it. The constructor
 * finds the client id field and the two buttons under source and wires each button's click to the
 * matching fragment method. The lookups are required ones, so a layout lacking any of these ids
 * fails at bind time instead of later.
 */
package com.belnozo.vestamobile.views.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetia.vestamobile.R;

public class SchedulesFragmentState_ViewBinding implements Unbinder {
  private SchedulesFragmentState target;

  private View btnDropdownView;
  private View btnScheduleView;

  public SchedulesFragmentState_ViewBinding(final SchedulesFragmentState target,
      View source) {
    this.target = target;

    View view;
    target.eClientEvvId = Utils.findRequiredViewAsType(source, R.id.txtClientIdFr, "field 'eClientEvvId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_dropdown, "method 'onDropdownClick'");
    btnDropdownView = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one, so a double tap
    // does not reach the presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSchedule, "method 'onScheduleClicked'");
    btnScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SchedulesFragmentState target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eClientEvvId = null;

    btnDropdownView.setOnClickListener(null);
    btnDropdownView = null;
    btnScheduleView.setOnClickListener(null);
    btnScheduleView = null;
  }
}
