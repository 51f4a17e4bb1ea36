/*
 * Handles the schedule screen's button and dropdown. It checks the typed client id and the network
 * before asking the view to open schedule details, and it lists stored clients from the local
 * database. The view is set through setView rather than injected, so setView must come before any
 * call that uses it.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.model.Client;
import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.core.views.ScheduleView;
import com.belnozo.vestamobile.persistence.database.AppDatabase;

import java.util.List;

import javax.inject.Inject;

public class SchedulePresenter {

  @Inject
  BaseService service;

  @Inject
  AppDatabase appDatabase;

  private ScheduleView view;

  @Inject
  public SchedulePresenter() {

  }

  public void setView(ScheduleView view) {
    this.view = view;
  }

  public void onBtnScheduleClicked() {
    String clientId = view.getClientId();
    // The client id must be a valid integer.
    try {
      // parseInt does not trim spaces: "12" passes, while " 12" and "12a" show the client id
      // error. A number outside the int range, such as "3000000000", also fails.
      Integer.parseInt(clientId);
    } catch (NumberFormatException e) {
      view.showClientIdError();
      return;
    }

    if (clientId.isEmpty()) {
      view.showClientIdError();
      return;
    }

    // Checked last, so an id error is reported even while offline.
    if (!service.isNetAvailable()) {
      view.showNetworkError();
      return;
    }
    // Passes the original string, not the parsed number, so "007" reaches the view unchanged.
    view.showScheduleDetail(clientId);
  }

  public void onDropdownClick() {
    // getAll returns the list directly, so the query runs on the calling thread before the
    // dropdown is shown.
    List<Client> clients = appDatabase.client().getAll();
    view.showDropdownList(clients);
  }

  public void onPause() {
    // Needs only the injected service, not the view, so it works even if setView was never called.
    service.unsubscribeNetwork();
  }

}
