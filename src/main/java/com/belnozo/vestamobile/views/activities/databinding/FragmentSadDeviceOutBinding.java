/*
 * Binds the fragment_sad_device_out layout, a LinearLayoutCompat root with one RecyclerView
 * inside, to typed fields. The inflate overloads inflate the layout unattached, optionally add it
 * to a parent, then hand it to bind. bind casts the root and looks up the RecyclerView, throwing
 * with its resource name if it is absent.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class FragmentSadDeviceOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat fragmentSadDeviceOut;

  @NonNull
  public final RecyclerView rclTokenOut;

  /**
   * Receives the root twice, once as rootView and once as fragmentSadDeviceOut; both name the same
   * view.
   */
  private FragmentSadDeviceOutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat fragmentSadDeviceOut, @NonNull RecyclerView rclTokenOut) {
    this.rootView = rootView;
    this.fragmentSadDeviceOut = fragmentSadDeviceOut;
    this.rclTokenOut = rclTokenOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSadDeviceOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSadDeviceOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sad_device_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSadDeviceOutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayoutCompat throws ClassCastException here, before any lookup.
      LinearLayoutCompat fragmentSadDeviceOut = (LinearLayoutCompat) rootView;

      // The only child looked up; its id comes from the com.solvetia R class.
      id = com.solvetia.vestamobile.R.id.rcl_token_out;
      RecyclerView rclTokenOut = rootView.findViewById(id);
      if (rclTokenOut == null) {
        break missingId;
      }

      return new FragmentSadDeviceOutBinding((LinearLayoutCompat) rootView, fragmentSadDeviceOut,
          rclTokenOut);
    }
    // Only one lookup can fail, so this message always names rcl_token_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
