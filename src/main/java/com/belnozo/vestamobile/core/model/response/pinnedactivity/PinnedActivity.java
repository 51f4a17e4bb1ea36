package com.belnozo.vestamobile.core.model.response.pinnedactivity;

/**
 * A clock recorded at the client: where and when, and whether it was a clock-in (type 1) or a
 * clock-out.
 */
public class PinnedActivity {

    private String latitude;

    private String longitude;

    /**
     * Kept as the server's string and not parsed here.
     */
    private String dateOfActivity;

    /**
     * 1 marks a clock-in; any other value counts as a clock-out.
     */
    private int activityType;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDateOfActivity() {
        return dateOfActivity;
    }

    public int getActivityType() {
        return activityType;
    }
}
