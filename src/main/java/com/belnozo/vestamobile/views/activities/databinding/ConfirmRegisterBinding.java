/*
 * Binds the confirm_register layout, which shows agency and employee ids and names with cancel and
 * confirm buttons, to typed fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves each of the twelve required children in a fixed order, then passes them to
 * the private constructor. If any lookup returns null, binding stops and the exception names the
 * first missing id. No listeners or text are set here; callers fill the labels and wire the
 * buttons through the public fields.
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

public final class ConfirmRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRConfirmCancel31;

  @NonNull
  public final Button btnRConfirmOk31;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView lblConfirmAgencyId;

  @NonNull
  public final TextView lblConfirmAgencyName;

  @NonNull
  public final TextView lblConfirmEmployeeId;

  @NonNull
  public final TextView lblConfirmEmployeeName;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView3;

  private ConfirmRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRConfirmCancel31, @NonNull Button btnRConfirmOk31,
      @NonNull ImageView imageView21, @NonNull ImageView imageView31,
      @NonNull TextView lblConfirmAgencyId, @NonNull TextView lblConfirmAgencyName,
      @NonNull TextView lblConfirmEmployeeId, @NonNull TextView lblConfirmEmployeeName,
      @NonNull TextView textView12, @NonNull TextView textView16, @NonNull TextView textView18,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnRConfirmCancel31 = btnRConfirmCancel31;
    this.btnRConfirmOk31 = btnRConfirmOk31;
    this.imageView21 = imageView21;
    this.imageView31 = imageView31;
    this.lblConfirmAgencyId = lblConfirmAgencyId;
    this.lblConfirmAgencyName = lblConfirmAgencyName;
    this.lblConfirmEmployeeId = lblConfirmEmployeeId;
    this.lblConfirmEmployeeName = lblConfirmEmployeeName;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root; attaching with true would return the
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.confirm_register, parent, false);
    // A caller passing true must also pass a parent; with null the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check share one error path: break skips to the code after
    // the block, and id still holds the id that was not found.
    missingId: {
      // Checks run in this order, so when several views are missing, btnRConfirmCancel31 is
      // reported first and textView3 last.
      id = R.id.btnRConfirmCancel31;
      Button btnRConfirmCancel31 = rootView.findViewById(id);
      if (btnRConfirmCancel31 == null) {
        break missingId;
      }

      id = R.id.btnRConfirmOk31;
      Button btnRConfirmOk31 = rootView.findViewById(id);
      if (btnRConfirmOk31 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      // The four lblConfirm labels are each required. A layout that drops one of them fails at
      // bind time rather than when the label is first used.
      id = R.id.lblConfirmAgencyId;
      TextView lblConfirmAgencyId = rootView.findViewById(id);
      if (lblConfirmAgencyId == null) {
        break missingId;
      }

      id = R.id.lblConfirmAgencyName;
      TextView lblConfirmAgencyName = rootView.findViewById(id);
      if (lblConfirmAgencyName == null) {
        break missingId;
      }

      id = R.id.lblConfirmEmployeeId;
      TextView lblConfirmEmployeeId = rootView.findViewById(id);
      if (lblConfirmEmployeeId == null) {
        break missingId;
      }

      id = R.id.lblConfirmEmployeeName;
      TextView lblConfirmEmployeeName = rootView.findViewById(id);
      if (lblConfirmEmployeeName == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ConfirmRegisterBinding((LinearLayout) rootView, btnRConfirmCancel31, btnRConfirmOk31,
          imageView21, imageView31, lblConfirmAgencyId, lblConfirmAgencyName, lblConfirmEmployeeId,
          lblConfirmEmployeeName, textView12, textView16, textView18, textView3);
    }
    // Reached only by a break. getResourceName maps the int id back to its resource name, so the
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
