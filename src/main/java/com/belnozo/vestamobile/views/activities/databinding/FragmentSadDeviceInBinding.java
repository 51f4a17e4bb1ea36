/*
 * Binds the views of the fragment_sad_device_in layout to typed fields: a ScrollView root holding
 * an image button, a save button, a linear container, a spinner, four edit texts and two text
 * views. Both inflate overloads end in bind, which looks each child up by id in a fixed order. It
 * builds the object only when every lookup succeeds, and otherwise throws naming the first id that
 * was not found. All fields are final and set once by the private constructor.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class FragmentSadDeviceInBinding implements ViewBinding {
  /**
   * Same object as fragmentSadDeviceIn; it is private, so callers reach it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnDropdown;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout containerFmsaService;

  @NonNull
  public final ScrollView fragmentSadDeviceIn;

  @NonNull
  public final EditText lblEmployeeId;

  @NonNull
  public final AppCompatSpinner spinnerServices;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final EditText tokenIn;

  @NonNull
  public final EditText txtClientId;

  @NonNull
  public final EditText txtServices;

  /**
   * Private, so bind is the only way in, which means every field is non-null once an instance
   * exists.
   */
  private FragmentSadDeviceInBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnDropdown,
      @NonNull Button btnSave, @NonNull LinearLayout containerFmsaService,
      @NonNull ScrollView fragmentSadDeviceIn, @NonNull EditText lblEmployeeId,
      @NonNull AppCompatSpinner spinnerServices, @NonNull TextView textView10,
      @NonNull TextView textView8, @NonNull EditText tokenIn, @NonNull EditText txtClientId,
      @NonNull EditText txtServices) {
    this.rootView = rootView;
    this.btnDropdown = btnDropdown;
    this.btnSave = btnSave;
    this.containerFmsaService = containerFmsaService;
    this.fragmentSadDeviceIn = fragmentSadDeviceIn;
    this.lblEmployeeId = lblEmployeeId;
    this.spinnerServices = spinnerServices;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.tokenIn = tokenIn;
    this.txtClientId = txtClientId;
    this.txtServices = txtServices;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSadDeviceInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSadDeviceInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sad_device_in, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSadDeviceInBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dropdown;
      ImageButton btnDropdown = rootView.findViewById(id);
      if (btnDropdown == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // Some ids come from the com.solvetia R class, not the imported R, so both resource
      // sets must define matching layouts.
      id = com.solvetia.vestamobile.R.id.container_fmsa_service;
      LinearLayout containerFmsaService = rootView.findViewById(id);
      if (containerFmsaService == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than looked up; a layout whose root is
      // not a ScrollView fails with ClassCastException instead of the missing-view message.
      ScrollView fragmentSadDeviceIn = (ScrollView) rootView;

      id = R.id.lbl_employee_id;
      EditText lblEmployeeId = rootView.findViewById(id);
      if (lblEmployeeId == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.spinner_services;
      AppCompatSpinner spinnerServices = rootView.findViewById(id);
      if (spinnerServices == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.token_in;
      EditText tokenIn = rootView.findViewById(id);
      if (tokenIn == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.txt_client_id;
      EditText txtClientId = rootView.findViewById(id);
      if (txtClientId == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.txt_services;
      EditText txtServices = rootView.findViewById(id);
      if (txtServices == null) {
        break missingId;
      }

      // Casts rootView again, so the private root and fragmentSadDeviceIn receive the same
      // instance.
      return new FragmentSadDeviceInBinding((ScrollView) rootView, btnDropdown, btnSave,
          containerFmsaService, fragmentSadDeviceIn, lblEmployeeId, spinnerServices, textView10,
          textView8, tokenIn, txtClientId, txtServices);
    }
    // Reached only through a break, so id holds the failing lookup; for example, if btn_save is
    // absent the message ends with the full resource name of btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
