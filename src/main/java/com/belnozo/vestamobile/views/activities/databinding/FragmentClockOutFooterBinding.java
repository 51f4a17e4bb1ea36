/*
 * Binds the fragment_clock_out_footer layout, a ConstraintLayout with an add-item button and a
 * view, to typed fields. Inflating always goes through bind, which returns a binding only after
 * both children are found.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class FragmentClockOutFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNewItem;

  /**
   * A child view found by id, not the root, even though it has the general View type.
   */
  @NonNull
  public final View view;

  private FragmentClockOutFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddNewItem, @NonNull View view) {
    this.rootView = rootView;
    this.btnAddNewItem = btnAddNewItem;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockOutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockOutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off, so the inflater does not return the parent and bind always gets the
    // footer's own root.
    View root = inflater.inflate(R.layout.fragment_clock_out_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockOutFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.solvetia.vestamobile.R.id.btn_add_new_item;
      Button btnAddNewItem = rootView.findViewById(id);
      if (btnAddNewItem == null) {
        break missingId;
      }

      // Checked second, so it is reached only when btn_add_new_item exists; a layout missing both
      // views reports btn_add_new_item.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only now, after both lookups have succeeded.
      return new FragmentClockOutFooterBinding((ConstraintLayout) rootView, btnAddNewItem, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
