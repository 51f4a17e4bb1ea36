/*
 * Operations that every screen service shares. These cover network subscription and availability,
 * the device's automatic time and time-zone settings, bulk clock sync, loading the client list,
 * and subscribing to message topics. Results that come from the server arrive through an
 * ApiListener typed to the matching response.
 */
package com.belnozo.vestamobile.core.services;

import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.core.model.response.BaseResponse;
import com.belnozo.vestamobile.core.model.response.ClientsResponse;
import com.belnozo.vestamobile.core.model.response.ClockingResponse;
import com.belnozo.vestamobile.presenters.UpdatePinDto;

import java.util.List;

public interface BaseService {
    /**
     * Declared with no listener or return value, so whatever it releases is handled by the
     * implementation.
     */
    void unsubscribeNetwork();
    boolean isNetAvailable();
    /**
     * This method and isAutoTimeZone report two separate device settings, so a caller checks each
     * one.
     */
    boolean isAutoTime();
    boolean isAutoTimeZone();
    /**
     * Sends a whole list of offline clocks in one call, and the ignoreVersion flag is an unboxed
     * boolean here, unlike updatePin's.
     */
    void syncClocks(List<OffClock> clocks, boolean ignoreVersion, String userId, ApiListener<ClockingResponse> apiListener);
    void getAllClients(String userId, ApiListener<ClientsResponse> apiListener);
    void subscribeMessage(String vestaTopic);
    void unSubscribeMessage(String vestaTopic);
    /**
     * ignoreVersion is a boxed Boolean, so a null can be passed here.
     */
    void updatePin(UpdatePinDto updatePinDto, Boolean ignoreVersion, ApiListener<BaseResponse> apiListener);
}
