/*
 * Supplies the login screen's view and login service at activity scope. The view is the instance
 * handed to the constructor, and the service is a LoginServiceImpl built over the clocking API.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.services.LoginService;
import com.belnozo.vestamobile.core.views.LoginView;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity;
import com.belnozo.vestamobile.persistence.services.LoginServiceImpl;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    /**
     * provideLoginView returns this reference as it was given, so a null here makes its factory
     * throw.
     */
    private LoginView view;
    private Context context;

    public LoginModule(Context context, LoginView view) {
        this.view = view;
        this.context = context;
    }

    @Provides
    @PerActivity
    LoginView provideLoginView() {
        return view;
    }

    @Provides
    @PerActivity
    LoginService provideLoginService(OfflineGpsDao clockingDao,  ClockingApi clockingApi, DbSpLogger logger) {
        return new LoginServiceImpl(clockingApi);
    }
}
