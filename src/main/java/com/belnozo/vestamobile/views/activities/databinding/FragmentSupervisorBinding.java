/*
 * Binds the fragment_supervisor layout, a FrameLayout root, to typed fields: an image button, a
 * material floating action button, a plain button, an edit text and two text views. Both inflate
 * overloads inflate the layout unattached, optionally add it to a parent and call bind. bind looks
 * up six children by id in order and throws with the resource name of the first absent one.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSupervisorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnDropdown;

  @NonNull
  public final FloatingActionButton btnMyLocation;

  @NonNull
  public final Button btnUpdateLocation;

  /**
   * The same FrameLayout as the private rootView, exposed directly.
   */
  @NonNull
  public final FrameLayout supervisorView;

  @NonNull
  public final EditText txtClientIdLocation;

  @NonNull
  public final TextView txtLatitude;

  @NonNull
  public final TextView txtLongitude;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and supervisorView.
   */
  private FragmentSupervisorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnDropdown, @NonNull FloatingActionButton btnMyLocation,
      @NonNull Button btnUpdateLocation, @NonNull FrameLayout supervisorView,
      @NonNull EditText txtClientIdLocation, @NonNull TextView txtLatitude,
      @NonNull TextView txtLongitude) {
    this.rootView = rootView;
    this.btnDropdown = btnDropdown;
    this.btnMyLocation = btnMyLocation;
    this.btnUpdateLocation = btnUpdateLocation;
    this.supervisorView = supervisorView;
    this.txtClientIdLocation = txtClientIdLocation;
    this.txtLatitude = txtLatitude;
    this.txtLongitude = txtLongitude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupervisorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is this layout's root; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_supervisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dropdown;
      ImageButton btnDropdown = rootView.findViewById(id);
      if (btnDropdown == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      // Assigning to FloatingActionButton narrows the found view implicitly, so a view of another
      // type under this id fails with ClassCastException, not the missing-view message.
      FloatingActionButton btnMyLocation = rootView.findViewById(id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnUpdateLocation;
      Button btnUpdateLocation = rootView.findViewById(id);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      // Reached only after the first three lookups pass; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout supervisorView = (FrameLayout) rootView;

      id = R.id.txtClientIdLocation;
      EditText txtClientIdLocation = rootView.findViewById(id);
      if (txtClientIdLocation == null) {
        break missingId;
      }

      id = R.id.txtLatitude;
      TextView txtLatitude = rootView.findViewById(id);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txtLongitude;
      TextView txtLongitude = rootView.findViewById(id);
      if (txtLongitude == null) {
        break missingId;
      }

      return new FragmentSupervisorBinding((FrameLayout) rootView, btnDropdown, btnMyLocation,
          btnUpdateLocation, supervisorView, txtClientIdLocation, txtLatitude, txtLongitude);
    }
    // id holds the last assigned value, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
