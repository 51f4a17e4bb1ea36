/*
 * Response that pairs one pinned client with an array of pinned activities, on top of
 * BaseResponse's error flag and message.
 */
package com.belnozo.vestamobile.core.model.response.pinnedactivity;

import com.belnozo.vestamobile.core.model.response.BaseResponse;

public class PinnedActivityResponse  extends BaseResponse {
    /**
     * Null until set, and it is null after either constructor.
     */
    private PinnedClient clientDto;
    /**
     * The getter returns this array reference itself and not a copy. It stays null when a response
     * is built with only an error flag and message.
     */
    private PinnedActivity[] pinnedActivities;

    public PinnedClient getClientDto() {
        return clientDto;
    }

    public PinnedActivityResponse() {
    }

    public PinnedActivityResponse(boolean hasError, String message) {
        super(hasError, message);
    }


    public void setClientDto(PinnedClient clientDto) {
        this.clientDto = clientDto;
    }

    public PinnedActivity[] getPinnedActivities() {
        return pinnedActivities;
    }

    public void setPinnedActivities(PinnedActivity[] pinnedActivities) {
        this.pinnedActivities = pinnedActivities;
    }
}
