/*
 * Dagger module that owns the application-wide bindings, each marked @Singleton so that one
 * instance lives per component that holds the module. The Context comes from the constructor and
 * feeds the permission and location helpers. BaseService is assembled from the injected API,
 * context, DAO and agency config, plus the process-wide FirebaseMessaging instance.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.services.BaseServiceImpl;
import com.belnozo.vestamobile.persistence.utilities.LocationUtil;
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil;
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtilImpl;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    /**
     * provideContext hands out whatever context the caller passes, unchanged.
     */
    private final Context context;

    public AppModule(Context c){
        context = c;
    }

    @Provides @Singleton
    Context provideContext(){ return context;}

    @Provides @Singleton
    PermissionsUtil providePermissionModule(){ return new PermissionsUtilImpl(context); }

    /**
     * Returns the application's static instance rather than the held context; a null result is
     * rejected by the factory's not-null check.
     */
    @Provides @Singleton
    VestaMobileApp provideVestaMobileApp() { return VestaMobileApp.getInstance();}

    @Singleton
    @Provides
    LocationUtil provideLocationUtils(Context ctx){
        return new LocationUtil(ctx);
    }

    @Singleton
    @Provides
    public BaseService provideBaseService(ClockingApi clockApi, Context ctx, ActiveUserDao activeUserDao,
                                          ActiveAgencyConfig activeAgencyConfig){
        return new BaseServiceImpl(clockApi, ctx, activeUserDao, activeAgencyConfig, FirebaseMessaging.getInstance());
    }
}
