/*
 * Carries the result of a login: the user, many lookup arrays and lists, the agency config, and
 * pending shifts and tokens. Every field is lateinit, so reading one that was never assigned
 * throws UninitializedPropertyAccessException. The isXInitialized methods let callers test some of
 * these fields before reading them.
 */
package com.belnozo.vestamobile.core.model.response

import com.belnozo.vestamobile.core.model.AgencyConfig
import com.belnozo.vestamobile.core.model.AttendantCondition
import com.belnozo.vestamobile.core.model.AuthTask
import com.belnozo.vestamobile.core.model.Client
import com.belnozo.vestamobile.core.model.ConditionChange
import com.belnozo.vestamobile.core.model.FmsaService
import com.belnozo.vestamobile.core.model.Task
import com.belnozo.vestamobile.core.model.TaskResponse
import com.belnozo.vestamobile.core.model.User
import com.belnozo.vestamobile.core.model.response.alertclocking.VisitLocation
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity

class LoginResponse : BaseResponse {

    /**
     * Among the constructors here, only the user constructor assigns this; the error constructors
     * leave it unassigned.
     */
    lateinit var user: User
    lateinit var visitTasks: Array<Task>
    lateinit var taskReasons: Array<TaskResponse>
    lateinit var conditions: Array<ConditionChange>
    lateinit var attendantConditions: Array<AttendantCondition>
    lateinit var messageReplies: Array<MessageReply>
    lateinit var visitLocations: Array<VisitLocation>
    lateinit var fmsaServices: Array<FmsaService>
    lateinit var authTasks: Array<AuthTask>
    lateinit var agencyConfig: AgencyConfig
    lateinit var clients: Array<Client>
    lateinit var pendingShifts: List<Shift>
    lateinit var pendingTokens: List<TokenActivity>

    /**
     * Leaves every lateinit field unassigned, so the lists can only be read after a check or a
     * later assignment.
     */
    constructor(error: Boolean, message: String) : super(error, message)

    constructor(error: Boolean, message: String, code: Int) : super(error, code, message)

    /**
     * Calls the no-argument BaseResponse constructor, then sets error itself; every list stays
     * unassigned.
     */
    constructor(user: User, error: Boolean) : super() {
        this.user = user
        this.error = error
    }

    /**
     * Each check uses the property reference's isInitialized, which tests the backing field
     * without throwing. visitLocations, agencyConfig, pendingShifts and pendingTokens have no such
     * check here.
     */
    fun isMessageRepliesInitialized(): Boolean {
        return ::messageReplies.isInitialized
    }

    fun isTasksInitialized(): Boolean {
        return ::visitTasks.isInitialized
    }

    fun isTaskReasonsInitialized(): Boolean {
        return ::taskReasons.isInitialized
    }

    fun isConditionChangesInitialized(): Boolean {
        return ::conditions.isInitialized
    }

    fun isAttendantConditionsInitialized(): Boolean {
        return ::attendantConditions.isInitialized
    }

    fun isFmsaServicesInitialized(): Boolean {
        return ::fmsaServices.isInitialized
    }

    fun isAuthTasksInitialized(): Boolean {
        return ::authTasks.isInitialized
    }

    fun isClientsInitialized(): Boolean {
        return ::clients.isInitialized
    }

}
