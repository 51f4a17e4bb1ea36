/*
 * Supplies InstantMessageService by pulling a ClockingApi from clockingApiProvider and passing it
 * to DatabaseModule.provideInstantMessageRepository, which constructs an InstantMessageServiceImpl
 * around it. get() delegates to provideInstance, which resolves the API and then calls the
 * null-checking proxy. Because the API is resolved on each call, this binding relies on a
 * ClockingApi binding being available whenever get() runs.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.InstantMessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideInstantMessageRepositoryFactory implements Factory<InstantMessageService> {
  private final DatabaseModule module;

  /**
   * Queried once per get() call, not when the factory is built.
   */
  private final Provider<ClockingApi> clockingApiProvider;

  public DatabaseModule_ProvideInstantMessageRepositoryFactory(DatabaseModule module,
      Provider<ClockingApi> clockingApiProvider) {
    this.module = module;
    this.clockingApiProvider = clockingApiProvider;
  }

  @Override
  public InstantMessageService get() {
    return provideInstance(module, clockingApiProvider);
  }

  public static InstantMessageService provideInstance(DatabaseModule module,
      Provider<ClockingApi> clockingApiProvider) {
    // The ClockingApi is obtained before the module call, so a failing provider means no service
    // is created.
    return proxyProvideInstantMessageRepository(module, clockingApiProvider.get());
  }

  public static DatabaseModule_ProvideInstantMessageRepositoryFactory create(DatabaseModule module,
      Provider<ClockingApi> clockingApiProvider) {
    return new DatabaseModule_ProvideInstantMessageRepositoryFactory(module, clockingApiProvider);
  }

  public static InstantMessageService proxyProvideInstantMessageRepository(DatabaseModule instance,
      ClockingApi clockingApi) {
    // A null from the module method raises a NullPointerException with this message rather than
    // returning null.
    return Preconditions.checkNotNull(instance.provideInstantMessageRepository(clockingApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
