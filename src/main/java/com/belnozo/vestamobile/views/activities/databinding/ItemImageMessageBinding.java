/*
 * Binds the item_image_message layout, a FrameLayout root holding a RelativeLayout, an ImageView
 * and a text view, to typed fields. inflate yields the unattached root and may add it to a parent.
 * bind looks up the three children in order and builds the binding only if all are found;
 * otherwise it throws with the first missing id's resource name.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class ItemImageMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewMessageImage;

  /**
   * A child looked up by id, not the root; the root is the FrameLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout messageRoot;

  @NonNull
  public final TextView textViewMessageTime;

  private ItemImageMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewMessageImage, @NonNull RelativeLayout messageRoot,
      @NonNull TextView textViewMessageTime) {
    this.rootView = rootView;
    this.imageViewMessageImage = imageViewMessageImage;
    this.messageRoot = messageRoot;
    this.textViewMessageTime = textViewMessageTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root; with attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // All ids are taken from the com.solvetia R class; the first missing view ends the
    // block.
    missingId: {
      id = com.solvetia.vestamobile.R.id.imageView_message_image;
      ImageView imageViewMessageImage = rootView.findViewById(id);
      if (imageViewMessageImage == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.message_root;
      RelativeLayout messageRoot = rootView.findViewById(id);
      if (messageRoot == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.textView_message_time;
      TextView textViewMessageTime = rootView.findViewById(id);
      if (textViewMessageTime == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup; a root of another type throws
      // ClassCastException.
      return new ItemImageMessageBinding((FrameLayout) rootView, imageViewMessageImage, messageRoot,
          textViewMessageTime);
    }
    // For example, if message_root is absent, the image lookup has passed and the message names
    // message_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
