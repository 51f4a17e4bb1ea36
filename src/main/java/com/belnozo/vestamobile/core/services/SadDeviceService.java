package com.belnozo.vestamobile.core.services;

import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenResponse;

/**
 * Token in and out calls take the same arguments as clockIn, and each returns a TokenResponse.
 */
public interface SadDeviceService  extends  BaseService {

    void tokenIn(OffClock data, boolean isNetworkAvailable, boolean isSupervisor, ApiListener<TokenResponse> apiListener);
    void tokenOut(OffClock data, boolean isNetworkAvailable, boolean isSupervisor, ApiListener<TokenResponse> apiListener);
}
