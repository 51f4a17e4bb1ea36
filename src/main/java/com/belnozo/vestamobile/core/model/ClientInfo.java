/*
 * Holds one client's latitude, longitude, client id and agency id, all as strings. Gson fills it
 * from the JSON keys latitude, longitude, id and agencyId, or the four-argument constructor sets
 * it; afterwards it is only read.
 */
package com.belnozo.vestamobile.core.model;

import com.google.gson.annotations.SerializedName;

public class ClientInfo {

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * The JSON key "id" maps to clientId, so renaming the field keeps the wire format, while
     * changing the annotation breaks it.
     */
    @SerializedName("id")
    private String clientId;

    @SerializedName("agencyId")
    private String agencyId;

    /**
     * Leaves all four fields null until something fills them.
     */
    public ClientInfo() {
    }

    public ClientInfo(String latitude, String longitude, String clientId, String agencyId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.clientId = clientId;
        this.agencyId = agencyId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getClientId() {
        return clientId;
    }

    public String getAgencyId() {
        return agencyId;
    }

    @Override
    public String toString() {
        // clientId is printed last and without quotes, unlike the other three fields.
        return "clientInfo{" +
                "latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", agencyId='" + agencyId + '\'' +
                ", clientId=" + clientId +
                '}';
    }
}
