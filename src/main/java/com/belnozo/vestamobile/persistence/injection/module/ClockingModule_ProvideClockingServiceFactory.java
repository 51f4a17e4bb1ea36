/*
 * Factory that creates a ClockingService by resolving the API, Context and ActiveUserDao from
 * providers and passing them to ClockingModule.provideClockingService, which wraps them in a
 * ClockingServiceImpl. get() runs that path with the stored providers. The static create and proxy
 * methods let a caller build the factory or invoke the module directly.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.ClockingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockingModule_ProvideClockingServiceFactory
    implements Factory<ClockingService> {
  private final ClockingModule module;

  private final Provider<ClockingApi> clockingApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActiveUserDao> activeUserDaoProvider;

  public ClockingModule_ProvideClockingServiceFactory(
      ClockingModule module,
      Provider<ClockingApi> clockingApiProvider,
      Provider<Context> contextProvider,
      Provider<ActiveUserDao> activeUserDaoProvider) {
    this.module = module;
    this.clockingApiProvider = clockingApiProvider;
    this.contextProvider = contextProvider;
    this.activeUserDaoProvider = activeUserDaoProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new ClockingServiceImpl; keeping one per
   * fragment depends on whatever holds this factory.
   */
  @Override
  public ClockingService get() {
    return provideInstance(
        module, clockingApiProvider, contextProvider, activeUserDaoProvider);
  }

  /**
   * Providers are resolved left to right, API then context then DAO; this follows the module's
   * parameter order, not ClockingServiceImpl's, which takes the context first.
   */
  public static ClockingService provideInstance(
      ClockingModule module,
      Provider<ClockingApi> clockingApiProvider,
      Provider<Context> contextProvider,
      Provider<ActiveUserDao> activeUserDaoProvider) {
    return proxyProvideClockingService(
        module, clockingApiProvider.get(), contextProvider.get(), activeUserDaoProvider.get());
  }

  public static ClockingModule_ProvideClockingServiceFactory create(
      ClockingModule module,
      Provider<ClockingApi> clockingApiProvider,
      Provider<Context> contextProvider,
      Provider<ActiveUserDao> activeUserDaoProvider) {
    return new ClockingModule_ProvideClockingServiceFactory(
        module, clockingApiProvider, contextProvider, activeUserDaoProvider);
  }

  /**
   * A null service throws a NullPointerException with the message below.
   */
  public static ClockingService proxyProvideClockingService(
      ClockingModule instance,
      ClockingApi clockingApi,
      Context ctx,
      ActiveUserDao activeUserDao) {
    return Preconditions.checkNotNull(
        instance.provideClockingService(clockingApi, ctx, activeUserDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
