/*
 * Binds the home layout to typed public fields: a RelativeLayout root, a TableLayout, two
 * ImageViews, a nested RelativeLayout, a LinearLayout, several TextViews and a ZoomLayout. The
 * inflate methods create the view tree and pass it to bind. bind resolves ten children by id in a
 * fixed order, drawing the ids from two different R classes, and throws on the first one that is
 * missing. The root is exposed twice, through getRoot and through fragmentHome, which is filled by
 * a cast rather than by a lookup.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;
import com.otaliastudios.zoom.ZoomLayout;

/**
 * Class responsible for providing binding logic for the fragment_home.xml module.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableLayout activeClocksTable;

  @NonNull
  public final ImageView alternativeDeviceButton;

  @NonNull
  public final RelativeLayout buttonGroup;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout fragmentHome;

  @NonNull
  public final TextView lblHomeInstructionsBelowButtons;

  @NonNull
  public final ImageView mobileMethodButton;

  @NonNull
  public final TextView mobileMethodLabel;

  @NonNull
  public final LinearLayout mobileMethodLinearLayout;

  @NonNull
  public final TextView tableTitle;

  @NonNull
  public final TextView txtSelectMethod;

  /**
   * A ZoomLayout from an external library; like the table and several labels, its id is resolved
   * through the other package's R class.
   */
  @NonNull
  public final ZoomLayout zoomLayout;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TableLayout activeClocksTable, @NonNull ImageView alternativeDeviceButton,
      @NonNull RelativeLayout buttonGroup, @NonNull RelativeLayout fragmentHome,
      @NonNull TextView lblHomeInstructionsBelowButtons, @NonNull ImageView mobileMethodButton,
      @NonNull TextView mobileMethodLabel, @NonNull LinearLayout mobileMethodLinearLayout,
      @NonNull TextView tableTitle, @NonNull TextView txtSelectMethod, @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.activeClocksTable = activeClocksTable;
    this.alternativeDeviceButton = alternativeDeviceButton;
    this.buttonGroup = buttonGroup;
    this.fragmentHome = fragmentHome;
    this.lblHomeInstructionsBelowButtons = lblHomeInstructionsBelowButtons;
    this.mobileMethodButton = mobileMethodButton;
    this.mobileMethodLabel = mobileMethodLabel;
    this.mobileMethodLinearLayout = mobileMethodLinearLayout;
    this.tableTitle = tableTitle;
    this.txtSelectMethod = txtSelectMethod;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the view is added at most once, by the explicit
    // addView below; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids in this method alternate between the other package's R class and this package's R, so
      // each view must keep its id in whichever class its line names.
      id = com.solvetia.vestamobile.R.id.activeClocksTable;
      TableLayout activeClocksTable = rootView.findViewById(id);
      if (activeClocksTable == null) {
        break missingId;
      }

      id = R.id.alternativeDeviceButton;
      ImageView alternativeDeviceButton = rootView.findViewById(id);
      if (alternativeDeviceButton == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      RelativeLayout buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even when every later id is present.
      RelativeLayout fragmentHome = (RelativeLayout) rootView;

      id = com.solvetia.vestamobile.R.id.lblHomeInstructionsBelowButtons;
      TextView lblHomeInstructionsBelowButtons = rootView.findViewById(id);
      if (lblHomeInstructionsBelowButtons == null) {
        break missingId;
      }

      id = R.id.mobileMethodButton;
      ImageView mobileMethodButton = rootView.findViewById(id);
      if (mobileMethodButton == null) {
        break missingId;
      }

      id = R.id.mobileMethodLabel;
      TextView mobileMethodLabel = rootView.findViewById(id);
      if (mobileMethodLabel == null) {
        break missingId;
      }

      id = R.id.mobileMethodLinearLayout;
      LinearLayout mobileMethodLinearLayout = rootView.findViewById(id);
      if (mobileMethodLinearLayout == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.tableTitle;
      TextView tableTitle = rootView.findViewById(id);
      if (tableTitle == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.txtSelectMethod;
      TextView txtSelectMethod = rootView.findViewById(id);
      if (txtSelectMethod == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.zoomLayout;
      ZoomLayout zoomLayout = rootView.findViewById(id);
      if (zoomLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both root fields point at the same
      // RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, activeClocksTable,
          alternativeDeviceButton, buttonGroup, fragmentHome, lblHomeInstructionsBelowButtons,
          mobileMethodButton, mobileMethodLabel, mobileMethodLinearLayout, tableTitle,
          txtSelectMethod, zoomLayout);
    }
    // Reached only through break; id holds the first absent id, for example zoomLayout when every
    // earlier view was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
