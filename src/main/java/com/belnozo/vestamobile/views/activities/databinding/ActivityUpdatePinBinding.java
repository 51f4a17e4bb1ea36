/*
 * Binds the activity_update_pin layout: three EditText fields, three TextView labels and a button,
 * with the root ConstraintLayout also exposed as activityRegister. The inflate overloads create
 * the tree and pass its root to bind. bind resolves the seven children in declaration order and
 * returns the binding only if all of them are found; otherwise it throws with the missing view's
 * resource name.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class ActivityUpdatePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID; bind assigns the root itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout activityRegister;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText eConfirmPin;

  @NonNull
  public final EditText eNewPin;

  @NonNull
  public final EditText eOldPin;

  @NonNull
  public final TextView lblConfirmPin;

  @NonNull
  public final TextView lblNewPin;

  @NonNull
  public final TextView lblOldPinNumber;

  private ActivityUpdatePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRegister, @NonNull Button btnUpdate,
      @NonNull EditText eConfirmPin, @NonNull EditText eNewPin, @NonNull EditText eOldPin,
      @NonNull TextView lblConfirmPin, @NonNull TextView lblNewPin,
      @NonNull TextView lblOldPinNumber) {
    this.rootView = rootView;
    this.activityRegister = activityRegister;
    this.btnUpdate = btnUpdate;
    this.eConfirmPin = eConfirmPin;
    this.eNewPin = eNewPin;
    this.eOldPin = eOldPin;
    this.lblConfirmPin = lblConfirmPin;
    this.lblNewPin = lblNewPin;
    this.lblOldPinNumber = lblOldPinNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false gives the root layout parameters
    // suited to that parent, while keeping it detached until the optional addView below.
    View root = inflater.inflate(R.layout.activity_update_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks to the shared throw after this block, while a full pass reaches the
    // return inside it. The code after the block therefore runs only on failure.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout activityRegister = (ConstraintLayout) rootView;

      id = com.solvetia.vestamobile.R.id.btnUpdate;
      Button btnUpdate = (Button) rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.eConfirmPin;
      EditText eConfirmPin = (EditText) rootView.findViewById(id);
      if (eConfirmPin == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.eNewPin;
      EditText eNewPin = (EditText) rootView.findViewById(id);
      if (eNewPin == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.eOldPin;
      EditText eOldPin = (EditText) rootView.findViewById(id);
      if (eOldPin == null) {
        break missingId;
      }

      id = R.id.lblConfirmPin;
      TextView lblConfirmPin = (TextView) rootView.findViewById(id);
      if (lblConfirmPin == null) {
        break missingId;
      }

      id = R.id.lblNewPin;
      TextView lblNewPin = (TextView) rootView.findViewById(id);
      if (lblNewPin == null) {
        break missingId;
      }

      id = R.id.lblOldPinNumber;
      TextView lblOldPinNumber = (TextView) rootView.findViewById(id);
      if (lblOldPinNumber == null) {
        break missingId;
      }

      return new ActivityUpdatePinBinding((ConstraintLayout) rootView, activityRegister, btnUpdate,
          eConfirmPin, eNewPin, eOldPin, lblConfirmPin, lblNewPin, lblOldPinNumber);
    }
    // getResourceName yields the qualified package:type/entry form of the ID, so the message names
    // the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
