/*
 * Binds the popup_dropdown_list layout: a LinearLayout root holding one RecyclerView, which bind
 * looks up and keeps in a final field. inflate creates the tree and delegates to bind. If the
 * RecyclerView is absent, bind throws a NullPointerException naming its id instead of returning.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class PopupDropdownListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclDropdownList;

  private PopupDropdownListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclDropdownList) {
    this.rootView = rootView;
    this.rclDropdownList = rclDropdownList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDropdownListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDropdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_dropdown_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDropdownListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, leaving this block always reports rcl_dropdown_list. The LinearLayout
    // cast happens only after that lookup succeeds.
    missingId: {
      id = R.id.rcl_dropdown_list;
      RecyclerView rclDropdownList = rootView.findViewById(id);
      if (rclDropdownList == null) {
        break missingId;
      }

      return new PopupDropdownListBinding((LinearLayout) rootView, rclDropdownList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
