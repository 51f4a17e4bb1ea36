package com.belnozo.vestamobile.persistence.services

import com.belnozo.vestamobile.core.model.User
import com.belnozo.vestamobile.core.services.UserService
import com.belnozo.vestamobile.persistence.database.AppDatabase

class UserServiceImpl : UserService {
    companion object {
        /**
         * Delete the overnight clock data rows that are associated with the current user.
         */
        fun clearUserData(currentUser: User, appDatabase: AppDatabase) {
            // Matches on employeeId alone, so rows belonging to other employees on the device are
            // kept.
            appDatabase.overnightClockData().purgeAllByEmployeeId(currentUser.employeeId)
        }
    }
}
