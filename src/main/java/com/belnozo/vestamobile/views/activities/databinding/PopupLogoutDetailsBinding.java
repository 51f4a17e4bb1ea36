/*
 * Binds the popup_logout_details layout, a ScrollView root with thirty child views, to public
 * final fields. Callers reach its buttons, labels, spinners, editable fields and nested containers
 * without their own findViewById calls. inflate creates the tree and passes it to bind, and bind
 * may also wrap a tree built elsewhere. bind looks up all thirty ids in a fixed order, and a
 * binding exists only if every one is found, so no field is null afterwards. A missing child stops
 * the lookups and raises a NullPointerException naming that id.
 */
package com.belnozo.vestamobile.views.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnozo.vestamobile.views.activities.R;

public final class PopupLogoutDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the given root to ScrollView only after all
   * thirty lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The layout id here is the camel-case btnConfirmOk, as are the imageView, lblDate, lblDuration,
   * relativeLayout and textView ids; the remaining ids are snake case and map to camel-case
   * fields.
   */
  @NonNull
  public final Button btnConfirmOk;

  /**
   * If the view under completed_tasks_container is not a RelativeLayout, the implicit cast when
   * bind assigns it throws ClassCastException rather than the missing-id NullPointerException.
   */
  @NonNull
  public final RelativeLayout completedTasksContainer;

  @NonNull
  public final TextView completedTasksHeader;

  @NonNull
  public final TextView detailDescriptionContent;

  /**
   * Typed as TextView, not Button, so any TextView subclass under edit_tasks_button satisfies
   * bind, a Button included.
   */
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

  /**
   * Like tasksContainer, this is a LinearLayout, while the completed-tasks, fmsa-service and
   * task-service containers are RelativeLayouts. Code that adds children or sets layout params
   * must match each container's type.
   */
  @NonNull
  public final LinearLayout serviceContainer;

  /**
   * Both spinners and both reason EditTexts are required by bind; the layout must contain all four
   * ids or no binding is returned.
   */
  @NonNull
  public final Spinner spinnerReason1;

  @NonNull
  public final Spinner spinnerReason2;

  @NonNull
  public final RelativeLayout taskServiceContainer;

  /**
   * taskServiceRoot and taskServiceContainer are separate required ids. bind searches the whole
   * tree for each, so how they are nested in the layout does not affect the lookups.
   */
  @NonNull
  public final LinearLayout taskServiceRoot;

  @NonNull
  public final LinearLayout tasksContainer;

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
  public final TextView txtFmsaService;

  /**
   * Must be an EditText or a subclass of it; a plain TextView under txt_reason1 fails the implicit
   * cast in bind.
   */
  @NonNull
  public final EditText txtReason1;

  @NonNull
  public final EditText txtReason2;

  @NonNull
  public final TextView txtTaskService;

  /**
   * Takes all thirty views in field order. Only bind calls it, after every lookup has returned
   * non-null.
   */
  private PopupLogoutDetailsBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirmOk,
      @NonNull RelativeLayout completedTasksContainer, @NonNull TextView completedTasksHeader,
      @NonNull TextView detailDescriptionContent, @NonNull TextView editTasksButton,
      @NonNull RelativeLayout fmsaServiceContainer, @NonNull ImageView imageView3,
      @NonNull ImageView imageView31, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull TextView lblDateIn, @NonNull TextView lblDateOut, @NonNull TextView lblDuration,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull LinearLayout serviceContainer, @NonNull Spinner spinnerReason1,
      @NonNull Spinner spinnerReason2, @NonNull RelativeLayout taskServiceContainer,
      @NonNull LinearLayout taskServiceRoot, @NonNull LinearLayout tasksContainer,
      @NonNull TextView textView, @NonNull TextView textView13, @NonNull TextView textView15,
      @NonNull TextView textView17, @NonNull TextView textView9, @NonNull TextView txtFmsaService,
      @NonNull EditText txtReason1, @NonNull EditText txtReason2, @NonNull TextView txtTaskService) {
    this.rootView = rootView;
    this.btnConfirmOk = btnConfirmOk;
    this.completedTasksContainer = completedTasksContainer;
    this.completedTasksHeader = completedTasksHeader;
    this.detailDescriptionContent = detailDescriptionContent;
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
    this.spinnerReason1 = spinnerReason1;
    this.spinnerReason2 = spinnerReason2;
    this.taskServiceContainer = taskServiceContainer;
    this.taskServiceRoot = taskServiceRoot;
    this.tasksContainer = tasksContainer;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView9 = textView9;
    this.txtFmsaService = txtFmsaService;
    this.txtReason1 = txtReason1;
    this.txtReason2 = txtReason2;
    this.txtTaskService = txtTaskService;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get ScrollView methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and the layout_ attributes on the layout's root element
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; when attachToParent is true the root is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_logout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id. findViewById also matches the view itself, so
   * each id may sit on the root or on any descendant.
   */
  @NonNull
  public static PopupLogoutDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // Lookups follow alphabetical field order, so when several ids are absent the message names
      // the earliest: if both lblDuration and txt_reason2 are missing, it reports lblDuration.
      id = R.id.btnConfirmOk;
      Button btnConfirmOk = rootView.findViewById(id);
      if (btnConfirmOk == null) {
        break missingId;
      }

      id = R.id.completed_tasks_container;
      RelativeLayout completedTasksContainer = rootView.findViewById(id);
      if (completedTasksContainer == null) {
        break missingId;
      }

      id = R.id.completed_tasks_header;
      TextView completedTasksHeader = rootView.findViewById(id);
      if (completedTasksHeader == null) {
        break missingId;
      }

      id = R.id.detail_description_content;
      TextView detailDescriptionContent = rootView.findViewById(id);
      if (detailDescriptionContent == null) {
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

      // imageView3 is checked before imageView31, imageView5 and imageView6 because the order
      // compares names as text, not as numbers.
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

      id = R.id.spinner_reason1;
      Spinner spinnerReason1 = rootView.findViewById(id);
      if (spinnerReason1 == null) {
        break missingId;
      }

      id = R.id.spinner_reason2;
      Spinner spinnerReason2 = rootView.findViewById(id);
      if (spinnerReason2 == null) {
        break missingId;
      }

      id = R.id.task_service_container;
      RelativeLayout taskServiceContainer = rootView.findViewById(id);
      if (taskServiceContainer == null) {
        break missingId;
      }

      id = R.id.task_service_root;
      LinearLayout taskServiceRoot = rootView.findViewById(id);
      if (taskServiceRoot == null) {
        break missingId;
      }

      id = R.id.tasks_container;
      LinearLayout tasksContainer = rootView.findViewById(id);
      if (tasksContainer == null) {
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

      // textView9 comes after textView13, textView15 and textView17 for the same reason: "9" sorts
      // after "1" as text.
      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txt_fmsa_service;
      TextView txtFmsaService = rootView.findViewById(id);
      if (txtFmsaService == null) {
        break missingId;
      }

      id = R.id.txt_reason1;
      EditText txtReason1 = rootView.findViewById(id);
      if (txtReason1 == null) {
        break missingId;
      }

      id = R.id.txt_reason2;
      EditText txtReason2 = rootView.findViewById(id);
      if (txtReason2 == null) {
        break missingId;
      }

      id = R.id.txt_task_service;
      TextView txtTaskService = rootView.findViewById(id);
      if (txtTaskService == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, so a root of another type passes all thirty
      // lookups first and then throws ClassCastException.
      return new PopupLogoutDetailsBinding((ScrollView) rootView, btnConfirmOk,
          completedTasksContainer, completedTasksHeader, detailDescriptionContent, editTasksButton,
          fmsaServiceContainer, imageView3, imageView31, imageView5, imageView6, lblDateIn,
          lblDateOut, lblDuration, relativeLayout1, relativeLayout2, serviceContainer,
          spinnerReason1, spinnerReason2, taskServiceContainer, taskServiceRoot, tasksContainer,
          textView, textView13, textView15, textView17, textView9, txtFmsaService, txtReason1,
          txtReason2, txtTaskService);
    }
    // id still holds the value that failed; getResourceName renders it in package:type/entry form,
    // for example ending in id/txt_task_service when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
