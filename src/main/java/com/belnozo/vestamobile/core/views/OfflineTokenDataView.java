/*
 * Contract for the offline token list screen. It mirrors the offline clock view's list, submit
 * button, progress, error and update methods, but it lists SadDevice records.
 */
package com.belnozo.vestamobile.core.views;

import com.belnozo.vestamobile.core.model.SadDevice;

import java.util.List;

public interface OfflineTokenDataView {
    void refresh();
    /**
     * Shows the whole list at once and has no clearData method.
     */
    void showTokenList(List<SadDevice> offlineTokenList);
    void showMessage(String message);
    void showSubmitButton();
    void hideSubmitButton();
    void showSyncProgressDialog();
    void hideProgressDialog();
    void showError(String error);
    String getNetErrorText();
    void showRequiredUpdateNow();
    void showRequiredOptionalUpdate(String releaseName);
}
