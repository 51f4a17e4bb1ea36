/*
 * Decides what the home screen shows, using the stored GPS and token activity lists and flags kept
 * through DbSpLogger under keys the view supplies. checkVisitInProgress sets the mobile and
 * alternative-device flags from those lists and the new-visit flag. The click handlers then read
 * these flags to open the in or out screen for each method. setUpActiveClocksTable rebuilds the
 * activity table and sets whether it is visible. setHomeView must be called before anything else,
 * because view is lateinit.
 */
package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.database.DbSpLogger
import com.belnozo.vestamobile.core.database.GpsActivityDao
import com.belnozo.vestamobile.core.database.TokenActivityDao
import com.belnozo.vestamobile.core.views.HomeView
import javax.inject.Inject

class HomePresenter @Inject constructor() {

    private lateinit var view: HomeView
    @Inject lateinit var mGpsActivityDao: GpsActivityDao
    @Inject lateinit var mTokenActivityDao: TokenActivityDao
    @Inject lateinit var mLoggerDao: DbSpLogger

    fun setHomeView(view: HomeView) {
        this.view = view
    }

    fun onStart() {
        view.showSelectMethod()
        if (mLoggerDao.getAddNewVisit(view.newVisitString))
            view.showNewVisitTitle()
        else
            view.showHomeTitle()
    }

    fun onMobileMethodClicked() {
        // A true flag opens clock-in and a false flag opens clock-out. The flag is written by
        // checkVisitInProgress.
        if (mLoggerDao.getAddNewVisit(view.mobileMethodString)) {
            view.showClockInActivity()
        }else {
            view.showClockOutActivity()
        }
    }

    fun onAlternativeDeviceClicked(){
        if (mLoggerDao.getAddNewVisit(view.alternativeDeviceString)) {
            view.showTokenInActivity()
        }else {
            view.showTokenOutActivity()
        }

    }
    /*
            Code handles the log state-- IN - OUT separately and both simultaneously
     */
    fun checkVisitInProgress(){
        val gpsActivitiesList = mGpsActivityDao.getActivities()
        val tokenActivitiesList = mTokenActivityDao.getActivities()
        val isAddNewVisitButtonPressed = mLoggerDao.getAddNewVisit(view.newVisitString)

        // With token activities present and new visit not pressed, the flag becomes false, so the
        // next click opens token-out. With no token activities, or with new visit pressed, it
        // becomes true and the click opens token-in. The GPS block below follows the same rule.
        if (tokenActivitiesList.isNotEmpty() && !isAddNewVisitButtonPressed) {
            mLoggerDao.setAddNewVisit(view.alternativeDeviceString, false)
        } else {
            mLoggerDao.setAddNewVisit(view.alternativeDeviceString, true)
        }
        if (gpsActivitiesList.isNotEmpty() && !isAddNewVisitButtonPressed) {
            mLoggerDao.setAddNewVisit(view.mobileMethodString, false)
        } else {
            mLoggerDao.setAddNewVisit(view.mobileMethodString, true)
        }
        view.setHelperTextBelowButtons(tokenActivitiesList.isNotEmpty(), gpsActivitiesList.isNotEmpty(), isAddNewVisitButtonPressed)

    }

    /*
        Show,Hide activity table
     */
    fun setUpActiveClocksTable() {
        val gpsActivitiesList = mGpsActivityDao.getActivities()
        val tokenActivitiesList = mTokenActivityDao.getActivities()

        // The counter covers both lists, so 2 GPS and 1 token activity give 3. It is passed to the
        // view whether the table is shown or hidden.
        val counter = gpsActivitiesList.size + tokenActivitiesList.size

        val isAddNewVisit = mLoggerDao.getAddNewVisit(view.newVisitString)

         // Existing rows are removed first so that repeated calls do not add duplicate rows.
         view.removeAllRows()
         for(gpsActivity in gpsActivitiesList){
            view.addMobileTableRow(gpsActivity)
         }
         for(tokenActivity in tokenActivitiesList){
            view.addTokenTableRow(tokenActivity)
         }
        // && binds tighter than ||, so the table gets true when both lists are empty, or whenever
        // the new-visit flag is set, whatever the lists contain.
        if (gpsActivitiesList.isEmpty() && tokenActivitiesList.isEmpty() || isAddNewVisit) {
             view.showHideTable(true, counter)
        } else {
             view.showHideTable(false, counter)
        }

    }






}
