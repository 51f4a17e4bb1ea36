/*
 * Condition change record with a mutable isChecked flag kept outside the constructor, so equality
 * ignores it.
 */
package com.belnozo.vestamobile.core.model

/**
 * Condition changes
 */
data class ConditionChange(
    val id: Int,
    val name: String,
    val languageCode: String
) {
    var isChecked = false

    override fun toString(): String {
        return "ConditionChange(id=$id, name='$name', languageCode='$languageCode', isChecked=$isChecked)"
    }
}
