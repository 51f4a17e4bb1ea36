/*
 * Two-step registration calls that each take the same Register model and report a RegisterResponse
 * to the listener.
 */
package com.belnozo.vestamobile.core.services;

import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.Register;
import com.belnozo.vestamobile.core.model.response.RegisterResponse;

/**
 * Stands alone rather than extending BaseService, so it has no network or time checks.
 */
public interface RegisteringService {
    void preRegister(Register register, ApiListener<RegisterResponse> apiListener);
    void register(Register register, ApiListener<RegisterResponse> apiListener);
}
