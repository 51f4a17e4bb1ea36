package com.belnozo.vestamobile.views.adapters.schedule;

/**
 * One scheduled shift as listed: its date and its start and end times, as display text.
 */
public class Shift {

    /**
     * Values are kept as given, with no parsing or checks. A null prints as "null" in toString.
     */
    private String date;

    private String timeIn;

    private String timeOut;

    public Shift(String date, String timeIn, String timeOut) {
        this.date = date;
        this.timeIn = timeIn;
        this.timeOut = timeOut;
    }

    public String getDate() {
        return date;
    }

    public String getTimeIn() {
        return timeIn;
    }

    public String getTimeOut() {
        return timeOut;
    }

    @Override
    public String toString() {
        return "{date='" + date + "', timeIn='" + timeIn + "', timeOut='" + timeOut + "'}";
    }
}
