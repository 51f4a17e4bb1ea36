/*
 * Authorization task record; toString returns only its name, not the other fields.
 */
package com.belnozo.vestamobile.core.model

/**
 * Authorization task (activity)
 */
data class AuthTask(
    val id: Int,
    val name: String,
    val languageCode: String,
    val taskIds: String
) {


    override fun toString(): String {
        return name
    }
}
