/*
 * Binds the activity_tasks layout, whose only required child is a RecyclerView. inflate creates
 * the tree and hands its root to bind, which checks for that one view and wraps it together with
 * the root.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class ActivityTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclTasks;

  private ActivityTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rclTasks) {
    this.rootView = rootView;
    this.rclTasks = rclTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the value returned is the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksBinding bind(@NonNull View rootView) {
    // With a single view to find, the check is written inline rather than through a labeled block.
    // The error message is built from the resource name of the same ID.
    RecyclerView rclTasks = (RecyclerView) rootView.findViewById(com.solvetia.vestamobile.R.id.rcl_tasks);
    if (rclTasks == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(com.solvetia.vestamobile.R.id.rcl_tasks)));
    }

    return new ActivityTasksBinding((ConstraintLayout) rootView, rclTasks);
  }
}
