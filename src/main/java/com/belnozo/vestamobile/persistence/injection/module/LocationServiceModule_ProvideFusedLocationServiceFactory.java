/*
 * Dagger provider for the unqualified, fused-backed LocationService in LocationServiceModule. On
 * each get() it takes a Context and then a FusedLocationProviderClient from their providers,
 * passes both to provideFusedLocationService, and rejects a null result with a
 * NullPointerException. The factory itself creates a new service on every call; the singleton
 * scope declared in the module is not enforced here.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.services.LocationService;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LocationServiceModule_ProvideFusedLocationServiceFactory implements Factory<LocationService> {
    private final LocationServiceModule module;

    private final Provider<Context> contextProvider;

    // Read on every get(), so the client comes from whatever scoping its own provider applies.
    private final Provider<FusedLocationProviderClient> clientProvider;

    public LocationServiceModule_ProvideFusedLocationServiceFactory(
            LocationServiceModule module, Provider<Context> contextProvider,
            Provider<FusedLocationProviderClient> clientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public LocationService get() {
        return provideInstance(module, contextProvider, clientProvider);
    }

    // The Context is fetched first, then the client; an exception from either provider propagates
    // before the module method runs.
    public static LocationService provideInstance(LocationServiceModule module,
                                                  Provider<Context> contextProvider, Provider<FusedLocationProviderClient> clientProvider) {
        return proxyProvideFusedLocationService(module, contextProvider.get(), clientProvider.get());
    }

    public static LocationServiceModule_ProvideFusedLocationServiceFactory create(
            LocationServiceModule module, Provider<Context> contextProvider,
            Provider<FusedLocationProviderClient> clientProvider) {
        return new LocationServiceModule_ProvideFusedLocationServiceFactory(module, contextProvider, clientProvider);
    }

    // Throws a NullPointerException with this message if the module returns null.
    public static LocationService proxyProvideFusedLocationService(LocationServiceModule instance,
                                                                   Context context, FusedLocationProviderClient client) {
        return Preconditions.checkNotNull(instance.provideFusedLocationService(context, client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
