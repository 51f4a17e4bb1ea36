/*
 * Binds an offline clock record row to sixteen typed, final text views under a ConstraintLayout
 * root. The fields cover labels and values for services, tasks completed, client id, dates and
 * locations, plus several generically named text views. Rows are built through the inflate
 * overloads or by passing an existing view to bind. bind looks up all sixteen views in a fixed
 * order, mixing ids from the local R class and the other package's R class, and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class OfflineClockItemBinding implements ViewBinding {
  /**
   * The row root. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblAuthTaskService;

  @NonNull
  public final TextView lblFmsaService;

  @NonNull
  public final TextView lblTasksCompleted;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtAuthTaskService;

  @NonNull
  public final TextView txtClientId;

  @NonNull
  public final TextView txtDateIn;

  @NonNull
  public final TextView txtDateOut;

  @NonNull
  public final TextView txtFmsaService;

  @NonNull
  public final TextView txtLocationIn;

  @NonNull
  public final TextView txtLocationOut;

  @NonNull
  public final TextView txtTasksCompleted;

  /**
   * Private: only bind creates instances, after confirming every view is present, so no field is
   * ever null.
   */
  private OfflineClockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblAuthTaskService, @NonNull TextView lblFmsaService,
      @NonNull TextView lblTasksCompleted, @NonNull TextView textView0,
      @NonNull TextView textView24, @NonNull TextView textView26, @NonNull TextView textView28,
      @NonNull TextView textView5, @NonNull TextView txtAuthTaskService,
      @NonNull TextView txtClientId, @NonNull TextView txtDateIn, @NonNull TextView txtDateOut,
      @NonNull TextView txtFmsaService, @NonNull TextView txtLocationIn,
      @NonNull TextView txtLocationOut, @NonNull TextView txtTasksCompleted) {
    this.rootView = rootView;
    this.lblAuthTaskService = lblAuthTaskService;
    this.lblFmsaService = lblFmsaService;
    this.lblTasksCompleted = lblTasksCompleted;
    this.textView0 = textView0;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView5 = textView5;
    this.txtAuthTaskService = txtAuthTaskService;
    this.txtClientId = txtClientId;
    this.txtDateIn = txtDateIn;
    this.txtDateOut = txtDateOut;
    this.txtFmsaService = txtFmsaService;
    this.txtLocationIn = txtLocationIn;
    this.txtLocationOut = txtLocationOut;
    this.txtTasksCompleted = txtTasksCompleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineClockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attaching is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.offline_clock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineClockItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order, which sorts the field names
    // alphabetically. Since id is set before each search, a break leaves it on the first view that
    // was not found.
    missingId: {
      id = R.id.lbl_auth_task_service;
      TextView lblAuthTaskService = rootView.findViewById(id);
      if (lblAuthTaskService == null) {
        break missingId;
      }

      // This id and the two service and client ids below come from the
      // com.solvetia.vestamobile R class, not the local one, so both resource sets must
      // define them and the inflated layout must carry those exact ids.
      id = com.solvetia.vestamobile.R.id.lbl_fmsa_service;
      TextView lblFmsaService = rootView.findViewById(id);
      if (lblFmsaService == null) {
        break missingId;
      }

      id = R.id.lbl_tasks_completed;
      TextView lblTasksCompleted = rootView.findViewById(id);
      if (lblTasksCompleted == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = rootView.findViewById(id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.txt_auth_task_service;
      TextView txtAuthTaskService = rootView.findViewById(id);
      if (txtAuthTaskService == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.txt_client_id;
      TextView txtClientId = rootView.findViewById(id);
      if (txtClientId == null) {
        break missingId;
      }

      id = R.id.txt_date_in;
      TextView txtDateIn = rootView.findViewById(id);
      if (txtDateIn == null) {
        break missingId;
      }

      id = R.id.txt_date_out;
      TextView txtDateOut = rootView.findViewById(id);
      if (txtDateOut == null) {
        break missingId;
      }

      // Unlike lbl_fmsa_service above, this id resolves through the local R class. The two FMSA
      // views are therefore looked up through different R classes.
      id = R.id.txt_fmsa_service;
      TextView txtFmsaService = rootView.findViewById(id);
      if (txtFmsaService == null) {
        break missingId;
      }

      id = R.id.txt_location_in;
      TextView txtLocationIn = rootView.findViewById(id);
      if (txtLocationIn == null) {
        break missingId;
      }

      id = R.id.txt_location_out;
      TextView txtLocationOut = rootView.findViewById(id);
      if (txtLocationOut == null) {
        break missingId;
      }

      id = R.id.txt_tasks_completed;
      TextView txtTasksCompleted = rootView.findViewById(id);
      if (txtTasksCompleted == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new OfflineClockItemBinding((ConstraintLayout) rootView, lblAuthTaskService,
          lblFmsaService, lblTasksCompleted, textView0, textView24, textView26, textView28,
          textView5, txtAuthTaskService, txtClientId, txtDateIn, txtDateOut, txtFmsaService,
          txtLocationIn, txtLocationOut, txtTasksCompleted);
    }
    // The failing id is resolved through the root's Resources, whichever R class supplied it. An
    // id unknown there makes getResourceName throw Resources.NotFoundException instead. Example: a
    // missing txtClientId is reported only when the nine views before it were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
