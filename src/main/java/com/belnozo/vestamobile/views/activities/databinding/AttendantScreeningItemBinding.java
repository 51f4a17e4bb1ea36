/*
 * Binds the attendant_screening_item layout, a CardView holding a name label and a radio group
 * with two radio buttons. inflate creates the card and hands it to bind. bind resolves the label,
 * the group and both buttons in that order, and throws naming the first ID it cannot find.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class AttendantScreeningItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ccName;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private AttendantScreeningItemBinding(@NonNull CardView rootView, @NonNull TextView ccName,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo, @NonNull RadioButton radioYes) {
    this.rootView = rootView;
    this.ccName = ccName;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendantScreeningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendantScreeningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps the card as the returned view. It
    // is added to the parent only when attachToParent asks for it, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.attendant_screening_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendantScreeningItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The group is looked up before its buttons, but each button is searched for from the root, so
    // whether the buttons sit inside the group does not affect the result.
    missingId: {
      id = com.solvetia.vestamobile.R.id.ccName;
      TextView ccName = (TextView) rootView.findViewById(id);
      if (ccName == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.radioNo;
      RadioButton radioNo = (RadioButton) rootView.findViewById(id);
      if (radioNo == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.radioYes;
      RadioButton radioYes = (RadioButton) rootView.findViewById(id);
      if (radioYes == null) {
        break missingId;
      }

      // Throws a ClassCastException if the item layout's root is not a CardView.
      return new AttendantScreeningItemBinding((CardView) rootView, ccName, radioGroup, radioNo,
          radioYes);
    }
    // Reached only through a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
