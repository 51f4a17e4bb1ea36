/*
 * Looks up an FMSA service by id and reports its isRespite flag, giving false when the lookup
 * returns null.
 */
package com.belnozo.vestamobile.persistence.utilities

import com.belnozo.vestamobile.persistence.database.AppDatabase

class FMSAServiceUtil {
    companion object {
        fun getIsRespite(fmsaServiceId:Int, appDatabase: AppDatabase):Boolean{
            val fmsaService = appDatabase.fmsaService().findById(fmsaServiceId)
            return fmsaService?.isRespite ?: false
        }
    }
}
