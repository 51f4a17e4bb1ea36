/*
 * Gives typed access to the views of the offline_token_item layout, a ConstraintLayout holding six
 * TextViews. inflate builds the view tree and passes it to bind; bind can also wrap a tree that
 * was inflated elsewhere. bind finds each TextView by id and stores them, with the root, in final
 * fields. A binding exists only once every lookup has succeeded, so no field is null; an absent
 * view ends in a NullPointerException that names its id.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class OfflineTokenItemBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the given root to ConstraintLayout only
   * after all six lookups succeed, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtClientId;

  @NonNull
  public final TextView txtDateIn;

  @NonNull
  public final TextView txtDateOut;

  /**
   * Private, so bind is the only way to build a binding, and bind passes only non-null views.
   */
  private OfflineTokenItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView24,
      @NonNull TextView textView26, @NonNull TextView textView5, @NonNull TextView txtClientId,
      @NonNull TextView txtDateIn, @NonNull TextView txtDateOut) {
    this.rootView = rootView;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView5 = textView5;
    this.txtClientId = txtClientId;
    this.txtDateIn = txtDateIn;
    this.txtDateOut = txtDateOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineTokenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the layout_ attributes on its root
    // element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineTokenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is done
    // by hand below, so passing true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.offline_token_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineTokenItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // This id comes from another package's R class, not the imported one used for the layout and
      // the other ids.
      id = com.solvetia.vestamobile.R.id.txt_client_id;
      TextView txtClientId = rootView.findViewById(id);
      if (txtClientId == null) {
        break missingId;
      }

      id = R.id.txt_date_in;
      TextView txtDateIn = rootView.findViewById(id);
      if (txtDateIn == null) {
        break missingId;
      }

      id = R.id.txt_date_out;
      TextView txtDateOut = rootView.findViewById(id);
      if (txtDateOut == null) {
        break missingId;
      }

      return new OfflineTokenItemBinding((ConstraintLayout) rootView, textView24, textView26,
          textView5, txtClientId, txtDateIn, txtDateOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
