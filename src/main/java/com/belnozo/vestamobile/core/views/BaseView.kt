package com.belnozo.vestamobile.core.views

//All views that extend BaseView must implement these methods.
interface BaseView {
    /**
     * Every view that extends BaseView provides the progress and version-update callbacks.
     */
    fun hideProgressDialog()

    fun optionalVersionUpdate(format: String)

    fun versionUpdateRequired()
}
