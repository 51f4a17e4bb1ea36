/*
 * Names a task in one language.
 */
package com.belnozo.vestamobile.core.model

data class Task(
    val id: Int,
    val name: String,
    val languageCode: String
) {
    /**
     * Declared in the body, so the data class's equals, hashCode and copy ignore it.
     */
    var isChecked: Boolean = false

    override fun toString(): String {
        return "Task(id=$id, name='$name', languageCode='$languageCode', isChecked=$isChecked)"
    }
}
