/*
 * Lets chat logic push message items or an image-upload error to the screen.
 */
package com.belnozo.vestamobile.core.views

import com.xwray.groupie.kotlinandroidextensions.Item

interface ChattingView {
    fun updateMessage(messages: List<Item>)
    fun showUploadImageError(message: String)
}
