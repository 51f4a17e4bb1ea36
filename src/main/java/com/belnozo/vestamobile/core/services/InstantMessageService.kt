/*
 * Declares the chat operations: finding or creating a channel between two users, fetching a
 * recipient token, adding a message, uploading image bytes, and reading and tracking unread
 * counts. Results come back through callbacks, not return values.
 */
package com.belnozo.vestamobile.core.services

import com.belnozo.vestamobile.core.model.immessage.Message
import com.google.firebase.firestore.ListenerRegistration
import com.xwray.groupie.kotlinandroidextensions.Item

interface InstantMessageService {
    // End Points
    fun getOrCreateChatChannel(receiverId: String, senderId: String, onComplete: (channelId: String) -> Unit)

    /**
     * Returns a Firestore ListenerRegistration, as the subscribe methods do, which the caller
     * keeps and removes to stop further callbacks.
     */
    fun getRecipientToken(recipientId: String, onComplete: (token: String) -> Unit): ListenerRegistration

    fun addMessage(channelId: String, recipientTokenId: String, message: Message, onComplete: () -> Unit)

    fun uploadImage(userId: String, selectedImageBytes: ByteArray, onComplete: (path: String, error: String) -> Unit)


    // Subscriber
    fun subscribeOnMessageChange(userId: String, channelId: String, onComplete: (chatItemList: List<Item>) -> Unit): ListenerRegistration
    fun subscribeOnUnreadMessageChange(senderId: String, channelId: String, onComplete: (unreadMessages: Long) -> Unit): ListenerRegistration

    // Update info
    fun updateUnreadMessages(userId: String, channelId: String, count: Long)
    fun getUnreadMessages(userId: String, channelId: String, onComplete: (unreadMessages: Long) -> Unit)

}
