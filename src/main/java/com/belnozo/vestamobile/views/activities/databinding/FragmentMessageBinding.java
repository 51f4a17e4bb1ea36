/*
 * Binds the message-list layout, a LinearLayout root holding an ImageView and a RecyclerView, to
 * typed fields. inflate creates the tree and hands it to bind. bind casts the root and then looks
 * up the two children, throwing with the missing id's name if either is absent.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

/**
 * Class responsible for providing binding logic for the fragment_message.xml module.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself; bind sets it by a cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentMessage;

  @NonNull
  public final ImageView imgDottedLine;

  @NonNull
  public final RecyclerView rclMessageList;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentMessage, @NonNull ImageView imgDottedLine,
      @NonNull RecyclerView rclMessageList) {
    this.rootView = rootView;
    this.fragmentMessage = fragmentMessage;
    this.imgDottedLine = imgDottedLine;
    this.rclMessageList = rclMessageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null whenever the
    // flag is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any id is checked.
      LinearLayout fragmentMessage = (LinearLayout) rootView;

      id = R.id.img_dotted_line;
      ImageView imgDottedLine = rootView.findViewById(id);
      if (imgDottedLine == null) {
        break missingId;
      }

      id = R.id.rcl_message_list;
      RecyclerView rclMessageList = rootView.findViewById(id);
      if (rclMessageList == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, fragmentMessage, imgDottedLine,
          rclMessageList);
    }
    // Reached only via break: if rcl_message_list is missing, id still holds that id and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
