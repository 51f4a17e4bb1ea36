/*
 * Holds Schedule entries from the schedule adapter package. The list constructor sets the
 * inherited error flag itself, and the error constructor leaves schedules null.
 */
package com.belnozo.vestamobile.core.model.response;

import com.belnozo.vestamobile.views.adapters.schedule.Schedule;

import java.util.List;

public class ScheduleResponse extends BaseResponse {

    private List<Schedule> schedules;

    public ScheduleResponse(boolean error, String message) {
        super(error, message);
    }

    public ScheduleResponse(List<Schedule> schedules, boolean error) {
        this.schedules = schedules;
        this.error = error;
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }
}
