/*
 * Text chat message holding its text plus the shared Message fields, typed TEXT by default.
 */
package com.belnozo.vestamobile.core.model.immessage

import com.google.firebase.Timestamp

data class TextMessage(
    var text: String,
    override var time: Timestamp = Timestamp.now(),
    override var senderId: String,
    override var recipientId: String,
    override var type: String = MessageType.TEXT
) :
    Message {
    /**
     * An empty message for deserializers; its time is when it is created.
     */
    constructor() : this("", Timestamp.now(), "", "", MessageType.TEXT)
}
