/*
 * Runs the login screen by checking the form, sending a login request through the service, and on
 * success storing the returned user, agency config, pending shifts, pending tokens and PIN before
 * opening the main activity. When the user is logged in, the screen is locked and there is no
 * network, the typed PIN is compared with the stored one so the screen can unlock offline; some
 * server errors take that same unlock path. Each server error code maps to one view prompt, and
 * some codes resend the request. After a successful login, client and task tables are rewritten on
 * a separate thread. The lateinit fields are injected after construction, so they must be set
 * before any method reads them.
 */
package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.database.DbSpLogger
import com.belnozo.vestamobile.core.database.GpsActivityDao
import com.belnozo.vestamobile.core.database.TokenActivityDao
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.AgencyConfig
import com.belnozo.vestamobile.core.model.User
import com.belnozo.vestamobile.core.model.outgoingdto.LoginDto
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.ClockingResponse
import com.belnozo.vestamobile.core.model.response.LoginResponse
import com.belnozo.vestamobile.core.services.LoginService
import com.belnozo.vestamobile.core.views.LoginView
import com.belnozo.vestamobile.persistence.application.NotificationBroadcaster
import com.belnozo.vestamobile.persistence.database.AppDatabase
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct
import com.belnozo.vestamobile.persistence.database.DbSpSadDevice
import com.belnozo.vestamobile.persistence.database.DbVisitLocation
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao
import com.belnozo.vestamobile.persistence.services.UserServiceImpl
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil
import com.belnozo.vestamobile.persistence.utilities.TimeUtil
import com.belnozo.vestamobile.persistence.utilities.leftJoin
import com.belnozo.vestamobile.views.activities.MainActivity

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

/**
 * The view, service and permission helper come through the constructor; every other collaborator
 * is injected into a field.
 */
