package com.belnozo.vestamobile.core.views

import com.belnozo.vestamobile.core.model.response.GpsActivity
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenActivity

/*
Interface that outlines all of the functions that adapt the home fragment
 */
interface HomeView {

    val mobileMethodString: String

    val alternativeDeviceString: String

    val newVisitString: String


    fun showHomeTitle()

    fun showNewVisitTitle()

    fun showSelectMethod()

    /**
     * hasTokenActivities, hasGpsActivities and newVisit choose which helper text shows below the buttons.
     */
    fun setHelperTextBelowButtons(hasTokenActivities: Boolean, hasGpsActivities: Boolean, newVisit: Boolean)

    /**
     * numOfClocks is the number of clocks shown in the table.
     */
    fun showHideTable(hide: Boolean, numOfClocks: Int)

    /**
     * Adds a token clock row; addMobileTableRow adds a GPS clock row.
     */
    fun addTokenTableRow(clock: TokenActivity)

    fun addMobileTableRow(clock: GpsActivity)

    fun removeAllRows()

    fun showTokenInActivity()

    fun showTokenOutActivity()

    fun showClockInActivity()

    fun showClockOutActivity()
}
