/*
 * Binds the content_main layout, a container with a single floating lock-screen button, to typed
 * fields. With only one child to find, bind checks it directly instead of using a labeled block.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnLockScreen;

  @NonNull
  public final RelativeLayout contentMain;

  private ContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnLockScreen, @NonNull RelativeLayout contentMain) {
    this.rootView = rootView;
    this.btnLockScreen = btnLockScreen;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the new root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // If attachToParent is true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The only lookup; a null result throws right away with the id's resource name.
    FloatingActionButton btnLockScreen = rootView.findViewById(R.id.btn_lock_screen);
    if (btnLockScreen == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_lock_screen);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than looked up, so contentMain and getRoot return the same view.
    RelativeLayout contentMain = (RelativeLayout) rootView;

    // A non-RelativeLayout root fails this cast with ClassCastException.
    return new ContentMainBinding((RelativeLayout) rootView, btnLockScreen, contentMain);
  }
}
