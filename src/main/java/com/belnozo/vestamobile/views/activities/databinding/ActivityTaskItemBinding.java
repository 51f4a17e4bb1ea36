/*
 * Gives typed access to the card-based activity_task_item layout: an image button, a checkbox, a
 * name label and a plain view. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves the four children in a fixed order and builds the binding, or throws if any
 * of them is absent.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class ActivityTaskItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnTaskReasons;

  @NonNull
  public final CheckBox taskCheckbox;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final View view2;

  private ActivityTaskItemBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnTaskReasons, @NonNull CheckBox taskCheckbox,
      @NonNull TextView taskName, @NonNull View view2) {
    this.rootView = rootView;
    this.btnTaskReasons = btnTaskReasons;
    this.taskCheckbox = taskCheckbox;
    this.taskName = taskName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives layout parameters suited to that parent
    // while still returning this layout's own root. When attachToParent is true, parent must be
    // non-null for addView to be called on it.
    View root = inflater.inflate(R.layout.activity_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order btnTaskReasons, taskCheckbox, taskName, view2. The first null
    // breaks out of the block, and its ID is named in the exception.
    missingId: {
      id = com.solvetia.vestamobile.R.id.btnTaskReasons;
      ImageButton btnTaskReasons = (ImageButton) rootView.findViewById(id);
      if (btnTaskReasons == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.taskCheckbox;
      CheckBox taskCheckbox = (CheckBox) rootView.findViewById(id);
      if (taskCheckbox == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.taskName;
      TextView taskName = (TextView) rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is kept as a plain View, so no cast is needed and a view of any type with this ID is
      // accepted.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CardView; otherwise a
      // ClassCastException is thrown.
      return new ActivityTaskItemBinding((CardView) rootView, btnTaskReasons, taskCheckbox,
          taskName, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
