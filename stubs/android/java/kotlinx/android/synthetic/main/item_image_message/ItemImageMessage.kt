// Stand-in for the kotlin-android-extensions synthetic view accessors of layout item_image_message (views looked up by id in a LayoutContainer).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.item_image_message

import android.view.View
import android.widget.ImageView
import com.solvetia.vestamobile.R
import kotlinx.android.extensions.LayoutContainer

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val LayoutContainer.imageView_message_image: ImageView get() = find(R.id.imageView_message_image)
