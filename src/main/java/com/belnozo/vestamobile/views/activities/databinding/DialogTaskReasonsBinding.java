/*
 * Binds the dialog_task_reasons layout, which holds two buttons, a placeholder view and a
 * RecyclerView, to typed fields on a ConstraintLayout root. Both inflate methods lead into bind.
 * bind resolves the four children by id in a fixed order and throws on the first one that is
 * absent, so a constructed binding holds no null field. The class only keeps these references and
 * adds no behavior of its own.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class DialogTaskReasonsBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final View fakeView;

  @NonNull
  public final RecyclerView rclTaskReasons;

  private DialogTaskReasonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull View fakeView, @NonNull RecyclerView rclTaskReasons) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.fakeView = fakeView;
    this.rclTaskReasons = rclTaskReasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskReasonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if btnSave and fakeView are both absent, the search stops at btnSave, so only
    // that id appears in the exception and fakeView is never looked up.
    missingId: {
      id = com.solvetia.vestamobile.R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fakeView;
      View fakeView = rootView.findViewById(id);
      if (fakeView == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.rcl_task_reasons;
      RecyclerView rclTaskReasons = rootView.findViewById(id);
      if (rclTaskReasons == null) {
        break missingId;
      }

      return new DialogTaskReasonsBinding((ConstraintLayout) rootView, btnCancel, btnSave, fakeView,
          rclTaskReasons);
    }
    // getResourceName maps the saved id back to its resource name for the message; throwing the
    // NullPointerException means bind returns nothing in this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
