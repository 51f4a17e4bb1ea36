/*
 * Binds the views of the clock-out item layout to typed public fields: a CardView root, a
 * LinearLayout, two Buttons, a series of TextViews and one plain View. Callers either inflate the
 * layout through one of the two inflate methods, which always finish by calling bind, or pass an
 * already inflated view straight to bind. bind looks up fifteen children by id in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. Only when
 * every lookup succeeds does it cast the root and call the private constructor, which assigns each
 * field exactly once.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

/**
 * Class responsible for providing binding logic for the fragment_clock_out_item.xml module.
 */
public final class FragmentClockOutItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout LinearLayout02;

  @NonNull
  public final Button btnClockOut;

  @NonNull
  public final Button btnTasks;

  @NonNull
  public final TextView lblClientId;

  @NonNull
  public final TextView lblDateIn;

  @NonNull
  public final TextView lblFmsaService;

  @NonNull
  public final TextView lblService;

  @NonNull
  public final TextView lblTaskService;

  @NonNull
  public final TextView lblTaskServiceHeader;

  @NonNull
  public final TextView lblTimeIn;

  @NonNull
  public final TextView lblVisitTotal;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as a plain View, so the lookup for it accepts any view class that carries that id.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentClockOutItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout LinearLayout02, @NonNull Button btnClockOut, @NonNull Button btnTasks,
      @NonNull TextView lblClientId, @NonNull TextView lblDateIn, @NonNull TextView lblFmsaService,
      @NonNull TextView lblService, @NonNull TextView lblTaskService,
      @NonNull TextView lblTaskServiceHeader, @NonNull TextView lblTimeIn,
      @NonNull TextView lblVisitTotal, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView textView6, @NonNull View view2) {
    this.rootView = rootView;
    this.LinearLayout02 = LinearLayout02;
    this.btnClockOut = btnClockOut;
    this.btnTasks = btnTasks;
    this.lblClientId = lblClientId;
    this.lblDateIn = lblDateIn;
    this.lblFmsaService = lblFmsaService;
    this.lblService = lblService;
    this.lblTaskService = lblTaskService;
    this.lblTaskServiceHeader = lblTaskServiceHeader;
    this.lblTimeIn = lblTimeIn;
    this.lblVisitTotal = lblVisitTotal;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters here and the
    // view is added afterwards by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_clock_out_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks any required id throws before the
    // caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentClockOutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was not
    // found, while the success path returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.LinearLayout02;
      // findViewById searches rootView and its descendants; the first lookup that returns null
      // decides the error, and the ids after it are not checked.
      LinearLayout LinearLayout02 = rootView.findViewById(id);
      if (LinearLayout02 == null) {
        break missingId;
      }

      // These ids come from the com.solvetia.vestamobile R class while others use this
      // package's R, so a view renamed or moved in the layout must keep its id in the class it is
      // referenced from.
      id = com.solvetia.vestamobile.R.id.btn_clock_out;
      Button btnClockOut = rootView.findViewById(id);
      if (btnClockOut == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.btnTasks;
      Button btnTasks = rootView.findViewById(id);
      if (btnTasks == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.lbl_client_id;
      TextView lblClientId = rootView.findViewById(id);
      if (lblClientId == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.lbl_date_in;
      TextView lblDateIn = rootView.findViewById(id);
      if (lblDateIn == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.lbl_fmsa_service;
      TextView lblFmsaService = rootView.findViewById(id);
      if (lblFmsaService == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.lbl_service;
      TextView lblService = rootView.findViewById(id);
      if (lblService == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.lbl_task_service;
      TextView lblTaskService = rootView.findViewById(id);
      if (lblTaskService == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.lbl_task_service_header;
      TextView lblTaskServiceHeader = rootView.findViewById(id);
      if (lblTaskServiceHeader == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.lbl_time_in;
      TextView lblTimeIn = rootView.findViewById(id);
      if (lblTimeIn == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.lbl_visit_total;
      TextView lblVisitTotal = rootView.findViewById(id);
      if (lblVisitTotal == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a root of another type passes every id check
      // and then fails with ClassCastException.
      return new FragmentClockOutItemBinding((CardView) rootView, LinearLayout02, btnClockOut,
          btnTasks, lblClientId, lblDateIn, lblFmsaService, lblService, lblTaskService,
          lblTaskServiceHeader, lblTimeIn, lblVisitTotal, textView2, textView4, textView6, view2);
    }
    // Example: if lbl_service is absent but every earlier view was found, id holds that id and the
    // message names it in the form package:id/lbl_service.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull contract of bind and both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
