// Stand-in for Anko (org.jetbrains.anko:anko-commons / anko-sdk): the view property helpers the chat rows use.
package org.jetbrains.anko

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Write-only: a view does not say which resource its background came from. */
var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource can only be set")
    set(value) = setBackgroundResource(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT
