/*
 * Shared contract for chat messages: send time, sender, recipient and type.
 */
package com.belnozo.vestamobile.core.model.immessage

import com.google.firebase.Timestamp

interface Message {
    val time: Timestamp
    val senderId: String
    val recipientId: String
    val type: String
}
