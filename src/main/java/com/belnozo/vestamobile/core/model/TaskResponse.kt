/*
 * Task with id, name and language code, plus a UI selection flag.
 */
package com.belnozo.vestamobile.core.model

data class TaskResponse(
    val id: Int,
    val name: String,
    val languageCode: String
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isChecked = false
    override fun toString(): String {
        // Written by hand so that isChecked appears in the text.
        return "TaskResponse(id=$id, name='$name', languageCode='$languageCode', isChecked=$isChecked)"
    }
}
