/*
 * Binds the notifications-list layout, whose FrameLayout root holds one RecyclerView. bind looks
 * up that single child and throws with its resource name when it is absent. Both inflate methods
 * finish by calling bind.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

/**
 * Class responsible for providing binding logic for the fragment_notifications_list.xml module.
 */
public final class FragmentNotificationsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view this binding requires; bind fails if the layout lacks it.
   */
  @NonNull
  public final RecyclerView rclNotificationList;

  private FragmentNotificationsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rclNotificationList) {
    this.rootView = rootView;
    this.rclNotificationList = rclNotificationList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means the parent only provides layout parameters,
    // and addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcl_notification_list;
      RecyclerView rclNotificationList = rootView.findViewById(id);
      if (rclNotificationList == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the lookup succeeds, so a wrong root type shows up
      // as ClassCastException, not as a missing id.
      return new FragmentNotificationsListBinding((FrameLayout) rootView, rclNotificationList);
    }
    // With a single lookup, id here can only be rcl_notification_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
