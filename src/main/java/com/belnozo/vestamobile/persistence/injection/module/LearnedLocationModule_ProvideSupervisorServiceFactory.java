/*
 * Dagger provider that gets a SupervisorService from LearnedLocationModule. get() resolves the
 * Context and ClockingApi from their providers at call time, passes them to the module's
 * provideSupervisorService, and turns a null result into a NullPointerException. The factory keeps
 * no instance, so each get() creates a new service, and any reuse has to come from whoever holds
 * the factory.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.SupervisorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LearnedLocationModule_ProvideSupervisorServiceFactory implements Factory<SupervisorService> {
    private final LearnedLocationModule module;

    // Providers are stored rather than values, so the dependencies are only resolved when get()
    // runs.
    private final Provider<Context> contextProvider;

    private final Provider<ClockingApi> clockingApiProvider;

    public LearnedLocationModule_ProvideSupervisorServiceFactory(LearnedLocationModule module,
                                                                 Provider<Context> contextProvider, Provider<ClockingApi> clockingApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clockingApiProvider = clockingApiProvider;
    }

    @Override
    public SupervisorService get() {
        return provideInstance(module, contextProvider, clockingApiProvider);
    }

    // This static form builds an instance without a factory object; the dependencies are fetched
    // in argument order, Context before ClockingApi.
    public static SupervisorService provideInstance(LearnedLocationModule module,
                                                    Provider<Context> contextProvider, Provider<ClockingApi> clockingApiProvider) {
        return proxyProvideSupervisorService(module, contextProvider.get(), clockingApiProvider.get());
    }

    public static LearnedLocationModule_ProvideSupervisorServiceFactory create(
            LearnedLocationModule module, Provider<Context> contextProvider,
            Provider<ClockingApi> clockingApiProvider) {
        return new LearnedLocationModule_ProvideSupervisorServiceFactory(module, contextProvider, clockingApiProvider);
    }

    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // which a non-@Nullable @Provides method may not do.
    public static SupervisorService proxyProvideSupervisorService(LearnedLocationModule instance,
                                                                  Context context, ClockingApi clockingApi) {
        return Preconditions.checkNotNull(instance.provideSupervisorService(context, clockingApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
