/*
 * ButterKnife binding for RegisteringActivity. The constructor fills the three EditText fields
 * from the source view and attaches debounced click listeners to btnRegister and txtLogin, which
 * call the activity's handlers. The two clickable views are kept in fields so that unbind can
 * detach their listeners and null every reference. After that, a second unbind throws.
 */
package com.belnozo.vestamobile.views.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetia.vestamobile.R;

public class RegisteringActivity_ViewBinding implements Unbinder {
  private RegisteringActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view7f080065;

  private View view7f080201;

  public RegisteringActivity_ViewBinding(RegisteringActivity target) {
    // With no source given, views are looked up in the window's decor view, which holds the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisteringActivity_ViewBinding(RegisteringActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field or
    // method in the message.
    target.eAgencyId = Utils.findRequiredViewAsType(source, R.id.eAgencyId, "field 'eAgencyId'", EditText.class);
    target.eEmpId = Utils.findRequiredViewAsType(source, R.id.eEmpId, "field 'eEmpId'", EditText.class);
    target.ePassword = Utils.findRequiredViewAsType(source, R.id.ePassword, "field 'ePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'onPreRegisterClicked'");
    view7f080065 = view;
    // Debouncing drops further clicks until the main thread runs a posted re-enable, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLogin, "method 'onLoginClicked'");
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisteringActivity target = this.target;
    // Guards against unbinding twice; target is cleared first so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eAgencyId = null;
    target.eEmpId = null;
    target.ePassword = null;

    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
  }
}
