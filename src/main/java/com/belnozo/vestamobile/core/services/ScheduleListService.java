/*
 * Service that fetches a schedule by agency, client and employee ids.
 */
package com.belnozo.vestamobile.core.services;

import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.response.ScheduleResponse;

public interface ScheduleListService extends BaseService {
    /**
     * All three ids are plain strings, and the result arrives as a ScheduleResponse.
     */
    void getSchedule(String agencyId, String clientId, String employeeId, ApiListener<ScheduleResponse> listener);
}
