/*
 * Builds a clock record of user, client, position and activity, with the coordinates stored as
 * text. Two constructors read latitude and longitude from an Android Location and turn each double
 * into a string by concatenation; the third takes the coordinates as strings already. Any value a
 * constructor does not set keeps its field default. With no setters, an instance cannot change
 * after construction.
 */
package com.belnozo.vestamobile.core.model;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

public class Clock {

    /**
     * Gson writes this field under the key "vClockUserId", not under the field name.
     */
    @SerializedName("vClockUserId")
    private String userId = "0";

    private String clientId = "0";

    private String latitude = "0.0";

    private String longitude = "0.0";

    private int activityId = 0;

    /**
     * -1 is what the first constructor leaves here because it takes no visit location; activityId
     * stays 0 the same way.
     */
    private int visitLocationId = -1;

    /**
     * currentLocation must be non-null, or getLatitude throws NullPointerException. Example: a
     * latitude of 40.5 is stored as "40.5".
     */
    public Clock(String userID, String clientID, Location currentLocation) {
        this.latitude = "" + currentLocation.getLatitude();
        this.longitude = "" + currentLocation.getLongitude();
        this.clientId = clientID;
        this.userId = userID;
    }

    public Clock(String userID, String clientID, Location currentLocation, int activityId, int visitLocationId) {
        this.latitude = "" + currentLocation.getLatitude();
        this.longitude = "" + currentLocation.getLongitude();
        this.clientId = clientID;
        this.userId = userID;
        this.activityId = activityId;
        this.visitLocationId = visitLocationId;
    }

    /**
     * Stores the coordinate strings as given, with no parsing or check of format.
     */
    public Clock(String userID, String clientID, String latitude, String longitude, int activityId, int visitLocationId) {
        this.userId = userID;
        this.clientId = clientID;
        this.latitude = latitude;
        this.longitude = longitude;
        this.activityId = activityId;
        this.visitLocationId = visitLocationId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getUserId() {
        return userId;
    }

    public int getActivityId() {
        return activityId;
    }

    public int getVisitLocationId() {
        return visitLocationId;
    }

    @Override
    public String toString() {
        return "Clock{" +
                "userId='" + userId + '\'' +
                ", clientId='" + clientId + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", activityId=" + activityId +
                ", visitLocationId=" + visitLocationId +
                '}';
    }
}
