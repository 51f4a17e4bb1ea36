package com.belnozo.vestamobile.core.model

/**
 * Attendant list of conditions
 */
data class AttendantCondition(
    val id: Int,
    val name: String,
    val languageCode: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; toString still
     * prints it.
     */
    var isChecked = false

    override fun toString(): String {
        return "AttendantCondition(id=$id, name='$name', languageCode='$languageCode', isChecked=$isChecked)"
    }
}
