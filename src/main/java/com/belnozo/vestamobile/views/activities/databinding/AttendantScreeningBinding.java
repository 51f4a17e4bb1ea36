/*
 * Binds the attendant_screening layout, a LinearLayout root holding EditText fields, TextViews,
 * RelativeLayout containers, a CheckBox, a RecyclerView, an ImageButton and a Button. The inflate
 * overloads build the tree and pass its root to bind. bind looks up fourteen children in a fixed
 * order and also exposes the root as fragmentClockIn. The binding is returned only when every
 * lookup succeeds; otherwise bind throws, naming the first missing ID.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class AttendantScreeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText asClientEvvId;

  @NonNull
  public final ImageButton btnDropdown;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout clientIdContainer;

  /**
   * Not resolved by ID; bind sets it to the root view, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout fragmentClockIn;

  /**
   * bind casts the view with this ID to EditText, so the layout element must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText lblEmpEvvId;

  @NonNull
  public final RelativeLayout memberFieldContainer;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final TextView memberTempTV;

  @NonNull
  public final CheckBox noToAllCheckbox;

  @NonNull
  public final RelativeLayout noToAllContainer;

  /**
   * Found under the rcl_tasks ID, the same ID that ActivityTasksBinding uses for its list.
   */
  @NonNull
  public final RecyclerView rclTasks;

  @NonNull
  public final RelativeLayout temperatureContainer;

  @NonNull
  public final EditText temperatureField;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so instances come only from bind, which checks every looked-up field for null before
   * constructing.
   */
  private AttendantScreeningBinding(@NonNull LinearLayout rootView,
      @NonNull EditText asClientEvvId, @NonNull ImageButton btnDropdown, @NonNull Button btnSave,
      @NonNull RelativeLayout clientIdContainer, @NonNull LinearLayout fragmentClockIn,
      @NonNull EditText lblEmpEvvId, @NonNull RelativeLayout memberFieldContainer,
      @NonNull TextView memberId, @NonNull TextView memberTempTV, @NonNull CheckBox noToAllCheckbox,
      @NonNull RelativeLayout noToAllContainer, @NonNull RecyclerView rclTasks,
      @NonNull RelativeLayout temperatureContainer, @NonNull EditText temperatureField,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.asClientEvvId = asClientEvvId;
    this.btnDropdown = btnDropdown;
    this.btnSave = btnSave;
    this.clientIdContainer = clientIdContainer;
    this.fragmentClockIn = fragmentClockIn;
    this.lblEmpEvvId = lblEmpEvvId;
    this.memberFieldContainer = memberFieldContainer;
    this.memberId = memberId;
    this.memberTempTV = memberTempTV;
    this.noToAllCheckbox = noToAllCheckbox;
    this.noToAllContainer = noToAllContainer;
    this.rclTasks = rclTasks;
    this.temperatureContainer = temperatureContainer;
    this.temperatureField = temperatureField;
    this.textView8 = textView8;
  }

  /**
   * Returns the LinearLayout root, the view a caller displays or attaches to show this layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendantScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendantScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters. Attachment happens through
    // addView below, so the result is always this layout's root, and attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.attendant_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendantScreeningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of the block,
    // skipping the remaining lookups, and falls through to the throw that names that ID.
    missingId: {
      id = com.solvetia.vestamobile.R.id.asClientEvvId;
      EditText asClientEvvId = (EditText) rootView.findViewById(id);
      if (asClientEvvId == null) {
        break missingId;
      }

      id = R.id.btn_dropdown;
      ImageButton btnDropdown = (ImageButton) rootView.findViewById(id);
      if (btnDropdown == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.btnSave;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clientIdContainer;
      RelativeLayout clientIdContainer = (RelativeLayout) rootView.findViewById(id);
      if (clientIdContainer == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, between the clientIdContainer and lblEmpEvvId
      // lookups. If the root is not a LinearLayout, this cast throws a ClassCastException partway
      // through the lookups.
      LinearLayout fragmentClockIn = (LinearLayout) rootView;

      id = com.solvetia.vestamobile.R.id.lblEmpEvvId;
      EditText lblEmpEvvId = (EditText) rootView.findViewById(id);
      if (lblEmpEvvId == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.memberFieldContainer;
      RelativeLayout memberFieldContainer = (RelativeLayout) rootView.findViewById(id);
      if (memberFieldContainer == null) {
        break missingId;
      }

      id = R.id.memberId;
      TextView memberId = (TextView) rootView.findViewById(id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.memberTempTV;
      TextView memberTempTV = (TextView) rootView.findViewById(id);
      if (memberTempTV == null) {
        break missingId;
      }

      id = R.id.noToAllCheckbox;
      CheckBox noToAllCheckbox = (CheckBox) rootView.findViewById(id);
      if (noToAllCheckbox == null) {
        break missingId;
      }

      id = R.id.noToAllContainer;
      RelativeLayout noToAllContainer = (RelativeLayout) rootView.findViewById(id);
      if (noToAllContainer == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.rcl_tasks;
      // Cast to RecyclerView; a view with this ID of another type throws a ClassCastException
      // rather than the missing-view error.
      RecyclerView rclTasks = (RecyclerView) rootView.findViewById(id);
      if (rclTasks == null) {
        break missingId;
      }

      id = R.id.temperatureContainer;
      RelativeLayout temperatureContainer = (RelativeLayout) rootView.findViewById(id);
      if (temperatureContainer == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.temperatureField;
      EditText temperatureField = (EditText) rootView.findViewById(id);
      if (temperatureField == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The root appears both as rootView
      // and as fragmentClockIn.
      return new AttendantScreeningBinding((LinearLayout) rootView, asClientEvvId, btnDropdown,
          btnSave, clientIdContainer, fragmentClockIn, lblEmpEvvId, memberFieldContainer, memberId,
          memberTempTV, noToAllCheckbox, noToAllContainer, rclTasks, temperatureContainer,
          temperatureField, textView8);
    }
    // id still holds the ID of the lookup that failed, because each assignment comes before its
    // lookup and the break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
