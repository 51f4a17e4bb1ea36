/*
 * Validates a token clock entry from the view, builds an OffClock and either sends it to the
 * service or stores it in the local offline tables. onBtnPressed checks the client id, the
 * six-character token and the FMSA service choice, then routes the clock by network availability.
 * Online, any queued offline clocks are sent together with the new one through sync; otherwise
 * tokenIn or tokenOut is called. The shared flag isClockOut decides between clock-in and clock-out
 * on both paths. userIsAlreadyClockedIn reads the token, offline-clock and GPS stores to decide
 * whether an open clock-in exists for a client.
 */
package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.database.DbSpLogger
import com.belnozo.vestamobile.core.database.GpsActivityDao
import com.belnozo.vestamobile.core.database.TokenActivityDao
import com.belnozo.vestamobile.core.listeners.AbsDialogResult
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.toTokenInActivity
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.ClockingResponse
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenResponse
import com.belnozo.vestamobile.core.services.SadDeviceService
import com.belnozo.vestamobile.core.views.SadDeviceInView
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao
import com.belnozo.vestamobile.persistence.utilities.ClockUtil
import com.belnozo.vestamobile.persistence.utilities.DeviceUtil
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import com.belnozo.vestamobile.persistence.utilities.FMSAServiceUtil
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.TimeUtil
import com.solvetia.vestamobile.R

import java.util.Date

import javax.inject.Inject

/**
 * The DAOs below are field-injected after construction, so any method that reads them must run
 * only after injection; a lateinit field read earlier throws UninitializedPropertyAccessException.
 */
class SadDeviceInPresenter @Inject constructor(private val view: SadDeviceInView, private val service: SadDeviceService){

    @Inject
    lateinit var mActiveUserDao: ActiveUserDao
    @Inject
    lateinit var mActiveAgencyConfig: ActiveAgencyConfig
    @Inject
    lateinit var mSuggestionClientDao: DbSpClientSuggestionVct
    @Inject
    lateinit var mOfflineClockDao: OfflineGpsDao
    @Inject
    lateinit var mGpsActivityDao: GpsActivityDao
    @Inject
    lateinit var mTokenActivityDao: TokenActivityDao
    @Inject
    lateinit var mLoggerDao: DbSpLogger
    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Set to true only by alreadyClockedIn, which turns the next submission into a clock-out
     * (tokenOut online, the CLOCK_OUT branch offline); only the offline paths set it back to
     * false.
     */
    private var isClockOut = false

    fun onActivityCreated() {
        val employeeId = mActiveUserDao.user.employeeId
        view.showEmployee(employeeId)
        view.bindListeners()
    }


    /**
     * Validation stops at the first failure, in this order: client id must parse as a Long ("12a"
     * throws NumberFormatException and shows the client id error), token must be exactly 6
     * characters ("12345" is rejected), then FMSA service choice.
     */
    fun onBtnPressed(submitAnyway: Boolean) {
        val clientId = view.clientId
        try{
        clientId.toLong()}catch(e : NumberFormatException){
            view.showClientIdError()
            return
        }

        if (clientId.isEmpty()) {
            view.showClientIdError()
            return
        }

        val tokenNumberIn = view.tokenNumberIn
        if (tokenNumberIn.isEmpty() || tokenNumberIn.length != 6) {
            view.showTokenNumberInError()
            return
        }

        val userId = mActiveUserDao.user.id
        if (userId.isEmpty()) {
            view.showLogin()
        }
        // Null when the client is not stored locally, which skips the service check here but
        // triggers the confirmation dialog further down when FMSA is on.
        val client = appDatabase.client().findById(clientId)
        // -1 means no FMSA service; it stays -1 when FMSA is off or the client is unknown.
        var fmsaServiceId = -1
        if (client != null && mActiveAgencyConfig.agencyConfig.fmsa) {
            // A client with assigned services must have one chosen; a client with none passes
            // through and keeps the view's value, which may still be -1.
            if (!client.fmsaServiceIds.isNullOrEmpty() && view.fmsaServiceId == -1) {
                view.showServiceNotSelectedError()
                return
            }
            fmsaServiceId = view.fmsaServiceId
        }
        // Respite is looked up only for a real service id; with -1 it is false without a database
        // read.
        val isRespiteCare = if (fmsaServiceId == -1) {
            false
        } else {
            FMSAServiceUtil.getIsRespite(fmsaServiceId, appDatabase)
        }

        val deviceId = DeviceUtil.getDeviceId(
                mActiveUserDao.user.agencyId,
                mActiveUserDao.user.employeeId)

        // Every clock built here starts as a CLOCK_IN overnight clock; offlineTokenIn may later
        // change its type to CLOCK_OUT.
        val clock = OffClock(
                userId = userId,
                clientId = clientId,
                oneTimePass = tokenNumberIn,
                fmsaService = fmsaServiceId,
                isRespite = isRespiteCare,
                clockType = StaticCodeUtil.CLOCK_IN,
                isOvernight = true,
                deviceId = deviceId)

        // When FMSA is on and the client is unknown or has no services, the clock is submitted
        // only if the user confirms the dialog; otherwise it goes out at once.
        if (mActiveAgencyConfig.agencyConfig.fmsa && (client == null || client.fmsaServiceIds.isNullOrEmpty())) {
            val onConfirm = object : AbsDialogResult() {
                override fun onPositive() {
                    super.onPositive()
                    onlineOfflineTokenIn(clock, submitAnyway)
                }
            }
            view.showServiceNotAssignedError(onConfirm)
        } else {
            onlineOfflineTokenIn(clock, submitAnyway)
        }
        // Reset right after dispatch, so it also runs while the confirmation dialog is still open.
        mLoggerDao.lockTime = 0
    }

