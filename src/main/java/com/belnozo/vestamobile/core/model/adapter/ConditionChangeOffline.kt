/*
 * Mutable holder for a member id and condition time, both initially empty.
 */
package com.belnozo.vestamobile.core.model.adapter

class ConditionChangeOffline {
    var memberId = ""
    var conditionTime = ""
}
