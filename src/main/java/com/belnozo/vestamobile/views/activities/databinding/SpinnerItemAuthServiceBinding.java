/*
 * Wraps the spinner_item_auth_service layout, whose root is itself a single TextView with no child
 * views to look up. inflate creates that view, adds it to parent if asked, and passes it to bind,
 * which only checks for null and casts.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class SpinnerItemAuthServiceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemAuthServiceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemAuthServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemAuthServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_auth_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemAuthServiceBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once with the message rootView. A non-null root
    // that is not a TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerItemAuthServiceBinding((TextView) rootView);
  }
}
