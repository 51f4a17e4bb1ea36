/*
 * Binds the dialog_task_reason_item layout, a card that holds a checkbox, a name label and a plain
 * view, to typed fields. Both inflate methods build the view tree and pass it to bind. bind checks
 * all three children by id before the constructor runs, so a returned binding never holds a null
 * field.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class DialogTaskReasonItemBinding implements ViewBinding {
  /**
   * The card at the top of the layout, which getRoot also returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox taskReasonCheckbox;

  @NonNull
  public final TextView taskReasonName;

  @NonNull
  public final View view2;

  private DialogTaskReasonItemBinding(@NonNull CardView rootView,
      @NonNull CheckBox taskReasonCheckbox, @NonNull TextView taskReasonName, @NonNull View view2) {
    this.rootView = rootView;
    this.taskReasonCheckbox = taskReasonCheckbox;
    this.taskReasonName = taskReasonName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here, so a parent, when given, only supplies layout parameters;
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskReasonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is checkbox, name label, then view2; the first one that is not found decides which
    // id the exception reports.
    missingId: {
      id = com.solvetia.vestamobile.R.id.taskReasonCheckbox;
      CheckBox taskReasonCheckbox = rootView.findViewById(id);
      if (taskReasonCheckbox == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.taskReasonName;
      TextView taskReasonName = rootView.findViewById(id);
      if (taskReasonName == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup has passed, so a root of the wrong
      // type fails with ClassCastException rather than with the missing-view message.
      return new DialogTaskReasonItemBinding((CardView) rootView, taskReasonCheckbox,
          taskReasonName, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
