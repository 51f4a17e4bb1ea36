/*
 * Wraps a spinner dropdown item made of a single CheckedTextView, exposed both as the root and as
 * text1. inflate builds the layout and passes its root to bind, which checks for null and casts
 * the root instead of searching for children.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class MultilineSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private MultilineSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilineSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultilineSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Adding to the parent is a separate step,
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.multiline_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilineSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException whose message is rootView, since the @NonNull
    // annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById lookup: the root is the text view, so both fields end up holding the same
    // object. Any other view type throws ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new MultilineSpinnerDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
