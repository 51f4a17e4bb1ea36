/*
 * Binds the popup_alert_clocking layout, whose root is a ScrollView, to typed fields for its
 * fourteen child views. Either inflate overload creates the view tree and hands it to bind, and
 * bind can also wrap a tree that already exists. Each view is looked up once and kept in a final
 * field, so callers read the fields instead of calling findViewById again. An incomplete layout is
 * rejected with a NullPointerException before any binding is created.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class PopupAlertClockingBinding implements ViewBinding {
  /**
   * Top view of the popup. bind casts the given root to ScrollView only after all fourteen
   * children are found, so a wrong root type is reported by ClassCastException rather than by a
   * missing id.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The view references are final and cannot be swapped, but each view's own state can still be
   * changed through them.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final Spinner spinnerReason;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView txtClientId;

  @NonNull
  public final TextView txtEmployeeId;

  @NonNull
  public final TextView txtOutOfBounds;

  /**
   * Typed as EditText, so the implicit cast when bind assigns the found view throws
   * ClassCastException if the view under txt_reason is a plain TextView.
   */
  @NonNull
  public final EditText txtReason;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set to a real
   * view.
   */
  private PopupAlertClockingBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull ImageView imageView1, @NonNull ImageView imageView11,
      @NonNull ImageView imageView31, @NonNull RelativeLayout relativeLayout1,
      @NonNull Spinner spinnerReason, @NonNull TextView text1, @NonNull TextView text3,
      @NonNull TextView textView13, @NonNull TextView txtClientId, @NonNull TextView txtEmployeeId,
      @NonNull TextView txtOutOfBounds, @NonNull EditText txtReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.imageView31 = imageView31;
    this.relativeLayout1 = relativeLayout1;
    this.spinnerReason = spinnerReason;
    this.text1 = text1;
    this.text3 = text3;
    this.textView13 = textView13;
    this.txtClientId = txtClientId;
    this.txtEmployeeId = txtEmployeeId;
    this.txtOutOfBounds = txtOutOfBounds;
    this.txtReason = txtReason;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlertClockingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back detached and without LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlertClockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the parent, if any, only supplies LayoutParams of its type.
    // When attachToParent is true the root is added by hand, and a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_alert_clocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlertClockingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several ids are absent the
      // exception names the first one reached: with both btn_save and txt_reason missing, it
      // reports btn_save.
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

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.spinner_reason;
      Spinner spinnerReason = rootView.findViewById(id);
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

      // Read from another package's R class rather than the imported one used for the layout and
      // the other ids.
      id = com.solvetia.vestamobile.R.id.txt_client_id;
      TextView txtClientId = rootView.findViewById(id);
      if (txtClientId == null) {
        break missingId;
      }

      id = R.id.txt_employee_id;
      TextView txtEmployeeId = rootView.findViewById(id);
      if (txtEmployeeId == null) {
        break missingId;
      }

      id = R.id.txt_out_of_bounds;
      TextView txtOutOfBounds = rootView.findViewById(id);
      if (txtOutOfBounds == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      EditText txtReason = rootView.findViewById(id);
      if (txtReason == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the ScrollView cast is the last check
      // made.
      return new PopupAlertClockingBinding((ScrollView) rootView, btnCancel, btnSave, imageView1,
          imageView11, imageView31, relativeLayout1, spinnerReason, text1, text3, textView13,
          txtClientId, txtEmployeeId, txtOutOfBounds, txtReason);
    }
    // id still holds the lookup that failed; getResourceName renders it in package:type/entry form
    // for the message, for example ending in id/txt_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