    private fun onlineOfflineTokenIn(clock: OffClock, submitAnyway: Boolean) {
        if (service.isNetAvailable)
            onlineTokenIn(clock, submitAnyway, false)
        else {
            // Offline, a clock-out without any local clock-in for this client is rejected and the
            // clock-out mode is dropped.
            if (isClockOut && !userIsAlreadyClockedIn(clock.clientId.toLong())) {
                isClockOut = false
                view.showError(R.string.err_user_clocked_out)
                return
            }
            offlineTokenIn(clock)
        }
    }

    /**
     * Writes only to local stores; nothing is sent to the server until a later online submission
     * finds these queued clocks and passes them to sync.
     */
    private fun offlineTokenIn(clock: OffClock) {
        if (isClockOut) {
            if (userIsAlreadyClockedIn(clock.clientId.toLong())) {
                isClockOut = false
                // Type CLOCK_OUT is recorded for the clock-out, while CLOCK_IN is the clockType
                // given at creation and is what userIsAlreadyClockedIn checks for an open
                // clock-in.
                clock.type = StaticCodeUtil.CLOCK_OUT
                clock.timestamp = Date().time.toString()
                mOfflineClockDao.addActivity(clock)
                // Removing the client's GPS and token activities makes userIsAlreadyClockedIn stop
                // finding them for this client.
                mGpsActivityDao.remove(clock.clientId.toLong())
                mTokenActivityDao.remove(clock.clientId)
                view.startSadDeviceOut("")
            } else {
                isClockOut = false
                view.showError(R.string.err_user_clocked_out)
            }
        } else {
            // A clock-in is stored only if none of the three local stores shows an open clock-in
            // for the client; otherwise the already-clocked-in error is shown.
            if (!userIsAlreadyClockedIn(clock.clientId.toLong())) {
                clock.timestamp = Date().time.toString()
                if (appDatabase.client().findById(clock.clientId) != null)
                    // tasksEnabled is copied from the agency config only for clients stored
                    // locally.
                    clock.tasksEnabled = mActiveAgencyConfig.agencyConfig.tasks
                mOfflineClockDao.addActivity(clock)
                mSuggestionClientDao.addNewClient(Client(clock.clientId))
                // Recording the token activity makes userIsAlreadyClockedIn return true for this
                // client on its next check.
                mTokenActivityDao.addActivity(clock.toTokenInActivity())
                view.startSadDeviceOut("")
            }else view.showError(R.string.err_user_clocked_in)

        }
    }

    /**
     * Queued offline clocks take priority: the new clock is appended last and the whole list goes
     * to sync, so older clocks are sent before it; tokenIn or tokenOut is used only when the queue
     * is empty.
     */
    fun onlineTokenIn(clock: OffClock, submitAnyway: Boolean, ignoreVersion: Boolean) {
        val pendingList = mOfflineClockDao.activities
        if (pendingList.isNotEmpty()) {
            pendingList.add(clock)
            sync(pendingList,ignoreVersion)
        } else {
            if (isClockOut)
                tokenOut(clock, submitAnyway,ignoreVersion)
            else
                tokenIn(clock, submitAnyway,ignoreVersion)
        }
    }

