/*
 * Holds an id, user id, client id, activity id and two token strings, otp1 and otp2. All six are
 * strings that start empty, not null. Setters fill it one field at a time, equals and hashCode
 * cover all six fields, and getPendingActivity turns it into a TokenActivity with numeric ids.
 */
package com.belnozo.vestamobile.core.model;

import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity;

import java.util.Objects;

public class SadDevice {

    private String id = "";

    private String userId = "";

    private String clientId = "";

    private String activityId = "";

    private String otp1 = "";

    private String otp2 = "";


    public SadDevice() {
    }


    /**
     * id and activityId keep their empty defaults here.
     */
    public SadDevice(String userId, String clientId, String otp1, String otp2) {
        this.userId = userId;
        this.clientId = clientId;
        this.otp1 = otp1;
        this.otp2 = otp2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }

        SadDevice sadDevice = (SadDevice) obj;

        // Compares the raw id rather than getId(), so an empty id and "0" are unequal even though
        // both read back as "0". Every field of this object must be non-null, because equals is
        // called on each one.
        return id.equals(sadDevice.id) && userId.equals(sadDevice.userId)
                && clientId.equals(sadDevice.clientId) && activityId.equals(sadDevice.activityId) && otp1.equals(sadDevice.otp1)
                && otp2.equals(sadDevice.otp2);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, clientId, activityId, otp1, otp2);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * The token-in and token-out accessors map to otp1 and otp2, so the accessor names differ from
     * the field names.
     */
    public void setTokenIn(String otp1) {
        this.otp1 = otp1;
    }

    public void setTokenOut(String otp2) {
        this.otp2 = otp2;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * An empty id reads as "0", which lets getPendingActivity parse it; any other non-numeric id
     * still fails there.
     */
    public String getId() {
        return id.isEmpty() ? "0" : id;
    }

    public String getUserId() {
        return userId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getTokenIn() {
        return otp1;
    }

    public String getTokenOut() {
        return otp2;
    }

    public String getActivityId() {
        return activityId;
    }

    @Override
    public String toString() {
        return "SadDevice{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", clientId='" + clientId + '\'' +
                ", otp1='" + otp1 + '\'' +
                ", otp2='" + otp2 + '\'' +
                ", activityId= '" + activityId + '\'' +
                '}';
    }

    /**
     * userId and clientId must hold decimal integers: left at their empty defaults,
     * Integer.parseInt throws NumberFormatException. Example: id "", userId "12" and clientId "7"
     * give a TokenActivity with id 0, userId 12 and clientId 7, with both tokens copied.
     */
    public TokenActivity getPendingActivity() {
        TokenActivity tokenActivity = new TokenActivity();
        tokenActivity.setId(Integer.parseInt(getId()));
        tokenActivity.setUserId(Integer.parseInt(userId));
        tokenActivity.setClientId(Integer.parseInt(clientId));
        tokenActivity.setTokenIn(otp1);
        tokenActivity.setTokenOut(otp2);
        return tokenActivity;
    }
}
