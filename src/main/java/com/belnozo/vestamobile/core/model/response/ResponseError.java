package com.belnozo.vestamobile.core.model.response;

/**
 * An HTTP answer outside 2xx: its status code and reason phrase.
 */
public class ResponseError extends Exception {

    private final int code;

    /**
     * The reason phrase becomes the exception message and is read back through getMessage().
     */
    public ResponseError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
