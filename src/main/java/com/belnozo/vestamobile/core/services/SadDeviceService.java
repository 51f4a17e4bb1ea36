/*
 * Service that sends token-in and token-out records for one OffClock and reports a TokenResponse.
 * It also inherits all of BaseService.
 */
package com.belnozo.vestamobile.core.services;

import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenResponse;

public interface SadDeviceService  extends  BaseService {

    /**
     * The submitAnyway flag comes before ignoreVersion here, which is the reverse of
     * ClockingService.clockIn, so callers must check the order.
     */
    void tokenIn(OffClock clock, boolean submitAnyway, boolean ignoreVersion, ApiListener<TokenResponse> apiListener);
    void tokenOut(OffClock clock, boolean submitAnyway, boolean ignoreVersion, ApiListener<TokenResponse> apiListener);
}
