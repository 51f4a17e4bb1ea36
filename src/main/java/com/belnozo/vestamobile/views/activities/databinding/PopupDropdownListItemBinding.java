/*
 * Binds the popup_dropdown_list_item layout: a LinearLayout root that is also exposed as
 * dropdownListItem, plus two ImageViews and a TextView found by id. inflate produces the tree and
 * hands it to bind. bind returns a binding only when all three children exist; otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class PopupDropdownListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind stores the root under both names, so getRoot() and this field
   * are interchangeable.
   */
  @NonNull
  public final LinearLayout dropdownListItem;

  @NonNull
  public final ImageView imageDotted;

  @NonNull
  public final ImageView imgForwardArrow;

  @NonNull
  public final TextView lblClientId;

  private PopupDropdownListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dropdownListItem, @NonNull ImageView imageDotted,
      @NonNull ImageView imgForwardArrow, @NonNull TextView lblClientId) {
    this.rootView = rootView;
    this.dropdownListItem = dropdownListItem;
    this.imageDotted = imageDotted;
    this.imgForwardArrow = imgForwardArrow;
    this.lblClientId = lblClientId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDropdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added with addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_dropdown_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDropdownListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // This step needs no id: the root is cast up front, so a root of the wrong type fails with
      // ClassCastException before any child is checked.
      LinearLayout dropdownListItem = (LinearLayout) rootView;

      id = R.id.image_dotted;
      ImageView imageDotted = rootView.findViewById(id);
      if (imageDotted == null) {
        break missingId;
      }

      id = R.id.img_forward_arrow;
      ImageView imgForwardArrow = rootView.findViewById(id);
      if (imgForwardArrow == null) {
        break missingId;
      }

      // This id is read from another package's R class, not the imported one used for the layout
      // and the other ids.
      id = com.solvetia.vestamobile.R.id.lbl_client_id;
      TextView lblClientId = rootView.findViewById(id);
      if (lblClientId == null) {
        break missingId;
      }

      return new PopupDropdownListItemBinding((LinearLayout) rootView, dropdownListItem,
          imageDotted, imgForwardArrow, lblClientId);
    }
    // Only one id is reported, namely whichever of image_dotted, img_forward_arrow or
    // lbl_client_id failed first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
