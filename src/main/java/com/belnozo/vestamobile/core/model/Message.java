/*
 * Holds one message: a numeric id and agency id, subject, body, a separate string messageId, and
 * the send date as an unparsed string. The single constructor sets all six values, and they are
 * only read after that.
 */
package com.belnozo.vestamobile.core.model;

public class Message {

    private int id;

    private int agencyId;

    private String subject;

    private String body;

    /**
     * This string id is separate from the int id; both are kept and both appear in toString.
     */
    private String messageId;

    private String sendDate;

    public int getId() {
        return id;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Returns the sendDate field even though the getter is named getSentDate, so a search for
     * either name must cover both spellings.
     */
    public String getSentDate() {
        return sendDate;
    }

    public Message(int id, int agencyId, String subject, String body, String messageId, String sendDate) {
        this.id = id;
        this.agencyId = agencyId;
        this.subject = subject;
        this.body = body;
        this.messageId = messageId;
        this.sendDate = sendDate;
    }

    @Override
    public String toString() {
        return "Message{" +
                "id=" + id +
                ", agencyId=" + agencyId +
                ", subject='" + subject + '\'' +
                ", body='" + body + '\'' +
                ", messageId='" + messageId + '\'' +
                ", sendDate='" + sendDate + '\'' +
                '}';
    }
}
