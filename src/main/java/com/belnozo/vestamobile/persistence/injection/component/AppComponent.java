/*
 * Declares the application-wide Dagger graph. It combines five modules and exposes databases,
 * DAOs, location services, clocking APIs and utilities through provision methods. Components that
 * depend on this one, such as the clocking and attendant screening components, can reach only the
 * objects exposed here, so a binding they need must have a method in this interface. The inject
 * methods fill the @Inject fields of the listed application, activity and fragment classes, and an
 * instance must pass through inject before those fields are read.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.core.services.InstantMessageService;
import com.belnozo.vestamobile.core.services.LocationService;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct;
import com.belnozo.vestamobile.persistence.database.DbSpSadDevice;
import com.belnozo.vestamobile.persistence.database.DbTokenRecord;
import com.belnozo.vestamobile.persistence.database.DbVisitLocation;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;
import com.belnozo.vestamobile.persistence.injection.module.AppModule;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule;
import com.belnozo.vestamobile.persistence.injection.module.LocationServiceModule;
import com.belnozo.vestamobile.persistence.injection.module.NetworkModule;
import com.belnozo.vestamobile.persistence.injection.module.RoomModule;
import com.belnozo.vestamobile.persistence.utilities.LocationUtil;
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil;
import com.belnozo.vestamobile.views.activities.ChattingActivity;
import com.belnozo.vestamobile.views.activities.SettingsActivity;
import com.belnozo.vestamobile.views.activities.UpdatePinActivity;
import com.belnozo.vestamobile.views.fragments.HomeFragmentState;
import com.belnozo.vestamobile.views.fragments.OfflineClockFragment;
import com.belnozo.vestamobile.views.fragments.OfflineTokenFragment;
import com.belnozo.vestamobile.views.fragments.SchedulesFragmentState;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Singleton-scoped bindings from the listed modules are tied to one instance of this component,
 * and each is created at most once per instance. To share them app-wide, one component instance
 * must live as long as the app.
 */
@Singleton
@Component(modules = {
        AppModule.class,
        NetworkModule.class,
        DatabaseModule.class,
        LocationServiceModule.class,
        RoomModule.class})
public interface AppComponent {

    Context exposeContext();
    VestaMobileApp exposeVestaMobileApp();

    ClockingApi exposeClockApi();

    // The qualifier keeps this ClockingApi apart from the unqualified one above. The string must
    // match the @Named value on the providing module method, or Dagger reports a missing binding
    // at build time.
    @Named ("clockApi_single_try")
    ClockingApi exposeSingleTryClockApi();

    // Only this named binding is the GPS variant; the unqualified LocationService below is a
    // separate binding, and callers choose between them by which method they call.
    @Named ("GPSLocationService")
    LocationService exposeGpsLocationService();

    LocationService exposeFusedLocationService();

    PermissionsUtil permission();

    InstantMessageService exposeInstantMessageRepository();

    AppDatabase exposeAppDatabase();

    ActiveUserDao exposeDbToken();

    OfflineGpsDao exposeDbClocking();

    DbSpClientSuggestionVct exposeDbVctClient();

    GpsActivityDao exposeGpsActivityDao();

    TokenActivityDao exposeTokenActivityDao();

    DbSpClientSuggestionGps exposeDbClient();

    DbTokenRecord exposeDbTokenRecord();

    DbVisitLocation exposeDbVisitLocation();

    ActiveAgencyConfig exposeActiveAgencyConfig();

    LocationUtil exposeLocationUtils();

    DbSpLogger exposeDbLogger();

    DbSpSadDevice exposeDbSadDevice();

    // Dagger fills only the @Inject fields of the declared parameter type. A class not listed here
    // cannot be injected by this component, and a subclass passed in gets only the fields its
    // listed supertype declares.
    void inject(VestaMobileApp vestaMobileApp);
    void inject(SettingsActivity settingsActivity);
    void inject(SchedulesFragmentState schedulesFragmentState);
    void inject(OfflineTokenFragment offlineTokenFragment);
    void inject(UpdatePinActivity updatePinActivity);
    void inject(ChattingActivity chattingActivity);
    void inject(HomeFragmentState homeFragmentState);
    void inject(OfflineClockFragment offlineClockFragment);


}
