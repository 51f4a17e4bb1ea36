/*
 * Binds the confirm_languages layout, a list of language entries with a cancel control and an
 * image, to typed fields. The inflate overloads create the views and pass the root to bind. bind
 * checks each required child and fails fast with the name of the first one it cannot find. The
 * layout root is exposed twice, once through getRoot and once as dialogLayoutRoot.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class ConfirmLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelLanguage;

  @NonNull
  public final LinearLayout dialogLayoutRoot;

  @NonNull
  public final ImageView imgC3;

  @NonNull
  public final ListView languageListView;

  private ConfirmLanguagesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelLanguage, @NonNull LinearLayout dialogLayoutRoot,
      @NonNull ImageView imgC3, @NonNull ListView languageListView) {
    this.rootView = rootView;
    this.btnCancelLanguage = btnCancelLanguage;
    this.dialogLayoutRoot = dialogLayoutRoot;
    this.imgC3 = imgC3;
    this.languageListView = languageListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root returned is always the freshly
    // inflated view, whatever attachToParent says.
    View root = inflater.inflate(R.layout.confirm_languages, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmLanguagesBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so the code after the block can report which one
    // failed.
    missingId: {
      id = R.id.btnCancelLanguage;
      TextView btnCancelLanguage = rootView.findViewById(id);
      if (btnCancelLanguage == null) {
        break missingId;
      }

      // The root view is cast instead of searched, so no missing-id check applies to it; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout dialogLayoutRoot = (LinearLayout) rootView;

      id = R.id.imgC3;
      ImageView imgC3 = rootView.findViewById(id);
      if (imgC3 == null) {
        break missingId;
      }

      id = R.id.language_list_view;
      ListView languageListView = rootView.findViewById(id);
      if (languageListView == null) {
        break missingId;
      }

      // dialogLayoutRoot and the root argument are the same view, cast twice.
      return new ConfirmLanguagesBinding((LinearLayout) rootView, btnCancelLanguage, dialogLayoutRoot,
          imgC3, languageListView);
    }
    // Only reached after a break. The resource name comes from the root's Resources, so the root
    // must still be attached to a context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
