package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.database.DbSpLogger
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.views.BaseView
import com.belnozo.vestamobile.persistence.utilities.ErrorCode
import com.belnozo.vestamobile.persistence.utilities.TimeUtil

import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter(private val logger: DbSpLogger) {

    private var baseDisposable: CompositeDisposable = CompositeDisposable()

    private lateinit var view: BaseView

    fun setView(view: BaseView) {
        this.view = view
    }

    /**
     * Hides the progress dialog on every error; code 410 also asks for a version update, forced if
     * the update date is today, otherwise optional with that date shown. view must be set through
     * setView before this is called, or the lateinit access throws.
     */
    protected fun onResponseError(error: BaseResponse) {
        view.hideProgressDialog()
        if (error.code == ErrorCode.INVALID_APP_VERSION) {
            val dateToUpdate = logger.dateToUpdate
            if (TimeUtil.isToday(dateToUpdate)) {
                view.versionUpdateRequired()
            } else {
                val formattedDate = TimeUtil.versionFormat.format(dateToUpdate)
                view.optionalVersionUpdate(formattedDate)
            }
        }
    }
}
