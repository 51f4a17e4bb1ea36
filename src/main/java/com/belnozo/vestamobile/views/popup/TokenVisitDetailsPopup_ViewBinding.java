/*
 * Connects the popup's annotated fields to views in a source view and clears them again on unbind.
 * Each field is looked up by id with findRequiredViewAsType, which fails with the quoted field
 * name if the view is missing or of another type. The single-argument constructor uses the dialog
 * window's decor view as the source.
 */
package com.belnozo.vestamobile.views.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetia.vestamobile.R;

public class TokenVisitDetailsPopup_ViewBinding implements Unbinder {
  private TokenVisitDetailsPopup target;

  public TokenVisitDetailsPopup_ViewBinding(TokenVisitDetailsPopup target) {
    // Needs the dialog's window to exist, since getWindow() is dereferenced directly.
    this(target, target.getWindow().getDecorView());
  }

  public TokenVisitDetailsPopup_ViewBinding(TokenVisitDetailsPopup target, View source) {
    this.target = target;

    target.lblDateIn = Utils.findRequiredViewAsType(source, R.id.lblDateIn, "field 'lblDateIn'", TextView.class);
    target.lblValueIn = Utils.findRequiredViewAsType(source, R.id.token_value_in, "field 'lblValueIn'", TextView.class);
    target.lblDateOut = Utils.findRequiredViewAsType(source, R.id.lblDateOut, "field 'lblDateOut'", TextView.class);
    target.lblValueOut = Utils.findRequiredViewAsType(source, R.id.token_value_out, "field 'lblValueOut'", TextView.class);
    target.lblDuration = Utils.findRequiredViewAsType(source, R.id.lblDuration, "field 'lblDuration'", TextView.class);
    target.tasksContainer = Utils.findRequiredViewAsType(source, R.id.tasks_container, "field 'tasksContainer'", LinearLayout.class);
    target.fmsaContainer = Utils.findRequiredViewAsType(source, R.id.service_container, "field 'fmsaContainer'", LinearLayout.class);
    target.fmsaService = Utils.findRequiredViewAsType(source, R.id.txt_fmsa_service, "field 'fmsaService'", TextView.class);
  }

  @Override
  public void unbind() {
    TokenVisitDetailsPopup target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the popup's references to the views.
    target.lblDateIn = null;
    target.lblValueIn = null;
    target.lblDateOut = null;
    target.lblValueOut = null;
    target.lblDuration = null;
    target.tasksContainer = null;
    target.fmsaContainer = null;
    target.fmsaService = null;
  }
}
