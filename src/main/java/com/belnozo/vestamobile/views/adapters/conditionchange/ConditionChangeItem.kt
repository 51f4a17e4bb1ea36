/*
 * Holds one selectable row: its identity, label, checked state and tap action.
 */
package com.belnozo.vestamobile.views.adapters.conditionchange

data class ConditionChangeItem (
    val id: String,
    val name: String,
    var isChecked: Boolean,
    val action: () -> Unit)
