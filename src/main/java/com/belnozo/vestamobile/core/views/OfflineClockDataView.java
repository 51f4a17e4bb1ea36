/*
 * Contract for the offline clock list screen. It shows shifts, switches the submit button on and
 * off, shows sync progress, shows errors and update prompts, and gives the default community text.
 */
package com.belnozo.vestamobile.core.views;

import com.belnozo.vestamobile.views.adapters.offlinegps.Shift;

import java.util.List;

public interface OfflineClockDataView {
    void refresh();
    void showClocks(List<Shift> shifts);
    void clearData();
    void showMessage(String message);
    void showSubmitButton();
    void hideSubmitButton();
    void showSyncProgressDialog();
    void hideProgressDialog();
    void showError(String error);
    /**
     * Returns the network error text so the caller can show it through showError or showMessage.
     */
    String getNetErrorText();
    void showRequiredUpdateNow();
    /**
     * Takes the release name so an optional update prompt can name the version, unlike
     * showRequiredUpdateNow.
     */
    void showRequiredOptionalUpdate(String releaseName);
    String getDefaultCommunity();
}
