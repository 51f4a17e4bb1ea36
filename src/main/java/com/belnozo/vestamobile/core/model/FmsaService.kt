/*
 * Fmsa service record; toString yields only the name, omitting the id and respite flag.
 */
package com.belnozo.vestamobile.core.model

/**
 * Fmsa service
 */
data class FmsaService(
    val id: Int,
    val name: String,
    val languageCode: String,
    val isRespite: Boolean
) {

    override fun toString(): String {
        return name
    }
}
