/*
 * Holds one screening question with its yes/no check state and action.
 */
package com.belnozo.vestamobile.views.adapters.attendantscreening

data class AttendantScreeningItem(
    val id: String,
    val name: String,
    var yesIsChecked: Boolean = false,
    var noIsChecked: Boolean = false,
    val action: (() -> Unit)
)
