package com.belnozo.vestamobile.presenters

import com.belnozo.vestamobile.core.listeners.ApiListener
import com.belnozo.vestamobile.core.model.response.BaseResponse
import com.belnozo.vestamobile.core.model.response.ClientsResponse
import com.belnozo.vestamobile.persistence.utilities.UIMessage
import com.belnozo.vestamobile.persistence.utilities.leftJoin
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

/**
 * The background part of MainPresenterContext.logout. The presenter has already cleared the user,
 * the agency config and the user's overnight data before this runs, so nothing is left to do here,
 * as in LoginPresenter.clearAndLogout.
 */
object LogoutAction : Action {
    /**
     * Runs after the presenter has cleared the stored user and data, so work added here cannot
     * read them.
     */
    override fun run() {}
}

/**
 * Nobody waits for the background logout; a failure is only logged.
 */
class LogoutObserver : CompletableObserver {
    /**
     * The disposable is not kept, so a started logout is never cancelled.
     */
    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        UIMessage.log("Logout failed: " + e.message)
    }
}

/**
 * Answer to the drawer's "update client data": the received clients replace the stored ones and
 * the suggestion lists are rebuilt as at login, then the progress shown by updateClientData ends
 * with the server's message.
 */
class UpdateClientDataListener(private val presenter: MainPresenterContext) : ApiListener<ClientsResponse> {

    override fun onSuccess(t: ClientsResponse) {
        with(presenter) {
            val clients = t.clients
            // Read before deleteAll, because the kept suggestions and the pending clients are both
            // worked out from the old rows.
            val oldClients = appDatabase.client().getAll()
            appDatabase.client().deleteAll()
            appDatabase.client().insertAll(*clients.toTypedArray())

            // Suggestions that were not in the client table, and clients still pending that the
            // server no longer sent, are kept.
            val pending = oldClients.filter { it.isPendingStatus && !clients.contains(it) }
            val gpsKept = oldClients.leftJoin(spDropdownClientGps.clients)
            val vctKept = oldClients.leftJoin(spDropdownClientVct.clients)
            // The kept lists were computed above from the current contents, so they survive this
            // clearing.
            spDropdownClientGps.deleteAllData()
            spDropdownClientVct.deleteAllData()
            (clients.filter { it.isGps } + gpsKept + pending.filter { it.isGps }).forEach { spDropdownClientGps.addNewClient(it) }
            (clients.filter { it.isVct } + vctKept + pending.filter { it.isVct }).forEach { spDropdownClientVct.addNewClient(it) }
            view.hideProgressDialog()
            // A null or blank message shows nothing, but the progress dialog has already closed
            // either way.
            if (!t.message.isNullOrBlank()) view.showMessage(t.message!!)
        }
    }

    /**
     * Nothing was deleted yet, so the stored clients and suggestion lists stay as they were.
     */
    override fun onError(baseResponse: BaseResponse) {
        presenter.view.hideProgressDialog()
        presenter.view.showError(baseResponse.errorMessage)
    }
}
