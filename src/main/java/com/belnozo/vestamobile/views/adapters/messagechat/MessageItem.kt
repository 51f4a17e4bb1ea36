/*
 * Base for chat message rows in a Groupie list. bind formats the message time into
 * textView_message_time, then styles and aligns the bubble by comparing the sender with the
 * current userId. Subclasses fill in their own content and call super.bind, and each supplies its
 * own layout and equality.
 */
package com.belnozo.vestamobile.views.adapters.messagechat

import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout

import com.belnozo.vestamobile.core.model.immessage.Message
import com.solvetia.vestamobile.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

import java.text.DateFormat
import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.item_text_message.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

abstract class MessageItem(
    private val message: Message,
    private val userId: String
) : Item() {

    override fun bind(viewHolder: ViewHolder, position: Int) {

        setTimeText(viewHolder)
        setMessageRootGravity(viewHolder)
    }

    private fun setTimeText(viewHolder: ViewHolder) = with(viewHolder) {
        // Uses short date and short time styles in the device's default locale, and the formatter
        // is rebuilt on every bind.
        val dateFormatShort = SimpleDateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT
        )
        textView_message_time.text = dateFormatShort.format(message.time.toDate().time)
    }

    // Own messages are shown white and right-aligned, others in the primary color and left-aligned
    private fun setMessageRootGravity(viewHolder: ViewHolder) = with(viewHolder)
    {

        // Both branches set the background, text colors and layout params, so a recycled view does
        // not keep the styling of the other sender's bubble.
        if (message.senderId == userId) {

            message_root.backgroundResource = R.drawable.rect_round_white

            // The safe calls leave a color unset when the bound layout has no such view.
            textView_message_text?.textColor = Color.BLACK
            textView_message_time?.textColor = Color.BLACK
            // Gravity.END follows the layout direction, so own bubbles sit on the right in
            // left-to-right locales.
            message_root.layoutParams = FrameLayout.LayoutParams(
                wrapContent,
                wrapContent,
                Gravity.END
            )

        } else {

            message_root.backgroundResource = R.drawable.rect_round_primary_color

            textView_message_text?.textColor = Color.WHITE

            textView_message_time?.textColor = Color.WHITE

            message_root.layoutParams = FrameLayout.LayoutParams(
                wrapContent,
                wrapContent,
                Gravity.START
            )
        }
    }
}
