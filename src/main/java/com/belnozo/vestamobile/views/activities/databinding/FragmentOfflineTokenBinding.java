/*
 * Binds the offline token layout, a LinearLayout root holding a submit Button, an ImageView and a
 * RecyclerView, to typed fields. bind looks up the three children in order and throws on the first
 * one that is missing. Unlike the offline clock binding, no separate field aliases the root.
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
 * Class responsible for providing binding logic for the fragment_offline_token.xml module.
 */
public final class FragmentOfflineTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgDottedLine;

  @NonNull
  public final RecyclerView rclOfflineTokenList;

  /**
   * Private; instances come only from bind, after all three views have been found.
   */
  private FragmentOfflineTokenBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgDottedLine, @NonNull RecyclerView rclOfflineTokenList) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgDottedLine = imgDottedLine;
    this.rclOfflineTokenList = rclOfflineTokenList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation while attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offline_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineTokenBinding bind(@NonNull View rootView) {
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

      id = R.id.img_dotted_line;
      ImageView imgDottedLine = rootView.findViewById(id);
      if (imgDottedLine == null) {
        break missingId;
      }

      id = R.id.rcl_offline_token_list;
      RecyclerView rclOfflineTokenList = rootView.findViewById(id);
      if (rclOfflineTokenList == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes every id check and then
      // throws ClassCastException.
      return new FragmentOfflineTokenBinding((LinearLayout) rootView, btnSubmit, imgDottedLine,
          rclOfflineTokenList);
    }
    // id holds the first absent id in the order btn_submit, img_dotted_line,
    // rcl_offline_token_list; the ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
