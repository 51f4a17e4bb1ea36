/*
 * Contract for a screen that lists schedules. It shows an error for each missing id, shows the
 * schedule details or an error message, and shows progress.
 */
package com.belnozo.vestamobile.core.views;

import com.belnozo.vestamobile.views.adapters.schedule.Schedule;

import java.util.List;

public interface ScheduleListView {
    void showAgencyIdError();
    void showClientIdError();
    void showEmployeeIdError();
    /**
     * Takes a ready-made list of Schedule items, so turning the response into this list happens
     * elsewhere.
     */
    void showScheduleDetail(List<Schedule> schedules);
    void showScheduleDetailError(String message);
    void showProgressDialog();
    void hideProgressDialog();
}
