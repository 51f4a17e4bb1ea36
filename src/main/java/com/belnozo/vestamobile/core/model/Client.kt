package com.belnozo.vestamobile.core.model

/**
 * Client item model
 */
data class Client(
    val id: String,

    /**
     * Client's home latitude
     */
    val latitude: String,

    /**
     * Client's home longitude
     */
    val longitude: String,

    /**
     * If token activity in state [TokenActivityStatus.Pending]
     */
    var isPendingStatus: Boolean = false,

    /**
     * Client authorization tracking method: `GPS`, `VCT` or `MOBILE`
     */
    val deviceType: String,

    /**
     * All enabled client tasks, separated by comma ( i.e 1,2,5)
     */
    val taskIds: String?,

    /**
     * Tasks enabled or not
     */
    val tasksEnabled: Boolean,

    /**
     * Fmsa tasks
     */
    val fmsaServiceIds: String?,

    /**
     * Fmsa authorization ids of client
     */
    val authorizationIds: String?,

    /**
     * Not method fmsa - when true client has allowed Fmsa set of tasks
     */
    val isFmsaClient: Boolean,

    /**
     * Is Overnight or not
     */
    val isOvernight: Boolean,
) {

    /**
     * Builds a client with only an id; the rest is blank or false, which is enough for id-based
     * equality.
     */
    constructor(id: String) : this(id, "", "", false, "", "", false, "", "", false, false)

    /**
     * MOBILE counts as both GPS and VCT, so isGps and isVct can both be true.
     */
    val isGps: Boolean
        get() = deviceType == "GPS" || deviceType == "MOBILE"

    val isVct: Boolean
        get() = deviceType == "VCT" || deviceType == "MOBILE"

    /**
     * Equality uses only id, so copies that differ in status or tasks still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val otherClient = other as Client
        return id == otherClient.id
    }

    /**
     * Hashes id alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return 17 * 13 + id.hashCode()
    }

    override fun toString(): String {
        return "Client(id='$id', latitude='$latitude', longitude='$longitude', isPendingStatus=$isPendingStatus, deviceType='$deviceType', taskIds=$taskIds, tasksEnabled=$tasksEnabled, fmsaServiceIds=$fmsaServiceIds, authorizationIds=$authorizationIds, isFmsaClient=$isFmsaClient, isOvernight=$isOvernight)"
    }
}
