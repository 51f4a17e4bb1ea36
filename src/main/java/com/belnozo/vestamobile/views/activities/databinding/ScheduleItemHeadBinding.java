/*
 * Gives typed access to the two text views of the schedule_item_head layout, whose root is a
 * RelativeLayout. inflate creates the views and then calls bind, while bind on its own wraps a
 * root inflated elsewhere. Both paths reach the private constructor only after each required id is
 * found.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class ScheduleItemHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblScheduleDate;

  private ScheduleItemHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblDate,
      @NonNull TextView lblScheduleDate) {
    this.rootView = rootView;
    this.lblDate = lblDate;
    this.lblScheduleDate = lblScheduleDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from either lookup breaks out with id naming the view that failed. If both are
    // missing, the message reports lblDate, because it is searched first.
    missingId: {
      id = R.id.lblDate;
      TextView lblDate = rootView.findViewById(id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblScheduleDate;
      TextView lblScheduleDate = rootView.findViewById(id);
      if (lblScheduleDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ScheduleItemHeadBinding((RelativeLayout) rootView, lblDate, lblScheduleDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
