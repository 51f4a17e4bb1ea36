package com.belnozo.vestamobile.core.services;

import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.core.model.response.ClientResponse;
import com.belnozo.vestamobile.core.model.response.ClockingResponse;

/**
 * Clocking calls; every result is delivered asynchronously through an ApiListener.
 */
public interface ClockingService extends BaseService {

    /**
     * The caller passes the ignore-version and submit-anyway flags, unlike clockOut, whose
     * signature has no such flags.
     */
    void clockIn(OffClock clock, boolean ignoreVersion, boolean submitAnyway, ApiListener<ClockingResponse> apiListener);

    void clockOut(OffClock data, ApiListener<ClockingResponse> apiListener);

    void getClientStatus(String userId, String clientId, ApiListener<ClientResponse> apiListener);
}
