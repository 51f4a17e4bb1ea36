/*
 * Binds one inflated row layout to typed, final references: a clock icon plus three header and
 * field text pairs, for date-time in, member id and token duration. Callers either inflate the
 * layout through one of the two inflate overloads, or pass an already inflated view to bind. Both
 * paths end in bind. It looks up every child by id and throws NullPointerException naming the
 * first id it cannot find.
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

public final class ItemVisitsInProgressBinding implements ViewBinding {
  /**
   * The inflated root, also returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView dateTimeInField;

  @NonNull
  public final TextView dateTimeInHeader;

  @NonNull
  public final TextView memberIdField;

  @NonNull
  public final TextView memberIdHeader;

  @NonNull
  public final TextView tokenDurationField;

  @NonNull
  public final TextView tokenDurationHeader;

  private ItemVisitsInProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView clockIcon,
      @NonNull TextView dateTimeInField, @NonNull TextView dateTimeInHeader,
      @NonNull TextView memberIdField, @NonNull TextView memberIdHeader,
      @NonNull TextView tokenDurationField, @NonNull TextView tokenDurationHeader) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.dateTimeInField = dateTimeInField;
    this.dateTimeInHeader = dateTimeInHeader;
    this.memberIdField = memberIdField;
    this.memberIdHeader = memberIdHeader;
    this.tokenDurationField = tokenDurationField;
    this.tokenDurationHeader = tokenDurationHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitsInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitsInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params suited to
    // the parent. Attaching is done separately, so that bind always receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_visits_in_progress, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitsInProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labelled block therefore
    // leaves id naming the first view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.clockIcon;
      ImageView clockIcon = rootView.findViewById(id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.dateTimeInField;
      TextView dateTimeInField = rootView.findViewById(id);
      if (dateTimeInField == null) {
        break missingId;
      }

      id = R.id.dateTimeInHeader;
      TextView dateTimeInHeader = rootView.findViewById(id);
      if (dateTimeInHeader == null) {
        break missingId;
      }

      id = R.id.memberIdField;
      TextView memberIdField = rootView.findViewById(id);
      if (memberIdField == null) {
        break missingId;
      }

      id = R.id.memberIdHeader;
      TextView memberIdHeader = rootView.findViewById(id);
      if (memberIdHeader == null) {
        break missingId;
      }

      id = R.id.tokenDurationField;
      TextView tokenDurationField = rootView.findViewById(id);
      if (tokenDurationField == null) {
        break missingId;
      }

      id = R.id.tokenDurationHeader;
      TextView tokenDurationHeader = rootView.findViewById(id);
      if (tokenDurationHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemVisitsInProgressBinding((LinearLayout) rootView, clockIcon, dateTimeInField,
          dateTimeInHeader, memberIdField, memberIdHeader, tokenDurationField, tokenDurationHeader);
    }
    // Example: if dateTimeInHeader is absent, id still holds R.id.dateTimeInHeader, and the
    // message ends with its full resource name in the form package:id/dateTimeInHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
