/*
 * Dagger module for the registering screen: it returns the RegisteringView passed to its
 * constructor and builds a RegisteringServiceImpl from the Context and the ClockingApi bound under
 * the name clockApi_single_try, both under the PerActivity scope.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.RegisteringService;
import com.belnozo.vestamobile.core.views.RegisteringView;
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity;
import com.belnozo.vestamobile.persistence.services.RegisteringServiceImpl;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class RegisteringModule {

    /**
     * Kept from construction and returned unchanged; if it is null, the view factory's non-null
     * check throws.
     */
    private RegisteringView view;

    public RegisteringModule(RegisteringView view){
        this.view = view;
    }

    @PerActivity
    @Provides
    public RegisteringView provideRegisteringView() {
        return view;
    }

    @PerActivity
    @Provides
    public RegisteringService provideRegisteringService(Context context, @Named("clockApi_single_try") ClockingApi webapi) {
        return new RegisteringServiceImpl(context, webapi);
    }

}
