/*
 * Binds the fragment_clock_out layout, whose LinearLayoutCompat root holds a RecyclerView, to
 * typed fields. bind checks the one child it looks up and then builds the binding. The root is
 * also kept under a second name, activityLogout.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class FragmentClockOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The root view again under a second name; bind fills it by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayoutCompat activityLogout;

  @NonNull
  public final RecyclerView rclClockOut;

  private FragmentClockOutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityLogout, @NonNull RecyclerView rclClockOut) {
    this.rootView = rootView;
    this.activityLogout = activityLogout;
    this.rclClockOut = rclClockOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; it is attached below if requested and must
    // then not be null.
    View root = inflater.inflate(R.layout.fragment_clock_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockOutBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // before the RecyclerView is checked.
    LinearLayoutCompat activityLogout = (LinearLayoutCompat) rootView;

    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This is the only lookup, so when the block is left id can only hold rcl_clock_out's id.
      id = com.solvetia.vestamobile.R.id.rcl_clock_out;
      RecyclerView rclClockOut = rootView.findViewById(id);
      if (rclClockOut == null) {
        break missingId;
      }

      return new FragmentClockOutBinding((LinearLayoutCompat) rootView, activityLogout,
          rclClockOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
