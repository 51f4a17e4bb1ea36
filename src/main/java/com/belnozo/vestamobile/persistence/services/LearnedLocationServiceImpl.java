/*
 * Implements SupervisorService by forwarding two ClockingApi calls through the inherited
 * requestServer, which receives the call's observable and the caller's listener. updateLocation
 * packs the client's id, coordinates and agency id into a string map before calling the API.
 * getClientInfo passes its two ids straight through.
 */
package com.belnozo.vestamobile.persistence.services;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.ClientInfo;
import com.belnozo.vestamobile.core.model.response.LearnedLocationResponse;
import com.belnozo.vestamobile.core.model.response.pinnedactivity.PinnedActivityResponse;
import com.belnozo.vestamobile.core.services.SupervisorService;

import java.util.HashMap;
import java.util.Map;

public class LearnedLocationServiceImpl extends BaseServiceImpl implements SupervisorService {

    public LearnedLocationServiceImpl(Context context, ClockingApi api) {
        super.setBaseContext(context);
        super.setBaseClockingApi(api);
    }

    @Override
    public void updateLocation(ClientInfo clientInfo, ApiListener<LearnedLocationResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", clientInfo.getClientId());
        params.put("latitude", clientInfo.getLatitude());
        params.put("longitude", clientInfo.getLongitude());
        // The agency id is sent under the key vClockUserId, so the request key differs from the
        // name of the model getter.
        params.put("vClockUserId", clientInfo.getAgencyId());
        requestServer(getBaseClockingApi().updateLocation(params), listener);
    }

    @Override
    public void getClientInfo(String agencyId, String clientId, ApiListener<PinnedActivityResponse> listener) {
        requestServer(getBaseClockingApi().getClientInfo(agencyId, clientId), listener);
    }
}
