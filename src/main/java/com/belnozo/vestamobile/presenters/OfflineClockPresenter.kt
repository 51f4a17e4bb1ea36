package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.database.DbSpLogger
import com.belnozo.vestamobile.core.database.GpsActivityDao
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.ClockingResponse
import com.belnozo.vestamobile.core.model.response.alertclocking.VisitLocation
import com.belnozo.vestamobile.core.services.BaseService
import com.belnozo.vestamobile.core.views.OfflineClockDataView
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.database.DbVisitLocation
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.TimeUtil
import com.belnozo.vestamobile.views.adapters.offlinegps.Shift

import java.util.Date

import javax.inject.Inject

class OfflineClockPresenter @Inject
constructor() {

    @Inject
    lateinit var mOfflineGpsDao: OfflineGpsDao

    @Inject
    lateinit var mGpsActivityDao: GpsActivityDao

    @Inject
    lateinit var mActiveUserDao: ActiveUserDao

    @Inject
    lateinit var mVisitLocationDao: DbVisitLocation

    @Inject
    lateinit var baseService: BaseService

    @Inject
    lateinit var dbSpLogger: DbSpLogger

    @Inject
    lateinit var appDatabase: AppDatabase

    private lateinit var view: OfflineClockDataView
    private lateinit var employeeId: String

    // Clock types that are shown on their own instead of being paired into shifts
    private val conditionChangeStaticValues = arrayListOf<String>(StaticCodeUtil.CONDITION_CHANGE, StaticCodeUtil.ATTENDANT_CONDITION_CHANGE)

    fun setView(view: OfflineClockDataView) {
        this.view = view
    }

    fun onActivityCreated() {
        employeeId = mActiveUserDao.user.employeeId
        val clocks = mOfflineGpsDao.activities
        if (clocks.isEmpty()) {
            view.hideSubmitButton()
            return
        }
        val locations = mVisitLocationDao.visitLocations
        val clientsId = HashSet<String>()
        val shifts = ArrayList<Shift>()
        // Clocks are grouped by client in the order each client first appears; types "3" and "4"
        // are kept out of these groups.
        for (clock in clocks) {
            if (clientsId.add(clock.clientId)) {
                val filteredClock = ArrayList<OffClock>()
                for (offClock in clocks) {
                    if (offClock.clientId == clock.clientId && !conditionChangeStaticValues.contains(offClock.type)) {
                        filteredClock.add(offClock)
                    }
                }
                shifts.addAll(getShifts(locations, filteredClock))
            }
        }
        // Each type "3" or "4" clock becomes its own one-clock list, so it always yields a single
        // shift after all the paired shifts.
        for (clock in clocks) {
            if (conditionChangeStaticValues.contains(clock.type)) {
                val filteredClock = ArrayList<OffClock>()
                filteredClock.add(clock)
                shifts.addAll(getShifts(locations, filteredClock))
            }
        }
        view.showClocks(shifts)
        view.showSubmitButton()
    }

    private fun getShifts(locations: Array<VisitLocation>, newClocks: MutableList<OffClock>): List<Shift> {
        val resultShifts = ArrayList<Shift>()
        var clockOutDto: OffClock
        // Only the first two positions are compared; a clock without an activity id further down
        // keeps its place.
        if (newClocks.size > 1 && newClocks[1].activityId != 0L && newClocks[0].activityId == 0L) {
            // The first clock has no activity id while the second has one, so the second goes first
            java.util.Collections.swap(newClocks, 0, 1)
        }

        // The leading insert uses this placeholder; the trailing insert uses a fresh one, so a
        // leading placeholder's type never carries over to the end of the list.
        val onDutyClock = OffClock()
        // -2 marks the placeholder; getLocationName maps it to an empty location name.
        onDutyClock.visitLocationId = -2
        // If the first clock is a clock off, the on duty clock is missing.
        // A placeholder on duty clock is put at the top of the list, before this clock off
        if (newClocks.isNotEmpty() && newClocks[0].type == StaticCodeUtil.CLOCK_OUT) {
            onDutyClock.clientId = newClocks[0].clientId
            onDutyClock.type = StaticCodeUtil.CLOCK_IN
            newClocks.add(0, onDutyClock)
        }
        // The append covers two cases: a trailing CLOCK_IN, or an odd count whose last clock is
        // not type "3" or "4". For example [1, 2, 1] becomes [1, 2, 1, placeholder], giving two
        // shifts.
        if (newClocks.isNotEmpty() && newClocks[newClocks.size - 1].type == StaticCodeUtil.CLOCK_IN ||
                newClocks.size % 2 != 0 && !conditionChangeStaticValues.contains(newClocks[newClocks.size - 1].type)) {
            // The last clock in the list is a clock in or is left without a pair
            newClocks.add(newClocks.size, OffClock().apply { visitLocationId = -2 })
        }
        var count = 0
        while (count < newClocks.size) {
            val shift = Shift("", "", "", "", "", "", 0, 0, "","", "")
            val clockInDto = newClocks[count]
            // A non-CLOCK_IN clock gets an empty out clock, so the out fields read from a fresh
            // OffClock.
            clockOutDto = OffClock()
            if (clockInDto.type == StaticCodeUtil.CLOCK_IN) {
                // A clock of type CLOCK_IN always has a successor here: when the list ends on a
                // CLOCK_IN or has odd length, a placeholder is appended first, so count + 1 stays
                // in range.
                clockOutDto = newClocks[count + 1]
                count += 2
            } else
                count++
            if (conditionChangeStaticValues.contains(clockInDto.type)) {
                shift.dateConditionChanged = timestampToFormattedDate(clockInDto.timestamp)
                shift.employeeId = employeeId
            }
            // A client id of "0" leaves the shift's default client id unchanged.
            if (clockInDto.clientId != "0")
                shift.clientId = clockInDto.clientId

            // A timestamp of "0" means no time was recorded and shows as an empty date.
            if (clockInDto.timestamp != "0")
                shift.dateIn = timestampToFormattedDate(clockInDto.timestamp)
            else
                shift.dateIn = ""

            if (clockOutDto.timestamp != "0")
                shift.dateOut = timestampToFormattedDate(clockOutDto.timestamp)
            else
                shift.dateOut = ""


            shift.locationIn = getLocationName(locations, clockInDto.visitLocationId)
            shift.locationOut = getLocationName(locations, clockOutDto.visitLocationId)

            // Counts the '|'-separated tasks of ClockUtil.getVisitTasksEncoded after removing
            // spaces, so "4:1,2|7|9" gives 3. An empty string gives 0 rather than 1.
            shift.tasksCompletedCount = if (clockOutDto.tasksCompleted != "")
                clockOutDto.tasksCompleted.replace(" ", "").split('|').size
            else
                0
            if(clockInDto.fmsaService > 0){
                var fmsaDb = appDatabase.fmsaService().findById(clockInDto.fmsaService)
                // A missing row gives the string "null", since toString is called on a null name.
                shift.fmsaService = fmsaDb?.name.toString()
            }
            // When both clocks carry a service, the out clock's name wins because it is written
            // last.
            if(clockOutDto.fmsaService > 0){
                var fmsaDb = appDatabase.fmsaService().findById(clockOutDto.fmsaService)
                shift.fmsaService = fmsaDb?.name.toString()
            }
            if(clockInDto.authTasksId > 0){
                var authTask = appDatabase.authTasks().findById(clockInDto.authTasksId)
                shift.authTaskService = authTask?.name.toString()
            }
            if(clockOutDto.authTasksId > 0){
                var authTask = appDatabase.authTasks().findById(clockOutDto.authTasksId)
                shift.authTaskService = authTask?.name.toString()
            }
            resultShifts.add(shift)
        }
        return resultShifts
    }

    private fun getLocationName(locations: Array<VisitLocation>, locationId: Int): String {
        // -1 maps to the view's default community; an id with no matching location gives an empty
        // name.
        return when (locationId) {
            -2 -> ""
            -1 -> view.defaultCommunity
            else -> locations.firstOrNull { it.locationId == locationId }?.locationName.orEmpty()
        }
    }

    fun onButtonSyncPressed(ignoreVersion: Boolean) {
        if (!baseService.isNetAvailable()) {
            view.showError(view.netErrorText)
            return
        }
        val clocks = mOfflineGpsDao.activities
        if (clocks.isEmpty()) {
            view.clearData()
            view.hideSubmitButton()
            return
        }

        view.showSyncProgressDialog()

        val user = mActiveUserDao.user

        baseService.syncClocks(clocks, ignoreVersion, user.id,
                object : ApiListener<ClockingResponse> {
                    override fun onSuccess(dto: ClockingResponse) {
                        val message = dto.message
                        if (message != null && !message.isBlank()) {
                            view.showMessage(message)
                        }
                        // Stored offline clocks are cleared only after the server accepts them; on
                        // error they are kept for a later sync.
                        mOfflineGpsDao.deleteData()
                        mGpsActivityDao.addActivities(dto.pendingShifts)

                        view.hideProgressDialog()
                        view.refresh()
                        view.hideSubmitButton()
                    }

                    override fun onError(dto: BaseResponse) {
                        view.hideProgressDialog()
                        // Code INVALID_APP_VERSION means an app update is needed. It is forced
                        // when the stored update date is today and optional otherwise.
                        if (dto.code == ErrorCode.INVALID_APP_VERSION) {
                            val dateToUpdate = dbSpLogger.dateToUpdate
                            if (TimeUtil.isToday(dateToUpdate))
                                view.showRequiredUpdateNow()
                            else
                                view.showRequiredOptionalUpdate(TimeUtil.versionFormat.format(dateToUpdate))
                        } else
                            view.showError(dto.errorMessage)
                    }
                })
    }

    private fun timestampToFormattedDate(timestamp: String): String {
        // The timestamp is read as epoch milliseconds; text that is not a number throws here.
        val date = Date(timestamp.toLong())
        return "${TimeUtil.displayDate.format(date)}, ${TimeUtil.displayTime.format(date)}"
    }
}
