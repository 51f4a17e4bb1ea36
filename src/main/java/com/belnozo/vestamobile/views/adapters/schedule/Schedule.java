/*
 * Holds one day of a schedule: a day-of-week label and the shifts worked that day, which
 * ScheduleAdapter shows as one section.
 */
package com.belnozo.vestamobile.views.adapters.schedule;

import java.util.List;

public class Schedule {

    private List<Shift> shifts;

    private String dayOfWeek;

    public Schedule(String dayOfWeek, List<Shift> shifts) {
        this.dayOfWeek = dayOfWeek;
        this.shifts = shifts;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public List<Shift> getShifts() {
        return shifts;
    }

    @Override
    public String toString() {
        return "{shifts=" + shifts + ", dayOfWeek='" + dayOfWeek + "'}";
    }
}
