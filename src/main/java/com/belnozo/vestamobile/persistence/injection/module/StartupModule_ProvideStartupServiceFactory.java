/*
 * Creates the StartupService binding by resolving a ClockingApi from its provider and passing it
 * to StartupModule.provideStartupService. get() runs through provideInstance, which queries the
 * provider, and then proxyProvideStartupService, which throws if the module returns null; nothing
 * is cached between calls.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.StartupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ProvideStartupServiceFactory implements Factory<StartupService> {
    private final StartupModule module;
    /**
     * Stored unresolved; it is asked for an API each time a service is requested.
     */
    private final Provider<ClockingApi> apiProvider;

    public StartupModule_ProvideStartupServiceFactory(
            final StartupModule module,
            final Provider<ClockingApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public StartupService get() {
        return provideInstance(module, apiProvider);
    }

    public static StartupService provideInstance(
            final StartupModule module,
            final Provider<ClockingApi> apiProvider) {
        return proxyProvideStartupService(module, apiProvider.get());
    }

    public static StartupModule_ProvideStartupServiceFactory create(
            final StartupModule module,
            final Provider<ClockingApi> apiProvider) {
        return new StartupModule_ProvideStartupServiceFactory(module, apiProvider);
    }

    public static StartupService proxyProvideStartupService(
            final StartupModule module,
            final ClockingApi api) {
        // A null service from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideStartupService(api),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
