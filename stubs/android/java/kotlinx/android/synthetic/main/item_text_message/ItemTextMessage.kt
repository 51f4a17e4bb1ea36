// Stand-in for the kotlin-android-extensions synthetic view accessors of layout item_text_message (views looked up by id in a LayoutContainer).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.item_text_message

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.solvetia.vestamobile.R
import kotlinx.android.extensions.LayoutContainer

// A row without the id gives null (image rows have no message text), as with the plugin's accessors.
private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val LayoutContainer.message_root: RelativeLayout get() = find(R.id.message_root)
val LayoutContainer.textView_message_text: TextView get() = find(R.id.textView_message_text)
val LayoutContainer.textView_message_time: TextView get() = find(R.id.textView_message_time)
