/*
 * Binds the single save button layout to a typed reference under a LinearLayout root. The inflate
 * overloads inflate the layout and pass its root to bind, which requires the button to be present.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class LayoutSaveButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button saveTasksButton;

  private LayoutSaveButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button saveTasksButton) {
    this.rootView = rootView;
    this.saveTasksButton = saveTasksButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_save_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveButtonBinding bind(@NonNull View rootView) {
    // With one required child there is nothing to skip, so the missing-id check throws right here
    // instead of using a labelled block.
    int id = R.id.saveTasksButton;
    Button saveTasksButton = rootView.findViewById(id);
    if (saveTasksButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutSaveButtonBinding((LinearLayout) rootView, saveTasksButton);
  }
}
