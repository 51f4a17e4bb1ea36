/*
 * Binds the confirm_location_update layout, which shows a client id, a latitude, a longitude and a
 * location text beside a confirm button, to typed fields. inflate creates the tree and delegates
 * to bind. bind fetches twelve children in declaration order and builds the object only when all
 * are present. A lookup that fails ends binding with an exception naming that view. The fields are
 * final, so the references cannot be reassigned after construction.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class ConfirmLocationUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLocationUpdated;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final TextView lblCfmClientId;

  @NonNull
  public final TextView lblCfmLat;

  @NonNull
  public final TextView lblCfmLng;

  @NonNull
  public final TextView lblCfmLocationText;

  @NonNull
  public final TextView textView163;

  @NonNull
  public final TextView textView164;

  @NonNull
  public final TextView textView183;

  private ConfirmLocationUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLocationUpdated, @NonNull ImageView imageView30,
      @NonNull ImageView imageView31, @NonNull ImageView imageView32, @NonNull ImageView imageView33,
      @NonNull TextView lblCfmClientId, @NonNull TextView lblCfmLat, @NonNull TextView lblCfmLng,
      @NonNull TextView lblCfmLocationText, @NonNull TextView textView163,
      @NonNull TextView textView164, @NonNull TextView textView183) {
    this.rootView = rootView;
    this.btnLocationUpdated = btnLocationUpdated;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.lblCfmClientId = lblCfmClientId;
    this.lblCfmLat = lblCfmLat;
    this.lblCfmLng = lblCfmLng;
    this.lblCfmLocationText = lblCfmLocationText;
    this.textView163 = textView163;
    this.textView164 = textView164;
    this.textView183 = textView183;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmLocationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmLocationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the new root and not the parent; layout params
    // still come from the parent when one is given.
    View root = inflater.inflate(R.layout.confirm_location_update, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmLocationUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id here first; a break leaves id pointing at the view that was null,
    // which is what the message reports.
    missingId: {
      id = R.id.btnLocationUpdated;
      Button btnLocationUpdated = rootView.findViewById(id);
      if (btnLocationUpdated == null) {
        break missingId;
      }

      // The four image views are checked one by one, like the labels after them. Any one missing
      // fails the whole bind even though nothing else depends on it.
      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      // All four lblCfm labels are required. If two are missing, only the earlier one in this
      // sequence is named.
      id = R.id.lblCfmClientId;
      TextView lblCfmClientId = rootView.findViewById(id);
      if (lblCfmClientId == null) {
        break missingId;
      }

      id = R.id.lblCfmLat;
      TextView lblCfmLat = rootView.findViewById(id);
      if (lblCfmLat == null) {
        break missingId;
      }

      id = R.id.lblCfmLng;
      TextView lblCfmLng = rootView.findViewById(id);
      if (lblCfmLng == null) {
        break missingId;
      }

      id = R.id.lblCfmLocationText;
      TextView lblCfmLocationText = rootView.findViewById(id);
      if (lblCfmLocationText == null) {
        break missingId;
      }

      id = R.id.textView163;
      TextView textView163 = rootView.findViewById(id);
      if (textView163 == null) {
        break missingId;
      }

      id = R.id.textView164;
      TextView textView164 = rootView.findViewById(id);
      if (textView164 == null) {
        break missingId;
      }

      id = R.id.textView183;
      TextView textView183 = rootView.findViewById(id);
      if (textView183 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise it throws ClassCastException
      // instead of the missing-view exception.
      return new ConfirmLocationUpdateBinding((LinearLayout) rootView, btnLocationUpdated, imageView30,
          imageView31, imageView32, imageView33, lblCfmClientId, lblCfmLat, lblCfmLng,
          lblCfmLocationText, textView163, textView164, textView183);
    }
    // getResourceName converts the stored int id into its resource name, so the message reads as a
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
