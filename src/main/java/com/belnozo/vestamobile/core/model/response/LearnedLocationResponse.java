/*
 * Pairs a client's ClientInfo with a Clock describing an updated location, read from the JSON keys
 * clientDto and updateLocationDto. The three-argument constructor sets the inherited error flag
 * directly and gives no message. The two-argument constructor hands error and message to the base
 * class and leaves both objects null.
 */
package com.belnozo.vestamobile.core.model.response;

import com.belnozo.vestamobile.core.model.ClientInfo;
import com.belnozo.vestamobile.core.model.Clock;
import com.google.gson.annotations.SerializedName;

public class LearnedLocationResponse extends BaseResponse {

    @SerializedName("clientDto")
    private ClientInfo clientInfo;

    @SerializedName("updateLocationDto")
    private Clock newLocation;


    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public Clock getNewLocation() {
        return newLocation;
    }


    public LearnedLocationResponse(boolean isError, ClientInfo clientInfo, Clock newLocation) {
        this.error = isError;
        this.clientInfo = clientInfo;
        this.newLocation = newLocation;
    }

    public LearnedLocationResponse(boolean isError, String message) {
        super(isError, message);
    }


    @Override
    public String toString() {
        // The output includes the inherited error flag and message next to both nested objects.
        return "LearnedLocationResponse {" +
                "clientInfo=" + clientInfo +
                ", newLocation=" + newLocation +
                ", error=" + error +
                ", message='" + errorMessage + '\'' +
                '}';
    }
}
