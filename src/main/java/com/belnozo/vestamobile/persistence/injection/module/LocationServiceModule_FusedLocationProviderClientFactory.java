/*
 * Dagger provider for the FusedLocationProviderClient binding in LocationServiceModule. get() asks
 * contextProvider for a Context on each call and passes it to the module, which gets the client
 * from LocationServices; a null result becomes a NullPointerException. No client is cached here,
 * so single-instance behaviour has to come from outside the factory.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LocationServiceModule_FusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
    private final LocationServiceModule module;

    // Read lazily in provideInstance, once per get().
    private final Provider<Context> contextProvider;

    public LocationServiceModule_FusedLocationProviderClientFactory(
            LocationServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FusedLocationProviderClient get() {
        return provideInstance(module, contextProvider);
    }

    public static FusedLocationProviderClient provideInstance(LocationServiceModule module,
                                                              Provider<Context> contextProvider) {
        return proxyFusedLocationProviderClient(module, contextProvider.get());
    }

    public static LocationServiceModule_FusedLocationProviderClientFactory create(
            LocationServiceModule module, Provider<Context> contextProvider) {
        return new LocationServiceModule_FusedLocationProviderClientFactory(module, contextProvider);
    }

    // A separate static entry point that lets the module method run with a ready Context, without
    // going through providers.
    public static FusedLocationProviderClient proxyFusedLocationProviderClient(
            LocationServiceModule instance, Context context) {
        return Preconditions.checkNotNull(instance.fusedLocationProviderClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
