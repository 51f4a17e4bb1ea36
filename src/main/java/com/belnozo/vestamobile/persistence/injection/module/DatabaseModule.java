/*
 * Declares how the injection graph builds the database-layer objects and the instant message
 * service. Each provider is marked @Singleton, so a component with that scope keeps one result per
 * component. Methods that take a Context or a ClockingApi need those types bound elsewhere in the
 * graph. Some methods construct a new object on each call. Others return whatever the class's
 * static getInstance() gives back.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.core.services.InstantMessageService;
import com.belnozo.vestamobile.persistence.database.ActiveAgencyConfigImpl;
import com.belnozo.vestamobile.persistence.database.ActiveUserDaoImpl;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct;
import com.belnozo.vestamobile.persistence.database.DbSpLoggerImpl;
import com.belnozo.vestamobile.persistence.database.DbSpSadDevice;
import com.belnozo.vestamobile.persistence.database.DbTokenRecord;
import com.belnozo.vestamobile.persistence.database.DbVisitLocation;
import com.belnozo.vestamobile.persistence.database.GpsActivityDaoImpl;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDaoImpl;
import com.belnozo.vestamobile.persistence.database.TokenActivityDaoImpl;
import com.belnozo.vestamobile.persistence.services.InstantMessageServiceImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DatabaseModule {

    /**
     * The graph matches this binding by its return type, OfflineGpsDao, not by the method name.
     * The same holds for every method below.
     */
    @Provides
    @Singleton
    OfflineGpsDao provideDbClocking() {
        return new OfflineGpsDaoImpl();
    }

    @Provides
    @Singleton
    ActiveUserDao provideDbToken() {
        // Returns ActiveUserDaoImpl's own static instance rather than building one.
        return ActiveUserDaoImpl.getInstance();
    }

    @Provides
    @Singleton
    ActiveAgencyConfig provideActiveAgencyConfig(Context context) {
        return new ActiveAgencyConfigImpl(context);
    }

    @Provides
    @Singleton
    DbSpLogger provideDbActiveUser() {
        // getInstance is reached through DbSpLoggerImpl's Companion object, and the result is
        // exposed as the DbSpLogger interface.
        return DbSpLoggerImpl.Companion.getInstance();
    }

    @Provides
    @Singleton
    DbSpClientSuggestionGps provideDbClient() {
        return DbSpClientSuggestionGps.getInstance();
    }

    @Provides
    @Singleton
    DbVisitLocation provideDbVisitLocation(Context context) {
        return new DbVisitLocation(context);
    }


    @Provides
    @Singleton
    DbSpSadDevice provideSadDeviceDb(Context context) {
        // Unlike DbVisitLocation and DbTokenRecord, which are constructed with new, this class
        // passes the Context to its static getInstance.
        return DbSpSadDevice.getInstance(context);
    }

    @Provides
    @Singleton
    DbTokenRecord provideDbTokenRecord(Context context) {
        return new DbTokenRecord(context);
    }

    @Provides
    @Singleton
    DbSpClientSuggestionVct provideVctClientSuggestion(Context context) {
        // Also builds through getInstance(context), the same way DbSpSadDevice does.
        return DbSpClientSuggestionVct.getInstance(context);
    }

    @Provides
    @Singleton
    InstantMessageService provideInstantMessageRepository(ClockingApi clockingApi) {
        return new InstantMessageServiceImpl(clockingApi);
    }

    @Provides
    @Singleton
    GpsActivityDao provideGpsActivityDao(Context context) {
        // GpsActivityDaoImpl and TokenActivityDaoImpl are each constructed with the Context and
        // exposed through their interfaces.
        return new GpsActivityDaoImpl(context);
    }

    @Provides
    @Singleton
    TokenActivityDao provideTokenActivityDao(Context context) {
        return new TokenActivityDaoImpl(context);
    }
}
