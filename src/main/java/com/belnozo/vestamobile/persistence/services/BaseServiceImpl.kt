/*
 * Wraps the remote clocking API calls used by the services, along with topic messaging and device
 * checks. Each request method builds a payload map, asks baseClockingApi for an Observable of a
 * Retrofit Response, and passes it to requestServer. requestServer runs the call on the IO
 * scheduler and sends the result to an ApiListener on the main thread. Missing bodies, error
 * bodies and thrown exceptions all reach listener.onError; failures are turned into user text by
 * getError. Every subscription is kept in baseCompositeDisposable so unsubscribeNetwork can cancel
 * pending calls.
 */
package com.belnozo.vestamobile.persistence.services

import android.annotation.SuppressLint
import android.content.Context

import com.belnozo.vestamobile.core.api.ClockObserver
import com.belnozo.vestamobile.core.api.ClockingApi
import com.belnozo.vestamobile.core.database.ActiveAgencyConfig
import com.belnozo.vestamobile.core.database.ActiveUserDao
import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.OffClock
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.ClientsResponse
import com.belnozo.vestamobile.core.model.response.ClockingResponse
import com.belnozo.vestamobile.core.model.response.ResponseError
import com.belnozo.vestamobile.core.services.BaseService
import com.belnozo.vestamobile.persistence.application.VestaMobileApp
import com.belnozo.vestamobile.persistence.database.ActiveAgencyConfigImpl
import com.belnozo.vestamobile.persistence.database.ActiveUserDaoImpl
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import com.belnozo.vestamobile.persistence.utilities.NetworkUtil
import com.belnozo.vestamobile.persistence.utilities.TimeUtil
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.presenters.UpdatePinDto
import com.solvetia.vestamobile.R
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.Response

@SuppressLint("CheckResult")
open class BaseServiceImpl : BaseService {

    /**
     * These defaults come from app-wide singletons and are set before any subclass init block
     * runs. The getInstance calls therefore happen even when a subclass or the second constructor
     * replaces the values.
     */
    protected var baseContext: Context = VestaMobileApp.getContext()
    protected var baseActiveUserDao: ActiveUserDao =  ActiveUserDaoImpl.getInstance()
    /**
     * The !! throws if getInstance returns null. This happens in every constructor path, including
     * the injecting one, because the field initializer runs first.
     */
    protected var baseActiveAgencyConfig: ActiveAgencyConfig =  ActiveAgencyConfigImpl.getInstance()!!
    private var mFireBaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
    protected var baseCompositeDisposable = CompositeDisposable()
    /**
     * The no-argument constructor leaves this unset, so any request made before it is assigned
     * throws UninitializedPropertyAccessException. The subclasses assign it in their init blocks.
     */
    protected lateinit var baseClockingApi: ClockingApi


    constructor() {}

    constructor(baseClockingApi: ClockingApi, context: Context, activeUserDao: ActiveUserDao, activeAgencyConfig: ActiveAgencyConfig, fireBaseMessaging: FirebaseMessaging) {
        this.baseClockingApi = baseClockingApi
        this.baseContext = context
        this.baseActiveUserDao = activeUserDao
        this.baseActiveAgencyConfig = activeAgencyConfig
        this.mFireBaseMessaging = fireBaseMessaging
    }

    override fun unSubscribeMessage(topic: String) {
        // An empty topic is ignored and never reaches FirebaseMessaging.
        if (topic.length > 0)
            mFireBaseMessaging.unsubscribeFromTopic(topic)
    }

    override fun subscribeMessage(topic: String) {
        if (topic.length > 0)
            mFireBaseMessaging.subscribeToTopic(topic)
    }

    override fun isNetAvailable(): Boolean {
        // This reads the application context from VestaMobileApp, not baseContext. An injected
        // context has no effect on this check or on the two time checks below.
        return NetworkUtil.isNetAvailable(VestaMobileApp.getContext())
    }

    override fun isAutoTime(): Boolean {
        return TimeUtil.isAutoTime(VestaMobileApp.getContext())
    }

    override fun isAutoTimeZone(): Boolean {
        return TimeUtil.isAutoTimeZone(VestaMobileApp.getContext())
    }

