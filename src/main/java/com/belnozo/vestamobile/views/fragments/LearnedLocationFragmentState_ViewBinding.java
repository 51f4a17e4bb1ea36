/*
 * Connects LearnedLocationFragmentState's fields and click handlers to views found under a given
 * root, and undoes that link in unbind. The constructor looks up each view by ID and fails if one
 * is missing or of the wrong type. It then sets debouncing click listeners that call the
 * fragment's handlers. The three clickable views are kept so unbind can detach their listeners.
 */
package com.belnozo.vestamobile.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvetia.vestamobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LearnedLocationFragmentState_ViewBinding implements Unbinder {
   private LearnedLocationFragmentState target;
   /**
    * These three button views are held only so unbind can clear their click listeners.
    */
   private View view7f08006c;
   private View view7f080062;
   private View view7f080070;

   public LearnedLocationFragmentState_ViewBinding(final LearnedLocationFragmentState target, View source) {
      this.target = target;
      target.mClientId = Utils.findRequiredViewAsType(source, R.id.txtClientIdLocation, "field 'mClientId'", EditText.class);
      target.superVisorView = Utils.findRequiredView(source, R.id.supervisor_view, "field 'superVisorView'");
      target.txtLatitude = Utils.findRequiredViewAsType(source, R.id.txtLatitude, "field 'txtLatitude'", TextView.class);
      target.txtLongitude = Utils.findRequiredViewAsType(source, R.id.txtLongitude, "field 'txtLongitude'", TextView.class);
      // The update button both fills a field and has a click handler, so one lookup serves both.
      View view = Utils.findRequiredView(source, R.id.btnUpdateLocation, "field 'btnUpdate' and method 'onUpdateLocationClicked'");
      target.btnUpdate = Utils.castView(view, R.id.btnUpdateLocation, "field 'btnUpdate'", Button.class);
      this.view7f08006c = view;
      // DebouncingOnClickListener drops a click that closely follows another, so a quick double
      // tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onUpdateLocationClicked();
         }
      });
      view = Utils.findRequiredView(source, R.id.btnMyLocation, "field 'btnMyLocation' and method 'onMyLocationClicked'");
      target.btnMyLocation = Utils.castView(view, R.id.btnMyLocation, "field 'btnMyLocation'", FloatingActionButton.class);
      this.view7f080062 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onMyLocationClicked();
         }
      });
      // The dropdown button has only a click handler and no field.
      view = Utils.findRequiredView(source, R.id.btn_dropdown, "method 'onDropdownClick'");
      this.view7f080070 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onDropdownClick();
         }
      });
   }

   @Override
   public void unbind() {
      LearnedLocationFragmentState target = this.target;
      // Because target is nulled on the first call, a second unbind throws.
      if (target != null) {
         this.target = null;
         // Nulling the fields releases the fragment's hold on these views; getClientId and
         // showClientIdError check for the null field.
         target.mClientId = null;
         target.superVisorView = null;
         target.txtLatitude = null;
         target.txtLongitude = null;
         target.btnUpdate = null;
         target.btnMyLocation = null;
         this.view7f08006c.setOnClickListener(null);
         this.view7f08006c = null;
         this.view7f080062.setOnClickListener(null);
         this.view7f080062 = null;
         this.view7f080070.setOnClickListener(null);
         this.view7f080070 = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
