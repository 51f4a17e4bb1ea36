/*
 * Dagger provider for the LocationService named GPSLocationService. get() resolves a Context from
 * its provider, passes it to provideGpsLocationService, and turns a null result into a
 * NullPointerException. Nothing is cached, so each call creates a new GPS service, and singleton
 * behaviour has to come from whoever holds the factory.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.services.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LocationServiceModule_ProvideGpsLocationServiceFactory implements Factory<LocationService> {
    private final LocationServiceModule module;

    // Resolved on each get(), not at construction.
    private final Provider<Context> contextProvider;

    public LocationServiceModule_ProvideGpsLocationServiceFactory(LocationServiceModule module,
                                                                  Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationService get() {
        return provideInstance(module, contextProvider);
    }

    public static LocationService provideInstance(LocationServiceModule module,
                                                  Provider<Context> contextProvider) {
        return proxyProvideGpsLocationService(module, contextProvider.get());
    }

    public static LocationServiceModule_ProvideGpsLocationServiceFactory create(
            LocationServiceModule module, Provider<Context> contextProvider) {
        return new LocationServiceModule_ProvideGpsLocationServiceFactory(module, contextProvider);
    }

    // A static entry point taking a ready Context; the null check applies here as well.
    public static LocationService proxyProvideGpsLocationService(LocationServiceModule instance,
                                                                 Context context) {
        return Preconditions.checkNotNull(instance.provideGpsLocationService(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