    // Sync Network calls (Request Server)
    override fun syncClocks(clocks: List<OffClock>, ignoreVersion: Boolean, userId: String, listener: ApiListener<ClockingResponse>) {
        // Every value here is a String. The clock list becomes one JSON string, and ignoreVersion
        // becomes "true" or "false".
        val payload = HashMap<String, String>()
        val jsonClocks = Gson().toJson(clocks)
        payload["clocks"] = jsonClocks
        payload["ignoreVersion"] = "" + ignoreVersion
        payload["userId"] = userId
        UIMessage.log(payload.toString())
        val syncObservable = baseClockingApi.sync(payload)
        requestServer(syncObservable, listener)
    }

    override fun getAllClients(userId: String, listener: ApiListener<ClientsResponse>) {
        val getClientsObservable = baseClockingApi.getAllClients(userId)
        requestServer(getClientsObservable, listener)
    }

    override fun unsubscribeNetwork() {
        // clear(), unlike dispose(), leaves the container usable, so later requestServer calls can
        // still add to it. Pending calls are cancelled and their listeners are never called.
        if (baseCompositeDisposable.size() != 0) {
            baseCompositeDisposable.clear()
            UIMessage.log("Cleared Disposable object")
        }
    }

    override fun updatePin(pinDto: UpdatePinDto, ignoreVersionError: Boolean?, listener: ApiListener<BaseResponse>?) {
        // Values are Any?, so the booleans are sent as booleans rather than as text. syncClocks,
        // by contrast, sends them as text.
        val payload = HashMap<String, Any?>()
        payload["agencyId"] = pinDto.agencyId
        payload["employeeId"] = pinDto.employeeId
        payload["oldPinNumber"] = pinDto.oldPinNumber
        payload["newPinNumber"] = pinDto.newPinNumber
        // A null ignoreVersionError throws NullPointerException here, before any request is made.
        payload["ignoreVersion"] = ignoreVersionError!!
        val updatePinObservable = baseClockingApi.updatePIN(payload)
        requestServer(updatePinObservable, listener)
    }

    /**
     * Request the server with a network call and handles the observable result.
     *
     * @param tObservable         observable
     * @param responseApiListener [ApiListener]
     * @param T                   extending BaseResponse
     */
    protected fun <T : BaseResponse> requestServer(tObservable: Observable<Response<T>>,
                                                   responseApiListener: ApiListener<T>?) {
        // The call runs on the IO scheduler and the callbacks below run on the Android main
        // thread, so listeners may touch the UI.
        val tDisposable: Disposable = tObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ClockObserver<Response<T>>() {
                    override fun onSuccess(tResponse: Response<T>) {
                        val response = tResponse.body()
                        // An empty body is reported as an error. AssertionError() has a null
                        // message, so getError yields the unhandled-error text followed by "
                        // 'null' ".
                        if (response == null) {
                            if (responseApiListener != null) {
                                responseApiListener.onError(BaseResponse(true, getError(AssertionError())))
                            }

                        } else if (response.isError) {
                            responseApiListener?.onError(response)
                        } else {
                            responseApiListener?.onSuccess(response)
                        }
                    }

                    // This handles transport or parsing failures. BaseResponse is built with true
                    // and the text from getError.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        val response = BaseResponse(true, getError(e))
                        responseApiListener?.onError(response)
                    }
                })

        // The subscription is kept here so that unsubscribeNetwork can cancel it.
        baseCompositeDisposable.add(tDisposable)
    }

    protected fun getError(e: Throwable): String {
        var msg: String
        // This branch is checked first, so a ResponseError always gets the formatted
        // code-and-message text. For example, code 500 and message "x" are put into the
        // msg_net_error_response template.
        if (e is ResponseError) {
            msg = baseContext.getString(R.string.msg_net_error_response)
            msg = String.format(msg, e.code, e.message)
        } else if (
                e is SocketTimeoutException || e is ConnectException || e is SocketException || e is UnknownHostException || e is IOException) {
            // Every network or IO failure gives the same timeout text with "|" + REQUEST_TIME_OUT
            // appended.
            msg = (baseContext.getString(R.string.msg_request_timeout)
                    + "|" + ErrorCode.REQUEST_TIME_OUT)
        } else if (e is IllegalStateException) {
            // This text is a fixed literal, not a string resource, so it is not localized.
            msg = "Error #501"
        } else {
            e.printStackTrace()
            // The exception message is wrapped in quotes and spaces. A null message shows as
            // 'null'.
            msg = baseContext.getString(R.string.msg_unhandled_error_exception)
            msg += " '" + e.message + "' "

        }
        return msg
    }

}
