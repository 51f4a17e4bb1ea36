/*
 * Binds a message row, with body, date, sender and subject texts under a LinearLayout root, to
 * typed, final fields. Rows come either from the inflate overloads or from bind on an existing
 * view. Every path runs the four lookups in bind, which throws NullPointerException naming the
 * first missing id.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgBody;

  @NonNull
  public final TextView msgDate;

  @NonNull
  public final TextView msgSender;

  @NonNull
  public final TextView msgSubject;

  /**
   * Private: instances come only from bind, which has already checked every view for null.
   */
  private MessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView msgBody,
      @NonNull TextView msgDate, @NonNull TextView msgSender, @NonNull TextView msgSubject) {
    this.rootView = rootView;
    this.msgBody = msgBody;
    this.msgDate = msgDate;
    this.msgSender = msgSender;
    this.msgSubject = msgSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. The view is attached afterwards, and
    // only on request.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order body, date, sender, subject. The id variable always holds the
    // id of the lookup in progress, so a break reports exactly that view.
    missingId: {
      id = R.id.msg_body;
      TextView msgBody = rootView.findViewById(id);
      if (msgBody == null) {
        break missingId;
      }

      id = R.id.msg_date;
      TextView msgDate = rootView.findViewById(id);
      if (msgDate == null) {
        break missingId;
      }

      id = R.id.msg_sender;
      TextView msgSender = rootView.findViewById(id);
      if (msgSender == null) {
        break missingId;
      }

      id = R.id.msg_subject;
      TextView msgSubject = rootView.findViewById(id);
      if (msgSubject == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a LinearLayout for the cast to
      // succeed.
      return new MessageItemBinding((LinearLayout) rootView, msgBody, msgDate, msgSender,
          msgSubject);
    }
    // Example: if msgSender and msgSubject are both missing, the loop stops at msg_sender, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
