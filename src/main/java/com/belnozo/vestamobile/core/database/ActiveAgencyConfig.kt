/*
 * Exposes the current agency configuration and accepts a replacement to save.
 */
package com.belnozo.vestamobile.core.database

import com.belnozo.vestamobile.core.model.AgencyConfig

interface ActiveAgencyConfig {
    val agencyConfig: AgencyConfig
    fun saveAgencyConfig(agencyConfig: AgencyConfig)
}
