/*
 * Binds the item_text_message layout, a FrameLayout root holding a RelativeLayout and two text
 * views, to typed fields. Both inflate overloads end in bind, which looks up the three children by
 * id in order. It returns a binding only when all three are present, and otherwise throws with the
 * first missing id.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class ItemTextMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant found by id; it is distinct from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout messageRoot;

  @NonNull
  public final TextView textViewMessageText;

  @NonNull
  public final TextView textViewMessageTime;

  private ItemTextMessageBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout messageRoot, @NonNull TextView textViewMessageText,
      @NonNull TextView textViewMessageTime) {
    this.rootView = rootView;
    this.messageRoot = messageRoot;
    this.textViewMessageText = textViewMessageText;
    this.textViewMessageTime = textViewMessageTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return is the root itself; attachToParent true needs a non-null
    // parent, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = com.solvetia.vestamobile.R.id.message_root;
      RelativeLayout messageRoot = rootView.findViewById(id);
      if (messageRoot == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.textView_message_text;
      TextView textViewMessageText = rootView.findViewById(id);
      if (textViewMessageText == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.textView_message_time;
      TextView textViewMessageTime = rootView.findViewById(id);
      if (textViewMessageTime == null) {
        break missingId;
      }

      // The root is cast here after all lookups pass, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new ItemTextMessageBinding((FrameLayout) rootView, messageRoot, textViewMessageText,
          textViewMessageTime);
    }
    // Say textView_message_time alone is missing: two checks pass, the third breaks, and id still
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
