/*
 * Response that adds a ClientVersion to the error flag and message kept by BaseResponse.
 */
package com.belnozo.vestamobile.core.model.response.clientversion;

import com.belnozo.vestamobile.core.model.response.BaseResponse;

public class VersionResponse extends BaseResponse {

    private ClientVersion clientVersion;

    public ClientVersion getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(ClientVersion clientVersion) {
        this.clientVersion = clientVersion;
    }

    /**
     * The only constructor, so every instance needs an error flag and a message. clientVersion
     * stays null until it is set.
     */
    public VersionResponse(boolean hasError, String message) {
        super(hasError, message);
    }
}
