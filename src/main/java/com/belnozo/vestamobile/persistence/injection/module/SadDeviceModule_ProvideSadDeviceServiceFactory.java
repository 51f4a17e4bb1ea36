/*
 * Creates the SadDeviceService binding by resolving an ActiveUserDao and a ClockingApi from their
 * providers and passing them to SadDeviceModule.provideSadDeviceService. get() runs through
 * provideInstance, which queries both providers, and then proxyProvideSadDeviceService, which
 * throws on a null result. Nothing is cached, so every get() builds through the module again.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.SadDeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SadDeviceModule_ProvideSadDeviceServiceFactory implements Factory<SadDeviceService> {
    private final SadDeviceModule module;
    private final Provider<ActiveUserDao> activeUserDaoProvider;
    /**
     * Used as supplied; this class does not check the name qualifier that the module method
     * declares.
     */
    private final Provider<ClockingApi> clockingApiProvider;

    public SadDeviceModule_ProvideSadDeviceServiceFactory(
            final SadDeviceModule module,
            final Provider<ActiveUserDao> activeUserDaoProvider,
            final Provider<ClockingApi> clockingApiProvider) {
        this.module = module;
        this.activeUserDaoProvider = activeUserDaoProvider;
        this.clockingApiProvider = clockingApiProvider;
    }

    @Override
    public SadDeviceService get() {
        return provideInstance(module, activeUserDaoProvider, clockingApiProvider);
    }

    public static SadDeviceService provideInstance(
            final SadDeviceModule module,
            final Provider<ActiveUserDao> activeUserDaoProvider,
            final Provider<ClockingApi> clockingApiProvider) {
        // The DAO provider is queried before the API provider, following left-to-right argument
        // evaluation, and both values are passed in the module method's parameter order.
        return proxyProvideSadDeviceService(
                module, activeUserDaoProvider.get(), clockingApiProvider.get());
    }

    public static SadDeviceModule_ProvideSadDeviceServiceFactory create(
            final SadDeviceModule module,
            final Provider<ActiveUserDao> activeUserDaoProvider,
            final Provider<ClockingApi> clockingApiProvider) {
        // Stores the providers without calling them, so a failing dependency only surfaces on
        // get().
        return new SadDeviceModule_ProvideSadDeviceServiceFactory(
                module, activeUserDaoProvider, clockingApiProvider);
    }

    public static SadDeviceService proxyProvideSadDeviceService(
            final SadDeviceModule module,
            final ActiveUserDao dao,
            final ClockingApi webapi) {
        // A null service from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSadDeviceService(dao, webapi),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