    /**
     * On success the server's pending shifts and tokens are merged into the local stores before
     * the out screen opens, so later local checks see them.
     */
    private fun tokenOut(clock: OffClock, submitAnyway: Boolean,ignoreVersion: Boolean) {
        view.showProgressDialog()
        service.tokenOut(clock, submitAnyway,ignoreVersion,
                object : ApiListener<TokenResponse> {

            override fun onSuccess(dto: TokenResponse) {
                // Only a non-blank server message is shown; null or blank text is skipped.
                dto.message?.let {
                    if (it.isNotBlank())
                        view.showMessage(it)
                }
                view.hideProgressDialog()
                mGpsActivityDao.addActivities(dto.pendingShifts)
                mTokenActivityDao.addActivities(dto.pendingTokens)
                view.startSadDeviceOut("")

            }

            override fun onError(dto: BaseResponse) {
                view.hideProgressDialog()
                when{
                    // For INVALID_APP_VERSION, an update date of today forces an update now; any
                    // other date offers an optional update labelled with that date, keeping the
                    // clock for a retry.
                    dto.code == ErrorCode.INVALID_APP_VERSION -> {
                        val  lastVersionDate = mLoggerDao.dateToUpdate
                        if ( TimeUtil.isToday(lastVersionDate) ){
                            view.showRequiredUpdateNow()
                        }else{
                            val formattedDate = TimeUtil.versionFormat.format(lastVersionDate)
                            view.showRequiredOptionalUpdate(formattedDate,clock)
                        }
                    }
                    dto.code == ErrorCode.INVALID_TOKEN_DATA ->{
                        view.showTokenErrorAlert(clock,dto.errorMessage)
                    }
                    // USER_HAS_CLOCKED_OUT leaves the screen as it is once the progress dialog is
                    // hidden.
                    dto.code == ErrorCode.USER_HAS_CLOCKED_OUT -> {
                        // USER_HAS_CLOCKED_OUT is silently ignored
                    }
                    else -> view.showError(dto.errorMessage)
                }
            }
        })
    }

    /**
     * The saved visit tasks and overnight data for this client and employee are purged before the
     * request is sent, so they are gone even if the request then fails.
     */
    private fun tokenIn(clock: OffClock, submitAnyway: Boolean,ignoreVersion: Boolean) {
        view.showProgressDialog()
        val employeeId = mActiveUserDao.user.employeeId
        appDatabase.savedTask().purgeAllVisitTasksByMemberId(clock.clientId, employeeId)
        appDatabase.overnightClockData().purgeAllByEmployeeAndMember(clock.clientId, employeeId)
        service.tokenIn(clock, submitAnyway,ignoreVersion,
                object : ApiListener<TokenResponse> {

            override fun onSuccess(dto: TokenResponse) {
                // A non-blank server message is handed to the out screen rather than shown here;
                // otherwise an empty string is passed.
                var message = ""
                dto.message?.let {
                    if (it.isNotBlank())
                        message = dto.message.toString()
                }
                view.hideProgressDialog()
                mGpsActivityDao.addActivities(dto.pendingShifts)
                mTokenActivityDao.addActivities(dto.pendingTokens)
                // The client is added to the dropdown suggestions only after the server accepts
                // the clock-in.
                mSuggestionClientDao.addNewClient(Client(clock.clientId))
                view.startSadDeviceOut(message)
            }

            override fun onError(dto: BaseResponse) {
                view.hideProgressDialog()
                when{
                    dto.code == ErrorCode.INVALID_APP_VERSION ->{
                        val  lastVersionDate = mLoggerDao.dateToUpdate
                        if ( TimeUtil.isToday(lastVersionDate) ){
                            view.showRequiredUpdateNow()
                        }else{
                            val formattedDate = TimeUtil.versionFormat.format(lastVersionDate)
                            view.showRequiredOptionalUpdate(formattedDate,clock)
                        }
                    }
                    // The clock is handed back to the view; alreadyClockedIn below resubmits such
                    // a clock as a clock-out with submitAnyway set to true.
                    dto.code == ErrorCode.USER_CLOCKED_IN_WITH_AD -> {
                        view.showAlreadyClockedInErrorOptions(clock)
                    }
                    dto.code == ErrorCode.INVALID_TOKEN_DATA->{
                        view.showTokenErrorAlert(clock,dto.errorMessage)
                    }
                    // These four client codes all share one alert, which receives the clock and
                    // the server message.
                    dto.code == ErrorCode.INVALID_CLIENT_ID -> view.showClientErrorAlert(clock,dto.errorMessage)
                    dto.code == ErrorCode.CLIENT_IS_NOT_VCT -> view.showClientErrorAlert(clock,dto.errorMessage)
                    dto.code == ErrorCode.CLIENT_NOT_FOUND -> view.showClientErrorAlert(clock,dto.errorMessage)
                    dto.code == ErrorCode.CLIENT_INACTIVE ->view.showClientErrorAlert(clock,dto.errorMessage)
                    dto.code == ErrorCode.USER_HAS_PENDING_SHIFT -> {
                        // After code USER_HAS_PENDING_SHIFT the restart flag is set before the
                        // last-screen prompt is shown.
                        mLoggerDao.isNeededToRestart = true
                        view.showRequestLastScreen(dto.errorMessage)
                    }
                    // Code REQUEST_TIME_OUT falls back to recording the clock-in locally as if
                    // offline.
                    dto.code== ErrorCode.REQUEST_TIME_OUT -> offlineTokenIn(clock)
                    else -> view.showError(dto.errorMessage)
                }
            }
        })
    }

