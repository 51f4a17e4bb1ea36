/*
 * Response that adds an array of offline clock records to the error flag and message kept by
 * BaseResponse.
 */
package com.belnozo.vestamobile.core.model.response.offlineclock;

import com.belnozo.vestamobile.core.model.response.BaseResponse;

public class OfflineClockResponse extends BaseResponse {

    /**
     * Null until setClocks is called, so a caller must check for null before reading it.
     */
    private OfflineClockData[] clocks;

    public OfflineClockResponse() {
    }

    /**
     * Passes the error flag and message to BaseResponse and leaves clocks null.
     */
    public OfflineClockResponse(boolean hasError, String message) {
        super(hasError, message);
    }

    public OfflineClockData[] getClocks() {
        return clocks;
    }

    public void setClocks(OfflineClockData[] clocks) {
        this.clocks = clocks;
    }
}
