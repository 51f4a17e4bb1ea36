/*
 * Connects the popup's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches the dialog window's decor view. The two-argument constructor
 * looks up each id in the given view, checks its type and assigns it to the matching field,
 * failing when a view is missing. unbind sets every field to null and may run only once.
 */
package com.belnozo.vestamobile.views.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetia.vestamobile.R;

public class VisitDetailsPopup_ViewBinding implements Unbinder {
  private VisitDetailsPopup target;

  public VisitDetailsPopup_ViewBinding(VisitDetailsPopup target) {
    // getWindow is used without a check, so the dialog must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  public VisitDetailsPopup_ViewBinding(VisitDetailsPopup target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is absent or the view has another
    // type.
    target.lblDateIn = Utils.findRequiredViewAsType(source, R.id.lblDateIn, "field 'lblDateIn'", TextView.class);
    target.lblServiceLocationIn = Utils.findRequiredViewAsType(source, R.id.txt_reason1, "field 'lblServiceLocationIn'", TextView.class);
    target.lblDateOut = Utils.findRequiredViewAsType(source, R.id.lblDateOut, "field 'lblDateOut'", TextView.class);
    target.lblServiceLocationOut = Utils.findRequiredViewAsType(source, R.id.txt_reason2, "field 'lblServiceLocationOut'", TextView.class);
    target.lblDuration = Utils.findRequiredViewAsType(source, R.id.lblDuration, "field 'lblDuration'", TextView.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner_reason1, "field 'spinner1'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner_reason2, "field 'spinner2'", Spinner.class);
    target.tasksContainer = Utils.findRequiredViewAsType(source, R.id.tasks_container, "field 'tasksContainer'", LinearLayout.class);
    target.fmsaContainer = Utils.findRequiredViewAsType(source, R.id.service_container, "field 'fmsaContainer'", LinearLayout.class);
    target.fmsaService = Utils.findRequiredViewAsType(source, R.id.txt_fmsa_service, "field 'fmsaService'", TextView.class);
    target.taskServiceRoot = Utils.findRequiredViewAsType(source, R.id.task_service_root, "field 'taskServiceRoot'", LinearLayout.class);
    target.authTaskService = Utils.findRequiredViewAsType(source, R.id.txt_task_service, "field 'authTaskService'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitDetailsPopup target = this.target;
    // A second call finds the target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the popup once it is released.
    this.target = null;

    target.lblDateIn = null;
    target.lblServiceLocationIn = null;
    target.lblDateOut = null;
    target.lblServiceLocationOut = null;
    target.lblDuration = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.tasksContainer = null;
    target.fmsaContainer = null;
    target.fmsaService = null;
    target.taskServiceRoot = null;
    target.authTaskService = null;
  }
}
