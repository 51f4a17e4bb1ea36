/*
 * Provides the main activity's view and its base service, both at activity scope. The view comes
 * back exactly as it was passed in. The service is built from the clocking API, a context, the
 * active-user and agency-config stores, and the Firebase messaging instance.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.core.views.MainView;
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity;
import com.belnozo.vestamobile.persistence.services.BaseServiceImpl;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Provides;

@dagger.Module
public class MainActModule {
    private MainView view;

    public MainActModule (MainView view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    public MainView provideMainView() {
        return this.view;
    }

    @PerActivity
    @Provides
    public BaseService provideBaseService (ClockingApi api, Context ctx, ActiveUserDao userDao, ActiveAgencyConfig agencyDao) {
        // FirebaseMessaging comes from its static default instance, not from a parameter, so the
        // graph cannot supply a different one.
        return new BaseServiceImpl(api, ctx, userDao, agencyDao, FirebaseMessaging.getInstance());
    }
}
