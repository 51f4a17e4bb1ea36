/*
 * Gives typed access to the widgets of the condition_change layout so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child in a fixed order and hands them all to the private constructor. A missing
 * child stops binding with an exception that names the missing id. The fields are final and set
 * once, so the object only holds references into a tree it does not own.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.belnozo.vestamobile.views.activities.R;

public final class ConditionChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDropdown;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout clientIdContainer;

  @NonNull
  public final EditText eClientEvvId;

  /**
   * Not looked up as a child: bind casts the layout root into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentClockIn;

  @NonNull
  public final EditText lblEmpEvvId;

  @NonNull
  public final SegmentedButtonGroup memberServiceAttendantSwitch;

  @NonNull
  public final TextView memberTempTV;

  @NonNull
  public final RecyclerView rclTasks;

  @NonNull
  public final TextView textView8;

  private ConditionChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDropdown,
      @NonNull Button btnSave, @NonNull RelativeLayout clientIdContainer, @NonNull EditText eClientEvvId,
      @NonNull LinearLayout fragmentClockIn, @NonNull EditText lblEmpEvvId,
      @NonNull SegmentedButtonGroup memberServiceAttendantSwitch, @NonNull TextView memberTempTV,
      @NonNull RecyclerView rclTasks, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnDropdown = btnDropdown;
    this.btnSave = btnSave;
    this.clientIdContainer = clientIdContainer;
    this.eClientEvvId = eClientEvvId;
    this.fragmentClockIn = fragmentClockIn;
    this.lblEmpEvvId = lblEmpEvvId;
    this.memberServiceAttendantSwitch = memberServiceAttendantSwitch;
    this.memberTempTV = memberTempTV;
    this.rclTasks = rclTasks;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params; inflating with attach true
    // would return the parent instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.condition_change, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionChangeBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup tried, so after a break it names the first view
    // that came back null. The order of the checks decides which view is reported when several are
    // missing.
    int id;
    missingId: {
      id = R.id.btn_dropdown;
      ImageButton btnDropdown = rootView.findViewById(id);
      if (btnDropdown == null) {
        break missingId;
      }

      // This id and a few below come from a different R class than the layout; findViewById
      // returns null unless it matches the id the inflated layout actually carries.
      id = com.solvetia.vestamobile.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clientIdContainer;
      RelativeLayout clientIdContainer = rootView.findViewById(id);
      if (clientIdContainer == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.eClientEvvId;
      EditText eClientEvvId = rootView.findViewById(id);
      if (eClientEvvId == null) {
        break missingId;
      }

      // A plain cast instead of a check, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view message.
      LinearLayout fragmentClockIn = (LinearLayout) rootView;

      id = com.solvetia.vestamobile.R.id.lblEmpEvvId;
      EditText lblEmpEvvId = rootView.findViewById(id);
      if (lblEmpEvvId == null) {
        break missingId;
      }

      id = R.id.memberServiceAttendantSwitch;
      SegmentedButtonGroup memberServiceAttendantSwitch = rootView.findViewById(id);
      if (memberServiceAttendantSwitch == null) {
        break missingId;
      }

      id = R.id.memberTempTV;
      TextView memberTempTV = rootView.findViewById(id);
      if (memberTempTV == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.rcl_tasks;
      RecyclerView rclTasks = rootView.findViewById(id);
      if (rclTasks == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // rootView is cast again here, so the private root and fragmentClockIn refer to the same
      // view.
      return new ConditionChangeBinding((LinearLayout) rootView, btnDropdown, btnSave,
          clientIdContainer, eClientEvvId, fragmentClockIn, lblEmpEvvId,
          memberServiceAttendantSwitch, memberTempTV, rclTasks, textView8);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
