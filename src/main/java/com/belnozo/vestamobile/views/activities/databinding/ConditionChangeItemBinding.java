/*
 * Binds the condition_change_item layout, a card holding a checkbox and a name label, to typed
 * fields. Both inflate overloads go through bind, which looks up each child and builds the object
 * only when every one is found.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class ConditionChangeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox ccCheckbox;

  @NonNull
  public final TextView ccName;

  private ConditionChangeItemBinding(@NonNull CardView rootView, @NonNull CheckBox ccCheckbox,
      @NonNull TextView ccName) {
    this.rootView = rootView;
    this.ccCheckbox = ccCheckbox;
    this.ccName = ccName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the root handed to
    // bind is the card itself.
    View root = inflater.inflate(R.layout.condition_change_item, parent, false);
    // A true attachToParent with a null parent fails inside addView, so that combination needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionChangeItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw, with
    // id still holding the lookup that failed.
    missingId: {
      id = com.solvetia.vestamobile.R.id.ccCheckbox;
      CheckBox ccCheckbox = rootView.findViewById(id);
      if (ccCheckbox == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.ccName;
      TextView ccName = rootView.findViewById(id);
      if (ccName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException.
      return new ConditionChangeItemBinding((CardView) rootView, ccCheckbox, ccName);
    }
    // Throws NullPointerException, not a checked exception, so callers get no compile-time warning
    // about a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
