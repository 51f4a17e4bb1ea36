/*
 * Chat row for a text message on the item_text_message layout. bind puts the message text into
 * textView_message_text, then the base bind adds the time, colors and alignment.
 */
package com.belnozo.vestamobile.views.adapters.messagechat

import com.belnozo.vestamobile.core.model.immessage.TextMessage
import com.solvetia.vestamobile.R
import com.xwray.groupie.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

import kotlinx.android.synthetic.main.item_text_message.*

class TextMessageItem(
    val message: TextMessage,
    val userId: String
) : MessageItem(message, userId) {
    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView_message_text.text = message.text
        super.bind(viewHolder, position)
    }

    override fun getLayout() = R.layout.item_text_message

    // Matches only another TextMessageItem with an equal message; userId plays no part, and
    // hashCode uses message alone to agree with equals.
    override fun isSameAs(other: Item<*>?): Boolean {
        if (other !is TextMessageItem)
            return false
        if (this.message != other.message)
            return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        return isSameAs(other as? TextMessageItem)
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result
        return result
    }
}
