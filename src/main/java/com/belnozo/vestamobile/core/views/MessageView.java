/*
 * Contract for a message list screen that shows errors and progress, appends pages of messages and
 * exposes its Activity.
 */
package com.belnozo.vestamobile.core.views;

import android.app.Activity;

import com.belnozo.vestamobile.core.model.Message;

import java.util.List;

public interface MessageView {
    void showAgencyIdError();
    void showProgressDialog();
    void hideProgressDialog();
    void showError(String error);
    void showNetworkError();
    /**
     * Adds a list of messages, which fits the offset paging in MessageService.loadMessages.
     */
    void addMessages(List<Message> items);
    Activity getActivity();
}
