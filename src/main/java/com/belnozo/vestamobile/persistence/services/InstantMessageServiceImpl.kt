package com.belnozo.vestamobile.persistence.services

import android.util.Log
import com.belnozo.vestamobile.core.api.ClockingApi
import com.belnozo.vestamobile.core.model.immessage.ChatChannel
import com.belnozo.vestamobile.core.model.immessage.ImageMessage
import com.belnozo.vestamobile.core.model.immessage.Message
import com.belnozo.vestamobile.core.model.immessage.TextMessage
import com.belnozo.vestamobile.core.services.InstantMessageService
import com.belnozo.vestamobile.views.adapters.messagechat.ImageMessageItem
import com.belnozo.vestamobile.views.adapters.messagechat.TextMessageItem
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.storage.FirebaseStorage
import com.xwray.groupie.kotlinandroidextensions.Item
import java.util.UUID
import javax.inject.Inject

class InstantMessageServiceImpl @Inject constructor(private val mClockingApi: ClockingApi) : BaseServiceImpl(), InstantMessageService {

    private val mFirestoreInstance: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

    private val mFirebaseStorageInstance: FirebaseStorage by lazy { FirebaseStorage.getInstance() }

    private val mChatChannelsCollectionRef = mFirestoreInstance.collection("chatChannels")

    private val mUserCollectionRef = mFirestoreInstance.collection("users")

    override fun getOrCreateChatChannel(receiverId: String, senderId: String, onComplete: (channelId: String) -> Unit) {
        val currentUserDocRef = mUserCollectionRef.document(senderId)
                .collection("engagedChatChannels")
        val otherUserDocRef = mUserCollectionRef.document(receiverId).collection("engagedChatChannels")

        currentUserDocRef.document(receiverId).get().addOnSuccessListener {
            if (it.exists()) {
                refreshToken(senderId)
                onComplete(it["channelId"] as String)
                return@addOnSuccessListener
            }

            val newChannel = mChatChannelsCollectionRef.document()
            val unreadMessages = hashMapOf(senderId to 0, receiverId to 0)
            newChannel.set(ChatChannel(mutableListOf(senderId, receiverId), unreadMessages))
            currentUserDocRef.document(receiverId).set(mapOf("channelId" to newChannel.id))
            otherUserDocRef.document(senderId).set(mapOf("channelId" to newChannel.id))
            refreshToken(senderId)
            onComplete(newChannel.id)
        }
    }

    override fun addMessage(channelId: String, recipientTokenId: String, message: Message, onComplete: () -> Unit) {
        if (recipientTokenId.isNotEmpty()) {
            val data = HashMap<String, Any>().apply {
                put("title", "New message from ${message.senderId}")
                put("body", message.recipientId)
            }
            val observable = mClockingApi.pushNotification(data, arrayListOf(recipientTokenId))
            requestServer(observable, null)
        }
        mChatChannelsCollectionRef.document(channelId)
                .collection("messages")
                .add(message)
                .addOnSuccessListener { onComplete() }
    }

    override fun uploadImage(userId: String, selectedImageBytes: ByteArray, onComplete: (path: String, error: String) -> Unit) {
        val ref = mFirebaseStorageInstance.reference.child(userId).child("messages/${UUID.nameUUIDFromBytes(selectedImageBytes)}")
        ref.putBytes(selectedImageBytes)
                .addOnSuccessListener {
                    onComplete(ref.path, "")
                }.addOnFailureListener {
                    onComplete("", it.message ?: "Error uploading")
                }
    }

    override fun subscribeOnMessageChange(userId: String, channelId: String, onComplete: (messages: List<Item>) -> Unit) =
            mChatChannelsCollectionRef.document(channelId)
                    .collection("messages")
                    .orderBy("time", Query.Direction.DESCENDING)
                    .limit(100)
                    .addSnapshotListener({ result, exception ->
                        if (exception != null) {
                            Log.e("FIRESTORE", "ChatMessagesListener error.", exception)
                            return@addSnapshotListener
                        }

                        val items: MutableList<Item> = mutableListOf()
                        result!!.documents.forEach {
                            if (it["type"] == "TEXT") {
                                items.add(TextMessageItem(it.toObject(TextMessage::class.java)!!, userId))
                            } else {
                                items.add(ImageMessageItem(it.toObject(ImageMessage::class.java)!!, userId))
                            }
                        }
                        items.reverse()
                        onComplete(items)
                    })

    override fun subscribeOnUnreadMessageChange(senderId: String, channelId: String, onComplete: (count: Long) -> Unit) = mChatChannelsCollectionRef.document(channelId).addSnapshotListener { snapshot, e ->
        if (e == null) {
            if (snapshot != null && snapshot["unreadMessages"] != null) {
                onComplete(snapshot["unreadMessages.$senderId"] as Long)
            } else {
                onComplete(0)
            }
        }
    }

    override fun updateUnreadMessages(userId: String, channelId: String, count: Long) {
        mChatChannelsCollectionRef.document(channelId).update("unreadMessages.$userId", count)
    }

    override fun getUnreadMessages(userId: String, channelId: String, onComplete: (count: Long) -> Unit) {
        mChatChannelsCollectionRef.document(channelId).get().addOnSuccessListener {
            if (it != null) {
                onComplete(it["unreadMessages.$userId"] as Long)
            } else {
                onComplete(0)
            }
        }.addOnFailureListener {
            onComplete(0)
        }
    }


    private fun refreshToken(senderId: String) {
        val document = mFirestoreInstance.document("users/$senderId")
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        firebaseInstanceId.instanceId.addOnCompleteListener {
            if (it.isSuccessful) {

                val token = it.result!!.token

                document.get().addOnSuccessListener {
                    val dbToken = (it["token"] as? MutableList<String>)
                    if (dbToken.isNullOrEmpty()) {
                        document.set(mapOf("token" to mutableListOf(token)))
                    } else if (dbToken[0] != token) {
                        document.set(mapOf("token" to mutableListOf(token)))
                    }
                }

            }
        }
    }

    override fun getRecipientToken(recipientId: String, onComplete: (token: String) -> Unit) = mUserCollectionRef.document(recipientId)
            .addSnapshotListener { snapshot, e ->
                if (e == null) {
                    val dbToken = (snapshot?.get("token") as? MutableList<String>)
                    if (dbToken.isNullOrEmpty()) {
                        onComplete("")
                    } else {
                        onComplete(dbToken[0])
                    }
                }
            }
}
