/*
 * Holds one shift's check-in and check-out dates and locations, all nullable except the two
 * required service strings.
 */
package com.belnozo.vestamobile.views.adapters.offlinegps

data class Shift(
	var clientId: String?,
	var employeeId: String?,
	var dateIn: String?,
	var dateOut: String?,
	var locationIn: String?,
	var locationOut: String?,
	var activityId: Int?,
	var tasksCompletedCount: Int?,
	var dateConditionChanged: String?,
	var fmsaService: String,
	var authTaskService: String
)
