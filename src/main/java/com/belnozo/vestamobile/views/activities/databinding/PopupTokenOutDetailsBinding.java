/*
 * Holds typed references to the views of the popup_token_out_details layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id, throws at the first one that is absent, and otherwise
 * builds one immutable instance through the private constructor. The root must be a ScrollView,
 * and getRoot returns that same view.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class PopupTokenOutDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is final and non-null once construction ends, because bind throws
   * before calling the constructor if any lookup returns null.
   */
  @NonNull
  public final Button btnConfirmOk;

  @NonNull
  public final RelativeLayout completedTasksContainer;

  @NonNull
  public final RelativeLayout completedTasksContainerToken;

  @NonNull
  public final TextView completedTasksHeader;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final TextView detailDescriptionContent;

  @NonNull
  public final TextView editTasks;

  @NonNull
  public final TextView editTasksButton;

  @NonNull
  public final RelativeLayout fmsaServiceContainer;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView lblDateIn;

  @NonNull
  public final TextView lblDateOut;

  @NonNull
  public final TextView lblDuration;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout serviceContainer;

  @NonNull
  public final LinearLayout tasksContainer;

  @NonNull
  public final TextView tasksHeader;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tokenValueIn;

  @NonNull
  public final TextView tokenValueOut;

  @NonNull
  public final TextView txtFmsaService;

  /**
   * Only assigns, because bind has already checked every argument against null. The parameter
   * order must match the call in bind: many parameters share a type, so a swapped pair would still
   * compile and would silently point fields at the wrong views.
   */
  private PopupTokenOutDetailsBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirmOk,
      @NonNull RelativeLayout completedTasksContainer,
      @NonNull RelativeLayout completedTasksContainerToken,
      @NonNull TextView completedTasksHeader, @NonNull TextView detailDescription,
      @NonNull TextView detailDescriptionContent, @NonNull TextView editTasks,
      @NonNull TextView editTasksButton, @NonNull RelativeLayout fmsaServiceContainer,
      @NonNull ImageView imageView3, @NonNull ImageView imageView31, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull TextView lblDateIn, @NonNull TextView lblDateOut,
      @NonNull TextView lblDuration, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout serviceContainer,
      @NonNull LinearLayout tasksContainer, @NonNull TextView tasksHeader, @NonNull TextView textView,
      @NonNull TextView textView13, @NonNull TextView textView15, @NonNull TextView textView17,
      @NonNull TextView textView9, @NonNull TextView tokenValueIn, @NonNull TextView tokenValueOut,
      @NonNull TextView txtFmsaService) {
    this.rootView = rootView;
    this.btnConfirmOk = btnConfirmOk;
    this.completedTasksContainer = completedTasksContainer;
    this.completedTasksContainerToken = completedTasksContainerToken;
    this.completedTasksHeader = completedTasksHeader;
    this.detailDescription = detailDescription;
    this.detailDescriptionContent = detailDescriptionContent;
    this.editTasks = editTasks;
    this.editTasksButton = editTasksButton;
    this.fmsaServiceContainer = fmsaServiceContainer;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.lblDateIn = lblDateIn;
    this.lblDateOut = lblDateOut;
    this.lblDuration = lblDuration;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.serviceContainer = serviceContainer;
    this.tasksContainer = tasksContainer;
    this.tasksHeader = tasksHeader;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView9 = textView9;
    this.tokenValueIn = tokenValueIn;
    this.tokenValueOut = tokenValueOut;
    this.txtFmsaService = txtFmsaService;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that was passed to bind, so it can be attached or shown
    // directly.
    return rootView;
  }

  @NonNull
  public static PopupTokenOutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTokenOutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent while
    // leaving attachment to the next step. The call returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.popup_token_out_details, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is invoked on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Searches rootView's tree for each required child by id and wraps the results in one instance;
   * it never returns a partly filled binding.
   */
  @NonNull
  public static PopupTokenOutDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup a single exit. Any break skips the return and
    // falls to the throw below, with id still holding the value that failed. For example, if
    // completed_tasks_container is absent, id stays at that value and the Button already found is
    // discarded.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first in the
      // sequence is reported.
      id = R.id.btnConfirmOk;
      // findViewById is generic, so the assignment casts its result. A view with this id but a
      // different class throws ClassCastException here instead of reaching the null check.
      Button btnConfirmOk = rootView.findViewById(id);
      if (btnConfirmOk == null) {
        break missingId;
      }

      id = R.id.completed_tasks_container;
      RelativeLayout completedTasksContainer = rootView.findViewById(id);
      if (completedTasksContainer == null) {
        break missingId;
      }

      id = R.id.completed_tasks_container_token;
      RelativeLayout completedTasksContainerToken = rootView.findViewById(id);
      if (completedTasksContainerToken == null) {
        break missingId;
      }

      id = R.id.completed_tasks_header;
      TextView completedTasksHeader = rootView.findViewById(id);
      if (completedTasksHeader == null) {
        break missingId;
      }

      id = R.id.detail_description;
      TextView detailDescription = rootView.findViewById(id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.detail_description_content;
      TextView detailDescriptionContent = rootView.findViewById(id);
      if (detailDescriptionContent == null) {
        break missingId;
      }

      id = R.id.edit_tasks;
      TextView editTasks = rootView.findViewById(id);
      if (editTasks == null) {
        break missingId;
      }

      id = R.id.edit_tasks_button;
      TextView editTasksButton = rootView.findViewById(id);
      if (editTasksButton == null) {
        break missingId;
      }

      id = R.id.fmsa_service_container;
      RelativeLayout fmsaServiceContainer = rootView.findViewById(id);
      if (fmsaServiceContainer == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.lblDateIn;
      TextView lblDateIn = rootView.findViewById(id);
      if (lblDateIn == null) {
        break missingId;
      }

      id = R.id.lblDateOut;
      TextView lblDateOut = rootView.findViewById(id);
      if (lblDateOut == null) {
        break missingId;
      }

      id = R.id.lblDuration;
      TextView lblDuration = rootView.findViewById(id);
      if (lblDuration == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.service_container;
      LinearLayout serviceContainer = rootView.findViewById(id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.tasks_container;
      LinearLayout tasksContainer = rootView.findViewById(id);
      if (tasksContainer == null) {
        break missingId;
      }

      id = R.id.tasks_header;
      TextView tasksHeader = rootView.findViewById(id);
      if (tasksHeader == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = com.solvetia.vestamobile.R.id.token_value_in;
      TextView tokenValueIn = rootView.findViewById(id);
      if (tokenValueIn == null) {
        break missingId;
      }

      id = R.id.token_value_out;
      TextView tokenValueOut = rootView.findViewById(id);
      if (tokenValueOut == null) {
        break missingId;
      }

      id = R.id.txt_fmsa_service;
      TextView txtFmsaService = rootView.findViewById(id);
      if (txtFmsaService == null) {
        break missingId;
      }

      // Reached only after all the lookups succeed. The cast still throws ClassCastException if
      // the layout root is not a ScrollView.
      return new PopupTokenOutDetailsBinding((ScrollView) rootView, btnConfirmOk,
          completedTasksContainer, completedTasksContainerToken, completedTasksHeader,
          detailDescription, detailDescriptionContent, editTasks, editTasksButton,
          fmsaServiceContainer, imageView3, imageView31, imageView5, imageView6, lblDateIn,
          lblDateOut, lblDuration, relativeLayout1, relativeLayout2, serviceContainer,
          tasksContainer, tasksHeader, textView, textView13, textView15, textView17, textView9,
          tokenValueIn, tokenValueOut, txtFmsaService);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the missing view. The failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
