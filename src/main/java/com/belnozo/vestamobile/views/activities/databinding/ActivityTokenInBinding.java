/*
 * Binds the activity_token_in layout, which has no child views to look up; the root
 * ConstraintLayout itself is exposed as contentMainTokenIn. inflate builds the tree, and bind only
 * checks the root for null and casts it.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class ActivityTokenInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout contentMainTokenIn;

  private ActivityTokenInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentMainTokenIn) {
    this.rootView = rootView;
    this.contentMainTokenIn = contentMainTokenIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_token_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenInBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name. The
    // casts alone would not throw, because casting null simply yields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout contentMainTokenIn = (ConstraintLayout) rootView;

    return new ActivityTokenInBinding((ConstraintLayout) rootView, contentMainTokenIn);
  }
}
