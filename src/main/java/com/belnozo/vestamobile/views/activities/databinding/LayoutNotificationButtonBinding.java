/*
 * Binds the notification button layout, an image button and a count text under a LinearLayout
 * root, to typed references. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up the two children in order and fails with a NullPointerException that names the
 * missing id.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class LayoutNotificationButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton notificationButton;

  @NonNull
  public final TextView txtCount;

  private LayoutNotificationButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton notificationButton, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.notificationButton = notificationButton;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_notification_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationButtonBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so breaking out leaves it on the view that was not found.
    missingId: {
      id = R.id.notificationButton;
      ImageButton notificationButton = rootView.findViewById(id);
      if (notificationButton == null) {
        break missingId;
      }

      // Looked up only after notificationButton was found. If both views are missing, the message
      // names notificationButton.
      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new LayoutNotificationButtonBinding((LinearLayout) rootView, notificationButton,
          txtCount);
    }
    // getResourceName resolves the failing id through the root's Resources, giving the full
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
