/*
 * Binds an offline condition-change row to four typed text views under a ConstraintLayout root: an
 * employee id label, a report title, a client id and a change date. The inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each view by id, one of them from the other
 * package's R class, and throws NullPointerException naming the first missing id.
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

public final class OfflineConditionChangeItemBinding implements ViewBinding {
  /**
   * The row root. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblMemberEmployeeId;

  @NonNull
  public final TextView lblReportTitle;

  @NonNull
  public final TextView txtClientId;

  @NonNull
  public final TextView txtDateConditionChanged;

  /**
   * Private: reachable only from bind, after each view has been checked for null.
   */
  private OfflineConditionChangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblMemberEmployeeId, @NonNull TextView lblReportTitle,
      @NonNull TextView txtClientId, @NonNull TextView txtDateConditionChanged) {
    this.rootView = rootView;
    this.lblMemberEmployeeId = lblMemberEmployeeId;
    this.lblReportTitle = lblReportTitle;
    this.txtClientId = txtClientId;
    this.txtDateConditionChanged = txtDateConditionChanged;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineConditionChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineConditionChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.offline_condition_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineConditionChangeItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so breaking out leaves it on the first view that was
    // not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.lblMemberEmployeeId;
      TextView lblMemberEmployeeId = rootView.findViewById(id);
      if (lblMemberEmployeeId == null) {
        break missingId;
      }

      id = R.id.lblReportTitle;
      TextView lblReportTitle = rootView.findViewById(id);
      if (lblReportTitle == null) {
        break missingId;
      }

      // txt_client_id comes from the com.solvetia.vestamobile R class, unlike the other
      // ids here, so the layout must use that same id.
      id = com.solvetia.vestamobile.R.id.txt_client_id;
      TextView txtClientId = rootView.findViewById(id);
      if (txtClientId == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the other three views exist.
      id = R.id.txt_date_condition_changed;
      TextView txtDateConditionChanged = rootView.findViewById(id);
      if (txtDateConditionChanged == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new OfflineConditionChangeItemBinding((ConstraintLayout) rootView, lblMemberEmployeeId,
          lblReportTitle, txtClientId, txtDateConditionChanged);
    }
    // getResourceName gives the full package:id/name string for whichever id failed, including the
    // one from the other R class, as long as the root's Resources know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
