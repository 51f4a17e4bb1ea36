/*
 * Creates the RegisteringService binding by resolving a Context and a ClockingApi from their
 * providers and passing them to RegisteringModule.provideRegisteringService. get() runs through
 * provideInstance, which queries both providers, and then proxyProvideRegisteringService, which
 * throws if the module returns null. No result is kept, so each get() reaches the module again.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.RegisteringService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisteringModule_ProvideRegisteringServiceFactory implements Factory<RegisteringService> {
    private final RegisteringModule module;
    private final Provider<Context> contextProvider;
    /**
     * This provider is used as given; no qualifier is checked in this class.
     */
    private final Provider<ClockingApi> apiProvider;

    public RegisteringModule_ProvideRegisteringServiceFactory(
            final RegisteringModule module,
            final Provider<Context> contextProvider,
            final Provider<ClockingApi> apiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public RegisteringService get() {
        return provideInstance(module, contextProvider, apiProvider);
    }

    public static RegisteringService provideInstance(
            final RegisteringModule module,
            final Provider<Context> contextProvider,
            final Provider<ClockingApi> apiProvider) {
        // The Context provider is queried before the API provider because arguments are evaluated
        // left to right.
        return proxyProvideRegisteringService(module, contextProvider.get(), apiProvider.get());
    }

    public static RegisteringModule_ProvideRegisteringServiceFactory create(
            final RegisteringModule module,
            final Provider<Context> contextProvider,
            final Provider<ClockingApi> apiProvider) {
        return new RegisteringModule_ProvideRegisteringServiceFactory(module, contextProvider, apiProvider);
    }

    public static RegisteringService proxyProvideRegisteringService(
            final RegisteringModule module,
            final Context context,
            final ClockingApi webapi) {
        // Guards the graph against a null service: checkNotNull throws NullPointerException with
        // this message rather than returning null.
        return Preconditions.checkNotNull(
                module.provideRegisteringService(context, webapi),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
