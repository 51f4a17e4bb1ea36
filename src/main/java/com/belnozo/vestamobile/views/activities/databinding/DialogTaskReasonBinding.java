/*
 * Binds the dialog_task_reason layout to typed view fields, so callers reach its buttons, spinner,
 * images and text views without their own lookups. A caller either inflates the layout through one
 * of the two inflate methods, both of which end in bind, or passes an already inflated view
 * straight to bind. bind resolves all twelve child views by id before it builds the instance, so
 * no public field is null after construction. A layout that lacks any of these ids makes bind
 * throw instead of returning a partial binding.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class DialogTaskReasonBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind fills it by casting the view it was
   * given, so it is that same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final AppCompatSpinner spinnerReason;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView txtClientId;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtTaskName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogTaskReasonBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull ImageView imageView1, @NonNull ImageView imageView11,
      @NonNull RelativeLayout relativeLayout1, @NonNull AppCompatSpinner spinnerReason,
      @NonNull TextView text1, @NonNull TextView text3, @NonNull TextView textView13,
      @NonNull TextView txtClientId, @NonNull TextView txtReason, @NonNull TextView txtTaskName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.relativeLayout1 = relativeLayout1;
    this.spinnerReason = spinnerReason;
    this.text1 = text1;
    this.text3 = text3;
    this.textView13 = textView13;
    this.txtClientId = txtClientId;
    this.txtReason = txtReason;
    this.txtTaskName = txtTaskName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters; the attaching is done by hand just below. With attachToParent true the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_task_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, btn_cancel first and txt_task_name last, and each sets id
    // before it searches. For example, if only spinner_reason is absent, the first five lookups
    // succeed and the sixth breaks with id holding spinner_reason's id.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.spinner_reason;
      AppCompatSpinner spinnerReason = rootView.findViewById(id);
      if (spinnerReason == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.txt_client_id;
      TextView txtClientId = rootView.findViewById(id);
      if (txtClientId == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = rootView.findViewById(id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txt_task_name;
      TextView txtTaskName = rootView.findViewById(id);
      if (txtTaskName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ScrollView, even when all
      // twelve children were found.
      return new DialogTaskReasonBinding((ScrollView) rootView, btnCancel, btnSave, imageView1,
          imageView11, relativeLayout1, spinnerReason, text1, text3, textView13, txtClientId,
          txtReason, txtTaskName);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
