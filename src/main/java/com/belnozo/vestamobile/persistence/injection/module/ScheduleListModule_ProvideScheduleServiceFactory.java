/*
 * Creates the ScheduleListService binding by resolving a Context and a ClockingApi from their
 * providers and passing them to ScheduleListModule.provideScheduleService. get() runs through
 * provideInstance, which queries both providers, and then proxyProvideScheduleService, which
 * throws if the module returns null. No instance is stored, so each get() calls the module again.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.ScheduleListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleListModule_ProvideScheduleServiceFactory
        implements Factory<ScheduleListService> {
    private final ScheduleListModule module;
    private final Provider<Context> contextProvider;
    /**
     * Queried on each get(); its value is passed straight through to the module.
     */
    private final Provider<ClockingApi> webapiProvider;

    public ScheduleListModule_ProvideScheduleServiceFactory(
            final ScheduleListModule module,
            final Provider<Context> contextProvider,
            final Provider<ClockingApi> webapiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.webapiProvider = webapiProvider;
    }

    @Override
    public ScheduleListService get() {
        return provideInstance(module, contextProvider, webapiProvider);
    }

    public static ScheduleListService provideInstance(
            final ScheduleListModule module,
            final Provider<Context> contextProvider,
            final Provider<ClockingApi> webapiProvider) {
        // Context is resolved before the API because arguments are evaluated left to right.
        return proxyProvideScheduleService(module, contextProvider.get(), webapiProvider.get());
    }

    public static ScheduleListModule_ProvideScheduleServiceFactory create(
            final ScheduleListModule module,
            final Provider<Context> contextProvider,
            final Provider<ClockingApi> webapiProvider) {
        // Only stores the references; providers are not touched until get().
        return new ScheduleListModule_ProvideScheduleServiceFactory(
                module, contextProvider, webapiProvider);
    }

    public static ScheduleListService proxyProvideScheduleService(
            final ScheduleListModule module,
            final Context context,
            final ClockingApi webapi) {
        // A null service from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideScheduleService(context, webapi),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
