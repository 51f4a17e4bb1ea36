/*
 * Wraps a single Shift that can travel with or without an error flag, message and code, and
 * setShift can replace it later. The error-only constructor leaves shift null.
 */
package com.belnozo.vestamobile.core.model.response;

public class SyncResponse extends BaseResponse {

    private Shift shift;


    public SyncResponse(Shift shift) {
        this.shift = shift;
    }

    public SyncResponse(boolean error, String message) {
        super(error, message);
    }

    public SyncResponse(boolean error, String message, Shift shift) {
        super(error, message);
        this.shift = shift;
    }

    public SyncResponse(boolean error, int code, String message, Shift shift) {
        super(error, code, message);
        this.shift = shift;
    }


    public Shift getShift() {
        return shift;
    }

    public void setShift(Shift shift) {
        this.shift = shift;
    }
}
