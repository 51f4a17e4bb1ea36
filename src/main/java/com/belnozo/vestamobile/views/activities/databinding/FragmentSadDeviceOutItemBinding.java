/*
 * Binds the fragment_sad_device_out_item layout, a ConstraintLayout root, to typed fields: two
 * buttons, one edit text, eight text views and a plain View. inflate produces the unattached root,
 * optionally adds it to a parent, and passes it to bind. bind runs twelve id lookups in
 * declaration order and throws on the first one that returns null. The root is not looked up by id
 * and appears only as the private rootView.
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

public final class FragmentSadDeviceOutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnTokenTasks;

  @NonNull
  public final TextView lblFmsaService;

  @NonNull
  public final TextView lblService;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final EditText tokenOut;

  @NonNull
  public final TextView tokenTimeIn;

  @NonNull
  public final TextView tokenValueIn;

  @NonNull
  public final TextView txtClientId;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast of their own.
   */
  @NonNull
  public final View view3;

  /**
   * Private; bind calls it only after all twelve lookups return non-null.
   */
  private FragmentSadDeviceOutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull Button btnTokenTasks, @NonNull TextView lblFmsaService,
      @NonNull TextView lblService, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull EditText tokenOut, @NonNull TextView tokenTimeIn,
      @NonNull TextView tokenValueIn, @NonNull TextView txtClientId, @NonNull View view3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnTokenTasks = btnTokenTasks;
    this.lblFmsaService = lblFmsaService;
    this.lblService = lblService;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tokenOut = tokenOut;
    this.tokenTimeIn = tokenTimeIn;
    this.tokenValueIn = tokenValueIn;
    this.txtClientId = txtClientId;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSadDeviceOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSadDeviceOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the return value is the ConstraintLayout root; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sad_device_out_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSadDeviceOutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = com.solvetia.vestamobile.R.id.btn_submit;
      // findViewById searches the root and its descendants, so a view with this id anywhere in the
      // tree satisfies the lookup.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Ids are split between two R classes: the com.solvetia one for most and the
      // imported one for textView10 to textView12 and view3. Renaming a view means checking which
      // class defines it.
      id = com.solvetia.vestamobile.R.id.btnTokenTasks;
      Button btnTokenTasks = rootView.findViewById(id);
      if (btnTokenTasks == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.lbl_fmsa_service;
      TextView lblFmsaService = rootView.findViewById(id);
      if (lblFmsaService == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.lbl_service;
      TextView lblService = rootView.findViewById(id);
      if (lblService == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The only editable field in this item layout.
      id = com.solvetia.vestamobile.R.id.token_out;
      EditText tokenOut = rootView.findViewById(id);
      if (tokenOut == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.token_time_in;
      TextView tokenTimeIn = rootView.findViewById(id);
      if (tokenTimeIn == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.token_value_in;
      TextView tokenValueIn = rootView.findViewById(id);
      if (tokenValueIn == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.txt_client_id;
      TextView txtClientId = rootView.findViewById(id);
      if (txtClientId == null) {
        break missingId;
      }

      // Last lookup; if only view3 is missing, every earlier check has passed and the message
      // names view3.
      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // lookups have succeeded.
      return new FragmentSadDeviceOutItemBinding((ConstraintLayout) rootView, btnSubmit,
          btnTokenTasks, lblFmsaService, lblService, textView10, textView11, textView12, tokenOut,
          tokenTimeIn, tokenValueIn, txtClientId, view3);
    }
    // id still holds the value assigned just before the failing check, so getResourceName reports
    // that view; an id unknown to these resources would make getResourceName itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
