package com.belnozo.vestamobile.core.model.response;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The envelope of every server answer: the error flag and the code that presenters act on, a
 * message to show on success, the error text, and a free-form result.
 */
public class BaseResponse implements Serializable {

    // "text|NNN": a local failure that carries its code after the last bar, e.g. "...|300" for
    // a request that never reached the server.
    private static final Pattern CODED_MESSAGE = Pattern.compile("(.*)\\|(\\d+)", Pattern.DOTALL);

    protected boolean error;

    protected int code;

    protected String message;

    protected String errorMessage;

    protected Object result;

    public BaseResponse() {
    }

    /**
     * A message of the form "text|NNN" is split: NNN becomes the code and text the message.
     */
    public BaseResponse(boolean error, String errorMessage) {
        this.error = error;
        this.errorMessage = errorMessage;
        // matches() needs the whole text to fit, and DOTALL lets the text part span lines. The
        // greedy first group leaves the code after the last bar: "a|b|300" gives text "a|b" and
        // code 300. errorMessage must not be null here.
        Matcher matcher = CODED_MESSAGE.matcher(errorMessage);
        if (matcher.matches()) {
            this.errorMessage = matcher.group(1);
            // A run of digits too long for an int makes parseInt throw.
            this.code = Integer.parseInt(matcher.group(2));
        }
    }

    /**
     * The code is taken as given and the message is never split.
     */
    public BaseResponse(boolean error, int code, String errorMessage) {
        this.error = error;
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Object getResult() {
        return result;
    }
}
