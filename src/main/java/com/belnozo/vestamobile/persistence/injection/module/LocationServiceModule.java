/*
 * Binds location services as application-wide singletons: a GPS-based LocationService under the
 * name GPSLocationService, an unqualified LocationService backed by the fused provider, and the
 * FusedLocationProviderClient it needs, obtained from Play services.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.services.LocationService;
import com.belnozo.vestamobile.persistence.services.FusedLocationService;
import com.belnozo.vestamobile.persistence.services.GPSLocationService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Dependency injection module for LocationService
 */
@dagger.Module
public class LocationServiceModule {

    @Provides
    @Singleton
    @Named("GPSLocationService")
    LocationService provideGpsLocationService(Context context) {
        return new GPSLocationService(context);
    }

    @Provides
    @Singleton
    LocationService provideFusedLocationService(Context context, FusedLocationProviderClient client) {
        return new FusedLocationService(client);
    }

    /**
     * As a singleton, one client is shared by the fused service and any other consumer.
     */
    @Provides
    @Singleton
    FusedLocationProviderClient fusedLocationProviderClient(Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }
}
