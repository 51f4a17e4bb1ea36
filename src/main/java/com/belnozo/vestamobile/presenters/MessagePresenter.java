/*
 * Loads pages of messages for the current user's agency and passes them to a MessageView, tracking
 * the next page to ask for and whether a request is still open. loadMessages checks three
 * conditions before calling the service, and its callback moves to the next page only when the
 * page returned is non-empty.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.response.BaseResponse;
import com.belnozo.vestamobile.core.model.response.MessageResponse;
import com.belnozo.vestamobile.core.services.MessageService;
import com.belnozo.vestamobile.core.views.MessageView;
import com.belnozo.vestamobile.persistence.utilities.NetworkUtil;

import javax.inject.Inject;

/**
 * The presenter for the message view
 */
public class MessagePresenter {
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor; loadMessages relies on it being set first.
     */
    @Inject
    ActiveUserDao mActiveUserDao;

    private MessageView view;
    private MessageService service;
    /**
     * Next page to request, starting at 1; after pages 1 and 2 both return messages, the next call
     * asks for page 3.
     */
    private int mPageNumber = 1;
    /**
     * True from sending a request until either callback runs; blocks overlapping requests.
     */
    private boolean mIsLoading;

    @Inject
    public MessagePresenter(MessageView view, MessageService service) {
        this.view = view;
        this.service = service;
    }

    /**
     * Loads messages from the server and handles possible failure cases
     */
    public void loadMessages() {
        if (mIsLoading) // if awaiting a response from the last request, return
            return;
        // Checked before reading the user, so with no network the DAO is not touched.
        if (!NetworkUtil.INSTANCE.isNetAvailable(view.getActivity())) { // if the device has no internet
            view.showNetworkError();
            return;
        }

        String agencyId = mActiveUserDao.getUser().getAgencyId();
        if(agencyId.isEmpty()){
            view.showAgencyIdError();
            return;
        }

        view.showProgressDialog();
        // Set only after every early return, so a failed check never leaves loading stuck at true.
        mIsLoading = true;
        service.loadMessages(agencyId, mPageNumber, new ApiListener<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse response) {
                mIsLoading = false;
                // An empty page leaves the page number as it is, so the next call asks for that
                // same page again.
                if (response.getMessages().size() > 0) {
                    mPageNumber++;
                    view.addMessages(response.getMessages());
                }
                view.hideProgressDialog();
            }

            @Override
            public void onError(BaseResponse response) { // if the request failed
                view.hideProgressDialog();
                view.showError(response.getErrorMessage());
                mIsLoading = false;
            }
        });
    }

    /**
     * Unsubscribes the network request
     */
    public void onPause() {
        service.unsubscribeNetwork();
    }
}
