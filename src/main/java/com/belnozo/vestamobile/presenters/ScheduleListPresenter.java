/*
 * Loads a client's schedule for the logged-in user. initScheduleDetail takes the agency and
 * employee ids from the active user and checks each id. On success it asks the service for
 * schedules and forwards either the list or the error message to the view. The progress dialog
 * shown before the request is hidden in both callbacks before the result is displayed.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.response.BaseResponse;
import com.belnozo.vestamobile.core.model.response.ScheduleResponse;
import com.belnozo.vestamobile.core.services.ScheduleListService;
import com.belnozo.vestamobile.core.views.ScheduleListView;

import javax.inject.Inject;

public class ScheduleListPresenter {

  /**
   * Set by field injection after the constructor returns, so initScheduleDetail must not run until
   * injection has finished.
   */
  @Inject
  ActiveUserDao mActiveUserDao;

  private ScheduleListService service;
  private ScheduleListView view;

  @Inject
  public ScheduleListPresenter(ScheduleListView view, ScheduleListService service) {
    this.view = view;
    this.service = service;
  }

  /**
   * The checks stop at the first empty id, in the order agency, client, employee; with agency ""
   * and client "", only the agency error shows. clientId must be non-null, since isEmpty is called
   * on it.
   */
  public void initScheduleDetail(String clientId) {
    String agencyId = mActiveUserDao.getUser().getAgencyId();
    if (agencyId.isEmpty()) {
      view.showAgencyIdError();
      return;
    }

    if (clientId.isEmpty()) {
      view.showClientIdError();
      return;
    }

    String employeeId = mActiveUserDao.getUser().getEmployeeId();
    if (employeeId.isEmpty()) {
      view.showEmployeeIdError();
      return;
    }
    // Shown only after every check passes, so the early returns never leave a dialog open.
    view.showProgressDialog();
    service.getSchedule(agencyId, clientId, employeeId, new ApiListener<ScheduleResponse>() {
      @Override
      public void onSuccess(ScheduleResponse response) {
        view.hideProgressDialog();
        view.showScheduleDetail(response.getSchedules());
      }

      @Override
      public void onError(BaseResponse response) {
        view.hideProgressDialog();
        view.showScheduleDetailError(response.getErrorMessage());
      }
    });
  }
}
