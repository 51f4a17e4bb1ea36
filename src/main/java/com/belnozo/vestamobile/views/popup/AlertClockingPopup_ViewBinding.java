/*
 * Connects AlertClockingPopup's four text fields, its spinner, and its Save and Cancel buttons to
 * views found under a source view, and unbind detaches them again. The one-argument constructor
 * searches the dialog window's decor view, so it finds the views only once content has been set.
 * The two-argument form takes any root, such as a freshly inflated layout.
 */
package com.belnozo.vestamobile.views.popup;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetia.vestamobile.R;

public class AlertClockingPopup_ViewBinding implements Unbinder {
  private AlertClockingPopup target;

  private View btnSaveView;
  private View btnCancelView;

  public AlertClockingPopup_ViewBinding(AlertClockingPopup target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertClockingPopup_ViewBinding(final AlertClockingPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of the wrong type fails here with an
    // exception naming the field.
    target.txtClientId = Utils.findRequiredViewAsType(source, R.id.txt_client_id, "field 'txtClientId'", TextView.class);
    target.txtEmployeeId = Utils.findRequiredViewAsType(source, R.id.txt_employee_id, "field 'txtEmployeeId'", TextView.class);
    target.txtOutOfBounds = Utils.findRequiredViewAsType(source, R.id.txt_out_of_bounds, "field 'txtOutOfBounds'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
    target.spinnerReason = Utils.findRequiredViewAsType(source, R.id.spinner_reason, "field 'spinnerReason'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlertClockingPopup target = this.target;
    // A second unbind throws because target was cleared on the first; afterwards the popup's view
    // fields are null and any use of them fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClientId = null;
    target.txtEmployeeId = null;
    target.txtOutOfBounds = null;
    target.txtReason = null;
    target.spinnerReason = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