    /**
     * On success the whole offline queue is deleted, so queued clocks are removed only after the
     * server accepts them.
     */
    private fun sync(activities: List<OffClock>, ignoreVersion: Boolean) {
        view.showProgressDialog()
        if (activities.isEmpty()) return
        service.syncClocks(activities, ignoreVersion, mActiveUserDao.user.id,
                object : ApiListener<ClockingResponse> {

            override fun onSuccess(dto: ClockingResponse) {
                dto.message?.let {
                    if (it.isNotBlank())
                        view.showMessage(it)
                }
                view.hideProgressDialog()
                mOfflineClockDao.deleteData()
                mGpsActivityDao.addActivities(dto.pendingShifts)
                mTokenActivityDao.addActivities(dto.pendingTokens)
                view.startSadDeviceOut("")
            }

            override fun onError(dto: BaseResponse) {
                view.hideProgressDialog()
                when {
                    dto.code == ErrorCode.INVALID_APP_VERSION -> {
                        val lastVersionDate = mLoggerDao.dateToUpdate
                        if (TimeUtil.isToday(lastVersionDate)) {
                            view.showRequiredUpdateNow()
                        } else {
                            val version = TimeUtil.versionFormat.format(lastVersionDate)
                            // activities.last() is the clock appended by onlineTokenIn, so the
                            // optional update prompt carries the new submission, not a queued one.
                            view.showRequiredOptionalUpdate(version, activities.last())
                        }
                    }
                    dto.code == ErrorCode.USER_HAS_PENDING_SHIFT ->  view.showRequestLastScreen(dto.errorMessage)
                    // Codes REQUEST_TIME_OUT and SERVER_CONNECTION_FAILURE store the new clock
                    // offline; the earlier queued clocks stay in the offline store.
                    dto.code == ErrorCode.REQUEST_TIME_OUT || dto.code == ErrorCode.SERVER_CONNECTION_FAILURE ->
                        offlineTokenIn(activities.last())
                    else -> view.showError(dto.errorMessage)
                }

            }
        })
    }

    /**
     * Shows the clients stored as suggestions by successful or offline clock-ins.
     */
    fun onDropdownClick() {
        view.showDropdownList(mSuggestionClientDao.clients)
    }

    /**
     * Removes the suggestion matching this id, wrapped in a Client the same way it was added.
     */
    fun onRemoveClient(id: String) {
        mSuggestionClientDao.removeClient(Client(id))
    }

    /**
     * Clears the locked-screen flag before moving to the out screen.
     */
    fun onStartup() {
        mLoggerDao.lockedScreen=false
        view.startSadDeviceOut("")
    }

    /**
     * Stops the network subscription held by the service while the screen is paused.
     */
    fun onPause() {
        service.unsubscribeNetwork()
    }

    /**
     * Sets clock-out mode, attaches the encoded visit tasks for this client and employee, and
     * resubmits with submitAnyway true; offline it fails with the clocked-out error when no local
     * clock-in exists.
     */
    fun alreadyClockedIn(clock: OffClock) {
        isClockOut = true
        clock.tasksCompleted = ClockUtil.getVisitTasksEncoded(clock.clientId, mActiveUserDao.user.employeeId, appDatabase)
        when {
            service.isNetAvailable -> onlineTokenIn(clock, true,false)
            else -> {
                if (isClockOut && !userIsAlreadyClockedIn(clock.clientId.toLong())) {
                    isClockOut = false
                    view.showError(R.string.err_user_clocked_out)
                    return
                }
                offlineTokenIn(clock)
            }
        }
    }

    /**
     * Checks three stores in order and returns true at the first hit. For example, with no token
     * activities and offline clocks [CLOCK_IN, CLOCK_OUT], the offline step fails because the last
     * type is CLOCK_OUT, and the GPS shifts decide the result.
     */
    private fun userIsAlreadyClockedIn(clientId: Long): Boolean {
        val tokensList = mTokenActivityDao.getActivities()
                .filter { it.clientId == clientId }

        if (tokensList.isNotEmpty()) return true

        // Only offline clocks with activityId 0 are considered; a null result from the DAO counts
        // as empty through isNullOrEmpty.
        val offClocks = mOfflineClockDao.getActivities(clientId)
                ?.filter { it.activityId == 0L }

        if (!offClocks.isNullOrEmpty()
                && offClocks.last().type == StaticCodeUtil.CLOCK_IN) // CLOCK_IN marks a clock-in
            return true

        val shiftList = mGpsActivityDao.getActivities()
                .filter { it.clientId == clientId }

        return shiftList.isNotEmpty()
    }

}
