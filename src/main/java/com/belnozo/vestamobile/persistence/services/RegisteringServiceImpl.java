/*
 * Implements RegisteringService on top of BaseServiceImpl, and Dagger builds it through the
 * @Inject constructor. The constructor keeps ClockingApi in this class's own clockingApi field and
 * sets only the base context, not the base API. registering hands an observable and a listener to
 * the inherited requestServer, and getParams turns a Register into a string form map.
 */
package com.belnozo.vestamobile.persistence.services;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.Register;
import com.belnozo.vestamobile.core.model.response.RegisterResponse;
import com.belnozo.vestamobile.core.services.RegisteringService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class RegisteringServiceImpl extends BaseServiceImpl implements RegisteringService {
    protected ClockingApi clockingApi;

    @Inject
    public RegisteringServiceImpl(Context context, ClockingApi clockingApi) {
        this.clockingApi = clockingApi;
        super.setBaseContext(context);
    }

    @Override
    public void preRegister(Register register, ApiListener<RegisterResponse> listener) {
    }

    @Override
    public void register(Register register, ApiListener<RegisterResponse> listener) {
    }

    private void registering(Observable<Response<RegisterResponse>> observable, ApiListener<RegisterResponse> listener) {
        requestServer(observable, listener);
    }

    private Map<String, String> getParams(Register register){
        Map<String, String> map = new HashMap<>();
        // String concatenation turns the ids and the acknowledged flag into text; for example, an
        // id of 42 becomes "42" and a true flag becomes "true".
        map.put("agencyId", "" + register.getAgencyId());
        map.put("employeeId", register.getEmployeeId() + "");
        map.put("password", register.getPassword());
        map.put("deviceId", register.getDeviceId());
        map.put("acknowledged", register.acknowledged() + "");
        return map;
    }

}
