/*
 * Binds the fragment_schedule layout, a LinearLayout root with an image button, a schedule button,
 * a text view and an edit text, to typed fields. inflate yields the unattached root and may add it
 * to a parent. bind then checks the four children by id in order and throws naming the first one
 * that is absent.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDropdown;

  @NonNull
  public final Button btnSchedule;

  @NonNull
  public final LinearLayout fragmentSchedule;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final EditText txtClientIdFr;

  /**
   * bind gives rootView and fragmentSchedule the same view.
   */
  private FragmentScheduleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDropdown,
      @NonNull Button btnSchedule, @NonNull LinearLayout fragmentSchedule,
      @NonNull TextView textView10, @NonNull EditText txtClientIdFr) {
    this.rootView = rootView;
    this.btnDropdown = btnDropdown;
    this.btnSchedule = btnSchedule;
    this.fragmentSchedule = fragmentSchedule;
    this.textView10 = textView10;
    this.txtClientIdFr = txtClientIdFr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; with attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dropdown;
      ImageButton btnDropdown = rootView.findViewById(id);
      if (btnDropdown == null) {
        break missingId;
      }

      id = R.id.btnSchedule;
      Button btnSchedule = rootView.findViewById(id);
      if (btnSchedule == null) {
        break missingId;
      }

      // Cast, not looked up: the root is this view, and a root that is not a LinearLayout throws
      // ClassCastException between the second and third lookups.
      LinearLayout fragmentSchedule = (LinearLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.txtClientIdFr;
      EditText txtClientIdFr = rootView.findViewById(id);
      if (txtClientIdFr == null) {
        break missingId;
      }

      return new FragmentScheduleBinding((LinearLayout) rootView, btnDropdown, btnSchedule,
          fragmentSchedule, textView10, txtClientIdFr);
    }
    // For example, if txtClientIdFr alone is missing, the first three checks pass and the message
    // carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
