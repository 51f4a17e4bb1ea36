/*
 * Service that asks which screen a given user last reached.
 */
package com.belnozo.vestamobile.core.services;

import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.response.StartupResponse;

public interface StartupService extends BaseService {
    void getLastScreen(String userId, ApiListener<StartupResponse> listener);
}
