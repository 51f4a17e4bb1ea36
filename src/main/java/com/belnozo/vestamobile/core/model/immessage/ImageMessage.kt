/*
 * Image chat message holding an image path plus the shared Message fields, typed IMAGE by default.
 */
package com.belnozo.vestamobile.core.model.immessage

import com.google.firebase.Timestamp

data class ImageMessage(
    var imagePath: String,
    override var time: Timestamp = Timestamp.now(),
    override var senderId: String,
    override var recipientId: String,
    override var type: String = MessageType.IMAGE
) :
    Message {
    /**
     * Lets reflection-based deserializers build an empty message before filling its fields.
     */
    constructor() : this("", Timestamp.now(), "", "", MessageType.IMAGE)
}
