/*
 * Holds a list of Message objects on success. Otherwise it carries an error flag, optional code
 * and message for the base class, and messages stays null.
 */
package com.belnozo.vestamobile.core.model.response;

import com.belnozo.vestamobile.core.model.Message;

import java.util.List;

public class MessageResponse extends BaseResponse {

    private List<Message> messages;

    public MessageResponse(List<Message> messages) {
        this.messages = messages;
    }

    public MessageResponse(boolean error, String message) {
        super(error, message);
    }

    public MessageResponse(boolean error, int code, String message) {
        super(error, code, message);
    }

    public List<Message> getMessages() {
        return messages;
    }
}
