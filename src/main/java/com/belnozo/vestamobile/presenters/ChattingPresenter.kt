package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.model.immessage.ImageMessage
import com.belnozo.vestamobile.core.model.immessage.Message
import com.belnozo.vestamobile.core.model.immessage.TextMessage
import com.belnozo.vestamobile.core.services.InstantMessageService
import com.belnozo.vestamobile.core.views.ChattingView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.ListenerRegistration

import javax.inject.Inject

/**
 * One-to-one chat between the signed-in worker (sender) and the agency (recipient), both ids as
 * the active user DAO gives them. Messages go to their shared channel, which is created on first
 * use; the view gets the whole list again on every change.
 */
class ChattingPresenter @Inject constructor() {

    @Inject
    lateinit var mInstantMessageService: InstantMessageService

    @Inject
    lateinit var mActiveUserDao: ActiveUserDao

    /**
     * attachView must run before onStart. Otherwise the first message update throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: ChattingView

    /**
     * Null until the channel is found or created; nothing can be sent before that.
     */
    private var channelId: String? = null
    /**
     * Empty until the token listener first fires; messages sent before that carry an empty token.
     */
    private var recipientToken = ""
    private var messagesListener: ListenerRegistration? = null
    private var tokenListener: ListenerRegistration? = null

    fun attachView(view: ChattingView) {
        this.view = view
    }

    /**
     * Opens the channel, follows its messages and the recipient's push token, and marks the
     * sender's unread messages as read.
     */
    fun onStart() {
        val senderId = mActiveUserDao.senderId
        val recipientId = mActiveUserDao.recipientId
        // Both listeners are set here and removed in onStop, so each start needs a matching stop.
        tokenListener = mInstantMessageService.getRecipientToken(recipientId) { recipientToken = it }
        mInstantMessageService.getOrCreateChatChannel(recipientId, senderId) { id ->
            channelId = id
            messagesListener = mInstantMessageService.subscribeOnMessageChange(senderId, id) {
                view.updateMessage(it)
            }
            // Opening the chat resets the sender's own unread count in this channel to zero.
            mInstantMessageService.updateUnreadMessages(senderId, id, 0)
        }
    }

    fun onStop() {
        // Nulled after removal so a second onStop does nothing.
        messagesListener?.remove()
        messagesListener = null
        tokenListener?.remove()
        tokenListener = null
    }

    fun sendText(text: String) {
        // Empty or whitespace-only text is dropped.
        if (text.isBlank()) return
        sendMessage(TextMessage(text, Timestamp.now(), mActiveUserDao.senderId, mActiveUserDao.recipientId))
    }

    /**
     * The image is stored first; the message then carries its storage path.
     */
    fun sendImage(imageBytes: ByteArray) {
        mInstantMessageService.uploadImage(mActiveUserDao.senderId, imageBytes) { imagePath, error ->
            if (imagePath.isEmpty()) {
                view.showUploadImageError(error)
            } else {
                sendMessage(ImageMessage(imagePath, Timestamp.now(), mActiveUserDao.senderId, mActiveUserDao.recipientId))
            }
        }
    }

    /**
     * Each message sent adds one to the recipient's unread count.
     */
    private fun sendMessage(message: Message) {
        // Before the channel is known, the message is dropped without telling the view.
        val id = channelId ?: return
        mInstantMessageService.addMessage(id, recipientToken, message) {
            // The recipient's count goes up only after the message is stored. Example: 2 unread
            // becomes 3.
            mInstantMessageService.getUnreadMessages(message.recipientId, id) { count ->
                mInstantMessageService.updateUnreadMessages(message.recipientId, id, count + 1)
            }
        }
    }
}
