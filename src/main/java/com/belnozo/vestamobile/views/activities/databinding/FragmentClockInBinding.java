/*
 * Binds the fragment_clock_in layout to typed fields: a button and an image button, two spinners,
 * four edit texts, two linear containers and two text views. Creating a binding always ends in
 * bind, which resolves each child by id in a fixed order and throws a NullPointerException that
 * names the first one it cannot find. The root ScrollView is exposed twice, through getRoot and as
 * the fragmentClockIn field, and both refer to the same view. Every field is final and is set only
 * after all lookups succeed, so callers can use any field without null checks.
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

public final class FragmentClockInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnClockIn;

  @NonNull
  public final ImageButton btnDropdown;

  @NonNull
  public final LinearLayout containerAuthTaskService;

  @NonNull
  public final LinearLayout containerFmsaService;

  @NonNull
  public final EditText eClientEvvId;

  /**
   * Holds the root view itself rather than a child; bind assigns it by a cast, with no lookup.
   */
  @NonNull
  public final ScrollView fragmentClockIn;

  @NonNull
  public final EditText lblEmpEvvId;

  @NonNull
  public final AppCompatSpinner spinnerAuthTaskServices;

  @NonNull
  public final AppCompatSpinner spinnerServices;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final EditText txtAuthTaskService;

  @NonNull
  public final EditText txtServices;

  /**
   * Private; its only caller is bind, after twelve lookups have succeeded.
   */
  private FragmentClockInBinding(@NonNull ScrollView rootView, @NonNull Button btnClockIn,
      @NonNull ImageButton btnDropdown, @NonNull LinearLayout containerAuthTaskService,
      @NonNull LinearLayout containerFmsaService, @NonNull EditText eClientEvvId,
      @NonNull ScrollView fragmentClockIn, @NonNull EditText lblEmpEvvId,
      @NonNull AppCompatSpinner spinnerAuthTaskServices,
      @NonNull AppCompatSpinner spinnerServices, @NonNull TextView textView10,
      @NonNull TextView textView8, @NonNull EditText txtAuthTaskService,
      @NonNull EditText txtServices) {
    this.rootView = rootView;
    this.btnClockIn = btnClockIn;
    this.btnDropdown = btnDropdown;
    this.containerAuthTaskService = containerAuthTaskService;
    this.containerFmsaService = containerFmsaService;
    this.eClientEvvId = eClientEvvId;
    this.fragmentClockIn = fragmentClockIn;
    this.lblEmpEvvId = lblEmpEvvId;
    this.spinnerAuthTaskServices = spinnerAuthTaskServices;
    this.spinnerServices = spinnerServices;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.txtAuthTaskService = txtAuthTaskService;
    this.txtServices = txtServices;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off whatever the caller asks, so the manual addView below is the
    // only attach and bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twelve of the thirteen public fields are found here, in order from btnClockIn to
    // txt_services.
    missingId: {
      id = R.id.btnClockIn;
      Button btnClockIn = rootView.findViewById(id);
      if (btnClockIn == null) {
        break missingId;
      }

      id = R.id.btn_dropdown;
      ImageButton btnDropdown = rootView.findViewById(id);
      if (btnDropdown == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.container_auth_task_service;
      LinearLayout containerAuthTaskService = rootView.findViewById(id);
      if (containerAuthTaskService == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.container_fmsa_service;
      LinearLayout containerFmsaService = rootView.findViewById(id);
      if (containerFmsaService == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.eClientEvvId;
      EditText eClientEvvId = rootView.findViewById(id);
      if (eClientEvvId == null) {
        break missingId;
      }

      // The root is the fragmentClockIn view, so it is cast rather than searched for and can never
      // be reported missing. If the root is not a ScrollView, this cast throws ClassCastException
      // after five lookups have already succeeded.
      ScrollView fragmentClockIn = (ScrollView) rootView;

      id = com.solvetia.vestamobile.R.id.lblEmpEvvId;
      EditText lblEmpEvvId = rootView.findViewById(id);
      if (lblEmpEvvId == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.spinner_auth_task_services;
      AppCompatSpinner spinnerAuthTaskServices = rootView.findViewById(id);
      if (spinnerAuthTaskServices == null) {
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

      id = com.solvetia.vestamobile.R.id.txt_auth_task_service;
      EditText txtAuthTaskService = rootView.findViewById(id);
      if (txtAuthTaskService == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.txt_services;
      EditText txtServices = rootView.findViewById(id);
      if (txtServices == null) {
        break missingId;
      }

      // rootView and fragmentClockIn receive the same object, so getRoot() and fragmentClockIn can
      // be used in place of each other.
      return new FragmentClockInBinding((ScrollView) rootView, btnClockIn, btnDropdown,
          containerAuthTaskService, containerFmsaService, eClientEvvId, fragmentClockIn, lblEmpEvvId,
          spinnerAuthTaskServices, spinnerServices, textView10, textView8, txtAuthTaskService,
          txtServices);
    }
    // Example: a layout without spinner_services passes the first seven lookups and breaks at the
    // eighth, and the message ends with that view's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
