/*
 * Wraps the schedule_sub_item layout, a RelativeLayout holding one image view and four text views,
 * in an object that keeps a final reference to each. Callers reach it either by inflating, which
 * hands the new root to bind, or by calling bind on an existing root. bind checks the five ids in
 * a fixed order and throws on the first absent one instead of returning a partly filled binding.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class ScheduleSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView lblTimeIn;

  @NonNull
  public final TextView lblTimeOut;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView23;

  private ScheduleSubItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView4,
      @NonNull TextView lblTimeIn, @NonNull TextView lblTimeOut, @NonNull TextView textView20,
      @NonNull TextView textView23) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.lblTimeIn = lblTimeIn;
    this.lblTimeOut = lblTimeOut;
    this.textView20 = textView20;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent's layout params apply. addView below
    // attaches the root only when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.schedule_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleSubItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the same throw, with id left at the failing value. For
    // example, if only textView20 is missing, the first three lookups succeed and the message
    // names textView20.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lblTimeIn;
      TextView lblTimeIn = rootView.findViewById(id);
      if (lblTimeIn == null) {
        break missingId;
      }

      id = R.id.lblTimeOut;
      TextView lblTimeOut = rootView.findViewById(id);
      if (lblTimeOut == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ScheduleSubItemBinding((RelativeLayout) rootView, imageView4, lblTimeIn,
          lblTimeOut, textView20, textView23);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
