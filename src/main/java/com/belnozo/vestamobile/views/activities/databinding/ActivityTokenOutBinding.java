/*
 * Binds the activity_token_out layout, exposing its root ConstraintLayout both through getRoot and
 * as contentMainTokenOut. No child lookups happen. bind checks the root for null and casts it, and
 * the inflate overloads supply it with a freshly inflated tree.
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

public final class ActivityTokenOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout contentMainTokenOut;

  private ActivityTokenOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentMainTokenOut) {
    this.rootView = rootView;
    this.contentMainTokenOut = contentMainTokenOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_token_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenOutBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the cast below would let a null through instead of
    // throwing. The message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout contentMainTokenOut = (ConstraintLayout) rootView;

    return new ActivityTokenOutBinding((ConstraintLayout) rootView, contentMainTokenOut);
  }
}
