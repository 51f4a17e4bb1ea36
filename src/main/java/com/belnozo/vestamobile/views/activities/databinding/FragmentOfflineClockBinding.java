/*
 * Binds the offline clock layout, a LinearLayout root holding a submit Button, an ImageView and a
 * RecyclerView, to typed fields. inflate builds the tree and passes it to bind. bind checks the
 * button first, then casts the root, then looks up the remaining two children, throwing on the
 * first missing id.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

/**
 * Class responsible for providing binding logic for the fragment_offline_clock.xml module.
 */
public final class FragmentOfflineClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * A second reference to the root, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout fragmentOfflineClock;

  @NonNull
  public final ImageView imgDottedLine;

  @NonNull
  public final RecyclerView rclOfflineClockList;

  private FragmentOfflineClockBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout fragmentOfflineClock, @NonNull ImageView imgDottedLine,
      @NonNull RecyclerView rclOfflineClockList) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.fragmentOfflineClock = fragmentOfflineClock;
    this.imgDottedLine = imgDottedLine;
    this.rclOfflineClockList = rclOfflineClockList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when attachToParent is true; a null parent together
    // with true throws at addView.
    View root = inflater.inflate(R.layout.fragment_offline_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The submit button id comes from the com.solvetia.vestamobile R class, the other
      // ids from this package's R.
      id = com.solvetia.vestamobile.R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Cast after the button lookup: a missing button is reported by its id first, while a root
      // that is not a LinearLayout but does contain the button fails here with ClassCastException.
      LinearLayout fragmentOfflineClock = (LinearLayout) rootView;

      id = R.id.img_dotted_line;
      ImageView imgDottedLine = rootView.findViewById(id);
      if (imgDottedLine == null) {
        break missingId;
      }

      id = R.id.rcl_offline_clock_list;
      RecyclerView rclOfflineClockList = rootView.findViewById(id);
      if (rclOfflineClockList == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded.
      return new FragmentOfflineClockBinding((LinearLayout) rootView, btnSubmit,
          fragmentOfflineClock, imgDottedLine, rclOfflineClockList);
    }
    // Example: a layout lacking img_dotted_line leaves id at that value, and the message names
    // that id after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
