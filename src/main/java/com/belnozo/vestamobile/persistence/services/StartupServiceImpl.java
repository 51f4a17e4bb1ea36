/*
 * Asks the startup endpoint of ClockingApi for a user's last screen, and the inherited
 * requestServer delivers the result to the listener. Only the API is set here; no base context is
 * stored.
 */
package com.belnozo.vestamobile.persistence.services;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.response.StartupResponse;
import com.belnozo.vestamobile.core.services.StartupService;

public class StartupServiceImpl extends BaseServiceImpl implements StartupService {
    public StartupServiceImpl(ClockingApi api) {
        super.setBaseClockingApi(api);
    }

    @Override
    public void getLastScreen(String userId, ApiListener<StartupResponse> listener) {
        requestServer(getBaseClockingApi().startup(userId), listener);
    }
}
