package com.belnozo.vestamobile.views.adapters.settings

/**
 * Describes one settings row: icon drawable resource, label text, and the action run when the row
 * is tapped.
 */
data class SettingMenu(val drawableId: Int, val label: String, val action: () -> Unit)
