/*
 * Binds the popup's RecyclerView by id, failing at once if the layout lacks it. unbind sets the
 * field back to null and throws if called a second time. The one-argument form looks under the
 * window's decor view.
 */
package com.belnozo.vestamobile.views.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetia.vestamobile.R;

public class DropdownListPopup_ViewBinding implements Unbinder {
  private DropdownListPopup target;

  public DropdownListPopup_ViewBinding(DropdownListPopup target) {
    this(target, target.getWindow().getDecorView());
  }

  public DropdownListPopup_ViewBinding(DropdownListPopup target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_dropdown_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DropdownListPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
