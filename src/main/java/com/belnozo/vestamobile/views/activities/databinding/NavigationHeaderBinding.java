/*
 * Binds the navigation header layout, an image and two text views under a RelativeLayout root, to
 * typed, final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by id in turn and throws NullPointerException naming the first one missing.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class NavigationHeaderBinding implements ViewBinding {
  /**
   * The header root. Unlike most bindings in this package, it must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView lblNavHeadEmployeeId;

  @NonNull
  public final TextView textView7;

  private NavigationHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView31,
      @NonNull TextView lblNavHeadEmployeeId, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.imageView31 = imageView31;
    this.lblNavHeadEmployeeId = lblNavHeadEmployeeId;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so after a break it holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      // Looked up only once imageView31 exists. If several views are missing, only the first in
      // this order is reported.
      id = R.id.lblNavHeadEmployeeId;
      TextView lblNavHeadEmployeeId = rootView.findViewById(id);
      if (lblNavHeadEmployeeId == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new NavigationHeaderBinding((RelativeLayout) rootView, imageView31,
          lblNavHeadEmployeeId, textView7);
    }
    // getResourceName turns the failing id into its full name through the root's Resources, for
    // example package:id/textView7 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
