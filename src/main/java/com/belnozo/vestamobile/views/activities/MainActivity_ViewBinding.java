/*
 * Binds MainActivity's drawer, navigation view and lock button from a root view and sends lock
 * button clicks to onLock through a debouncing listener. The one-argument constructor uses the
 * window's decor view as the root, and unbind undoes every assignment.
 */
package com.belnozo.vestamobile.views.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View lockScreenView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    // A single lookup serves both the field and the click handler. The view is kept in
    // lockScreenView so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_lock_screen, "field 'fbLockScreen' and method 'onLock'");
    target.fbLockScreen = Utils.castView(view, R.id.btn_lock_screen, "field 'fbLockScreen'", FloatingActionButton.class);
    lockScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLock();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawer = null;
    target.mNavigationView = null;
    target.fbLockScreen = null;

    lockScreenView.setOnClickListener(null);
    lockScreenView = null;
  }
}
