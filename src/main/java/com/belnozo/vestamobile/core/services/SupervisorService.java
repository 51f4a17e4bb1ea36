/*
 * Supervisor operations for saving a client's updated location and fetching a client's pinned
 * activity data.
 */
package com.belnozo.vestamobile.core.services;

import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.ClientInfo;
import com.belnozo.vestamobile.core.model.response.LearnedLocationResponse;
import com.belnozo.vestamobile.core.model.response.pinnedactivity.PinnedActivityResponse;

public interface SupervisorService extends BaseService {
    /**
     * Sends a whole ClientInfo and gets a LearnedLocationResponse back.
     */
    void updateLocation(ClientInfo clientInfo, ApiListener<LearnedLocationResponse> listener);
    /**
     * Returns the same PinnedActivityResponse that SupervisorView.showClientPosition accepts.
     */
    void getClientInfo(String agencyId, String clientId, ApiListener<PinnedActivityResponse> listener);
}
