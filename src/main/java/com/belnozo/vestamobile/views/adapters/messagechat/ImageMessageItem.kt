/*
 * Chat bubble for an image message. The base bind sets the time, colors and alignment, then the
 * image at message.imagePath is loaded from Firebase Storage through GlideApp into the row, with a
 * placeholder drawable shown until the image arrives.
 */
package com.belnozo.vestamobile.views.adapters.messagechat

import com.belnozo.vestamobile.core.model.immessage.ImageMessage
import com.belnozo.vestamobile.persistence.injection.module.GlideApp
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.solvetia.vestamobile.R
import com.google.firebase.storage.FirebaseStorage
import com.xwray.groupie.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

import kotlinx.android.synthetic.main.item_image_message.*

class ImageMessageItem(
    val message: ImageMessage,
    val userId: String
) : MessageItem(message, userId) {
    override fun bind(viewHolder: ViewHolder, position: Int) {
        super.bind(viewHolder, position)
        UIMessage.log(FirebaseStorage.getInstance().getReference(message.imagePath).toString())

        GlideApp.with(viewHolder.itemView.context)
            .load(FirebaseStorage.getInstance().getReference(message.imagePath))
            .placeholder(R.drawable.ic_image_black_24dp)
            .into(viewHolder.imageView_message_image)
    }
    // Groupie uses this to match items across updates; two items match only when both are
    // ImageMessageItem with equal messages, and userId is not compared.
    override fun isSameAs(other: Item<*>?): Boolean {
        if (other !is ImageMessageItem)
            return false
        if (this.message != other.message)
            return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        return isSameAs(other as? ImageMessageItem)
    }

    // Built from message alone, which keeps it consistent with equals, since equals also compares
    // only message.
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result
        return result
    }

    override fun getLayout() = R.layout.item_image_message

}