class LoginPresenter @Inject constructor(
    private val view: LoginView,
    private val service: LoginService,
    private val permissionsUtil: PermissionsUtil
) {

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var dbVisitLocation: DbVisitLocation

    @Inject
    lateinit var mActiveAgencyConfig: ActiveAgencyConfig

    @Inject
    lateinit var mActiveUserDao: ActiveUserDao

    @Inject
    lateinit var mGpsActivityDao: GpsActivityDao

    @Inject
    lateinit var mLoggerDao: DbSpLogger

    @Inject
    lateinit var mOfflineGpsDao: OfflineGpsDao

    @Inject
    lateinit var mSpDropdownClientGps: DbSpClientSuggestionGps

    @Inject
    lateinit var mSpDropdownClientVct: DbSpClientSuggestionVct

    @Inject
    lateinit var mSpSadDevice: DbSpSadDevice

    @Inject
    lateinit var mTokenActivityDao: TokenActivityDao

    /**
     * Three steps are checked in order. First comes the offline unlock, which needs a logged user,
     * a locked screen and no network. Then the location permission is checked, and only then does
     * the online login run.
     */
    fun onLoginClicked(loginAnyway: Boolean) {
        val isNetAvailable = service.isNetAvailable
        if (mActiveUserDao.isLogged && mLoggerDao.lockedScreen && !isNetAvailable) {

            val pinNumber = view.pinNumber
            if (mLoggerDao.pinNumber == pinNumber) {

                // Clearing lockTime and lockedScreen together is the same unlock sequence used in
                // the error handler, so the next start does not treat the screen as locked.
                mLoggerDao.lockTime = 0L
                mLoggerDao.lockedScreen = false
                view.startActivity(MainActivity::class.java)
            } else
                view.showIncorrectPinNumber()

            return
        }
        if (!permissionsUtil.isLocationGranted) {
            // The request code lets onRequestPermissionResult recognise the answer and resume the
            // login.
            view.showRequestLocation(StaticCodeUtil.LOGIN_PERMISSION_CODE)
            return
        }
        login(loginAnyway)
    }

    fun onRequestPermissionResult(requestCode: Int, grantResults: IntArray) {
        // An empty result array gives nothing to act on, so the method returns without showing a
        // prompt.
        if (grantResults.isEmpty()) return

        when (requestCode) {
            StaticCodeUtil.LOGIN_PERMISSION_CODE -> {
                // This re-reads the granted state from permissionsUtil instead of inspecting
                // grantResults. When granted, it logs in with ignoreVersion false.
                if (permissionsUtil.isLocationGranted) {
                    login(false)
                } else
                    view.shouldShowLocationRational()

            }

        }

    }

    /**
     * validateLoginData returns null after it has already shown its own error, so nothing else
     * happens in that case.
     */
    fun login(ignoreVersion: Boolean) {
        val loginDto = validateLoginData()
        loginDto?.let {
            it.ignoreVersion = ignoreVersion
            handleResponseLogin(it)
        }
    }

    /**
     * The agency id used for unsubscribing and the user passed to clearUserData are read from the
     * stored user. That is why both calls come before the user is replaced with an empty User.
     */
    fun clearAndLogout() {
        view.resetLogin()
        service.unSubscribeMessage(mActiveUserDao.getUser().agencyId)
        UserServiceImpl.clearUserData(mActiveUserDao.getUser(), appDatabase)
        mActiveUserDao.saveUser(User())
        mActiveAgencyConfig.saveAgencyConfig(AgencyConfig())
        Completable.fromAction { }
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {}

                override fun onComplete() {}

                override fun onError(e: Throwable) {}
            })
        // Alarms are cancelled for each stored GPS activity, with its clientId converted to Int.
        for (activity in mGpsActivityDao.getActivities()) {
            cancelAllAlarm(activity.clientId.toInt())
        }
    }

    /**
     * This resends the login after consent with acknowledged and ignoreVersion both set to true.
     */
    fun acceptConsentLogin() {
        val loginDto = validateLoginData()
        loginDto?.let {
            it.ignoreVersion = true
            it.acknowledged = true
            handleResponseLogin(it)
        }
    }

    fun onPause() {
        service.unsubscribeNetwork()
    }

    /**
     * Stored offline clockings are uploaded first; with none stored, it goes straight to login. On
     * success, any non-blank server message is shown, the offline rows are deleted and login
     * continues.
     */
    private fun checkForSync(ignoreVersion: Boolean) {
        val offClocks = mOfflineGpsDao.getActivities()
        if (offClocks.isNotEmpty()) {
            view.showSyncProgressDialog()
            val id = mActiveUserDao.getUser().id
            service.syncClocks(offClocks, ignoreVersion, id, object : ApiListener<ClockingResponse> {
                override fun onSuccess(dto: ClockingResponse) {

                    if (!dto.message.isNullOrBlank()) view.showMessage(dto.message)
                    view.hideProgressDialog()
                    mOfflineGpsDao.deleteData()
                    login(ignoreVersion)
                }

                override fun onError(dto: BaseResponse) {
                    view.hideProgressDialog()
                    when (dto.code) {
                        // For these three codes the offline rows are dropped and login continues,
                        // just as on success.
                        ErrorCode.USER_HAS_PENDING_SHIFT, ErrorCode.USER_HAS_CLOCKED_OUT, ErrorCode.OFFLINE_PASSED_DATE -> {
                            mOfflineGpsDao.deleteData()
                            login(ignoreVersion)
                        }
                        ErrorCode.INVALID_APP_VERSION -> {
                            val dateToUpdate = mLoggerDao.dateToUpdate
                            // If the stored update date is today, the update is required now.
                            // Otherwise an optional prompt shows that date, formatted with
                            // versionFormat.
                            if (TimeUtil.isToday(dateToUpdate))
                                view.showRequiredUpdateNow(dto.errorMessage)
                            else
                                view.showOptionalUpdate(TimeUtil.versionFormat.format(dateToUpdate))
                        }
                        ErrorCode.SERVER_CONNECTION_FAILURE -> {
                            val user = mActiveUserDao.getUser()
                            // A non-empty stored user id means an earlier login exists, so login
                            // continues despite the failed sync. A blank id shows the error.
                            if (user.id != "")
                                login(ignoreVersion)
                            else
                                view.showLoginError(dto.errorMessage)
                        }
                        else -> view.showLoginError(dto.errorMessage)
                    }

                }

            })

        } else {
            login(ignoreVersion)
        }
    }

    /**
     * The checks run in this order: agency, employee id, PIN, network. The first failing check
     * shows its error and returns null, so only one problem is reported at a time.
     */
    private fun validateLoginData(): LoginDto? {
        val agencyId = view.agencyId
        if (agencyId.isEmpty()) {
            view.showIncorrectAgency()
            return null
        }

        // An employee id already stored for the user takes precedence over the one typed in the
        // view.
        val employeeId: String = if (mActiveUserDao.getUser().employeeId.isNullOrEmpty()) {
            view.employeeId
        } else {
            mActiveUserDao.getUser().employeeId

        }

        if (employeeId.isEmpty()) {
            view.showEmployeeIdError()
            return null
        }
        val pinNumber = view.pinNumber
        if (pinNumber.isEmpty()) {
            view.showIncorrectPinNumber()
            return null
        }
        if (!service.isNetAvailable) {

            view.showNetworkError()
            return null
        }

        // messageChecked becomes true when noticeFutureDate with 0 days gives today, or when the
        // counted date is today. If the counted date is another day, it is reset to now without
        // setting the flag. For example, a counted date of yesterday is moved to now and the flag
        // stays false, unless the notice date is today. A null result from either call leaves the
        // flag as it is.
        var messageChecked = false

        mLoggerDao.noticeFutureDate(employeeId, 0)?.let {

            if (TimeUtil.isToday(it))
                messageChecked = true
        }

        mLoggerDao.getCountedDate(employeeId)?.let {

            if (TimeUtil.isToday(it)) {
                messageChecked = true
            } else
                mLoggerDao.setCountDate(employeeId, Date())
        }
        return LoginDto(
            agencyId = agencyId,
            employeeId = employeeId,
            pinNumber = pinNumber,
            acknowledged = false,
            ignoreNotification = messageChecked
        )
    }

    /**
     * The progress dialog is shown before the request, and every callback branch hides it first.
     */
    fun handleResponseLogin(loginDto: LoginDto) {
        view.showProgressDialog()

        service.login(loginDto, object : ApiListener<LoginResponse> {
            override fun onSuccess(dto: LoginResponse) {
                view.hideProgressDialog()
                mActiveUserDao.saveUser(dto.user)
                mActiveAgencyConfig.saveAgencyConfig(dto.agencyConfig)
                mGpsActivityDao.addActivities(dto.pendingShifts)
                mTokenActivityDao.addActivities(dto.pendingTokens)
                // The PIN is stored here, and the lock state is cleared, so the offline unlock in
                // onLoginClicked can later compare against this PIN.
                mLoggerDao.pinNumber = loginDto.pinNumber
                mLoggerDao.lockTime = 0L
                mLoggerDao.lockedScreen = false
                // The message subscription uses the new user's agency id and mirrors the
                // unsubscribe in clearAndLogout.
                service.subscribeMessage(dto.user.agencyId)
                // saveClientInfo works on its own thread, so the main activity may start before
                // the tables are rewritten.
                saveClientInfo(dto)
                view.startActivity(MainActivity::class.java)
            }

            override fun onError(dto: BaseResponse) {
                view.hideProgressDialog()
                when (dto.code) {
                    ErrorCode.AGENCY_NOT_FOUND -> view.showInvalidLogin()
                    ErrorCode.INVALID_APP_VERSION -> {
                        val dateToUpdate = mLoggerDao.dateToUpdate
                        if (TimeUtil.isToday(dateToUpdate))
                            view.showRequiredUpdateNow(dto.errorMessage)
                        else
                            view.showOptionalUpdate(TimeUtil.versionFormat.format(dateToUpdate))
                        return
                    }
                    ErrorCode.HAS_NOTIFICATION -> {
                        // The flag is set before any resend, so the retried request tells the
                        // server to skip the notification.
                        loginDto.ignoreNotification = true
                        // The result is read as text, then as a float, then truncated. For
                        // example, "3.0" becomes 3.0f and then 3.
                        val days = dto.result.toString().toFloat().toInt()
                        // If the notice date recorded for this many days is today, the request is
                        // sent again at once instead of showing the notification.
                        mLoggerDao.noticeFutureDate(loginDto.employeeId, days)?.let {
                            if (TimeUtil.isToday(it)) {
                                handleResponseLogin(loginDto)
                                return
                            }
                        }

                        mLoggerDao.getCountedDate(loginDto.employeeId)
                        // The view receives loginDto with ignoreNotification already set, along
                        // with the server's message.
                        view.showNotification(loginDto, dto.errorMessage)
                        return
                    }
                    ErrorCode.ATTENDANT_NOT_FOUND -> view.showInvalidLogin()
                    ErrorCode.SERVER_CONNECTION_FAILURE -> {
                        // On a connection failure, a locked screen whose typed PIN matches the
                        // stored one is unlocked locally. Otherwise the message is shown through
                        // showNotification together with loginDto.
                        if (mLoggerDao.pinNumber == view.pinNumber &&
                            mLoggerDao.lockedScreen
                        ) {
                            mLoggerDao.lockTime = 0L
                            mLoggerDao.lockedScreen = false
                            view.startActivity(MainActivity::class.java)
                            return
                        }
                        view.showNotification(loginDto, dto.errorMessage)
                        return
                    }
                    ErrorCode.USER_HAS_NOT_CONSENT -> {
                        view.showUserConsentError()
                        return
                    }
                    ErrorCode.INVALID_PIN -> view.showInvalidLogin()
                    else -> {

                        // A timeout reported only in the message text gets the same local unlock
                        // when the screen is locked and the PINs match. Any other unknown error
                        // shows the message.
                        if (dto.errorMessage.contains("request timed out") &&
                            mLoggerDao.pinNumber == view.pinNumber &&
                            mLoggerDao.lockedScreen
                        ) {
                            mLoggerDao.lockTime = 0L
                            mLoggerDao.lockedScreen = false
                            view.startActivity(MainActivity::class.java)
                            return
                        }

                        view.showLoginError(dto.errorMessage)
                    }
                }
            }
        })
    }

    /**
     * For non-supervisors, each table is emptied if it has rows and is then refilled from the
     * response only when the response's matching is...Initialized check is true. For supervisors,
     * nothing is written.
     */
    private fun saveClientInfo(dto: LoginResponse) {
        // runs on a background thread
        Thread(Runnable {
            // not for supervisors
            if (!dto.user.isSupervisor) {
                // clear records in task table
                if (appDatabase.task().getAll().isNotEmpty())
                    appDatabase.task().deleteAll()

                if (dto.isTasksInitialized())
                    appDatabase.task().insertAll(*dto.visitTasks)

                // clear stored task responses
                if (appDatabase.taskResponse().getAll().isNotEmpty())
                    appDatabase.taskResponse().deleteAll()

                if (dto.isTaskReasonsInitialized())
                    appDatabase.taskResponse().insertAll(*dto.taskReasons)

                // clear stored visit locations
                if (dbVisitLocation.visitLocations.isNotEmpty())
                    dbVisitLocation.deleteData()

                // Visit locations are added one at a time, and no initialization check is made
                // here.
                dto.visitLocations.forEach { dbVisitLocation.addVisitLocation(it) }

                // clear stored message replies
                if (appDatabase.messageReply().getAll().isNotEmpty())
                    appDatabase.messageReply().deleteAll()

                if (dto.isMessageRepliesInitialized())
                    appDatabase.messageReply().insertAll(*dto.messageReplies)

                // clear stored condition changes
                if (appDatabase.conditionChange().getAll().isNotEmpty())
                    appDatabase.conditionChange().deleteAll()

                if (dto.isConditionChangesInitialized())
                    appDatabase.conditionChange().insertAll(*dto.conditions)

                if (appDatabase.attendantCondition().getAll().isNotEmpty())
                    appDatabase.attendantCondition().deleteAll()

                if (dto.isAttendantConditionsInitialized())
                    appDatabase.attendantCondition().insertAll(*dto.attendantConditions)

                if (appDatabase.fmsaService().getAll().isNotEmpty())
                    appDatabase.fmsaService().deleteAll()

                if (dto.isFmsaServicesInitialized())
                    appDatabase.fmsaService().insertAll(*dto.fmsaServices)

                if (appDatabase.authTasks().getAll().isNotEmpty())
                    appDatabase.authTasks().deleteAll()

                if (dto.isAuthTasksInitialized())
                    appDatabase.authTasks().insertAll(*dto.authTasks)

                // clear records in client table
                val allClient = appDatabase.client().getAll()
                if (allClient.isNotEmpty())
                    appDatabase.client().deleteAll()

                if (dto.isClientsInitialized())
                    appDatabase.client().insertAll(*dto.clients)


                // left join of the previous clients with the gps suggestions
                val gpsJoin = allClient.leftJoin(mSpDropdownClientGps.clients)
                // left join of the previous clients with the vct suggestions
                val vctJoin = allClient.leftJoin(mSpDropdownClientVct.clients)

                if (mSpDropdownClientGps.clients.isNotEmpty())
                    mSpDropdownClientGps.deleteAllData()

                if (mSpDropdownClientVct.clients.isNotEmpty())
                    mSpDropdownClientVct.deleteAllData()

                // add received clients to the suggestion lists
                dto.clients.forEach {
                    if (it.isGps)
                        mSpDropdownClientGps.addNewClient(it)

                    if (it.isVct)
                        mSpDropdownClientVct.addNewClient(it)

                }

                // re-insert left join records
                if (gpsJoin.isNotEmpty())
                    gpsJoin.forEach { mSpDropdownClientGps.addNewClient(it) }

                if (vctJoin.isNotEmpty())
                    vctJoin.forEach { mSpDropdownClientVct.addNewClient(it) }

                //  add records that are in PendingStatus state that may not be in client table
                val receivedClients = HashSet(dto.clients.toList())

                allClient.forEach {
                    if (it.isPendingStatus && !receivedClients.contains(it)) {
                        if (it.isGps)
                            mSpDropdownClientGps.addNewClient(it)

                        if (it.isVct)
                            mSpDropdownClientVct.addNewClient(it)
                    }
                }

            }
        }).start()
    }

    /**
     * Three alarm ids derived from the client id are cancelled. For example, client 10 cancels
     * alarms 11, 12 and 13.
     */
    private fun cancelAllAlarm(clientId: Int) {
        val broadcaster = NotificationBroadcaster.getInstance()
        broadcaster.cancelAlarm(clientId + 1)
        broadcaster.cancelAlarm(clientId + 2)
        broadcaster.cancelAlarm(clientId + 3)
    }

    /**
     * On a locked screen with a stored agency and employee id, those values are refilled and only
     * the login button is offered, keeping the stored user. In every other case the stored user
     * and agency config are replaced with empty ones and the form is reset.
     */
    fun onStart() {

        val agencyId = mActiveUserDao.getUser().agencyId
        val employeeId = mActiveUserDao.getUser().employeeId
        if (mLoggerDao.lockedScreen) {

            if (agencyId.isNotEmpty() && employeeId.isNotEmpty()) {
                view.showAgencyId(agencyId)
                view.showEmployeeId(employeeId)
                view.showLoginButton()
                return
            }
        }

        mActiveUserDao.saveUser(User())
        mActiveAgencyConfig.saveAgencyConfig(AgencyConfig())
        view.resetLogin()
    }
}
