/*
 * Factory that produces a BaseService by calling AppModule.provideBaseService with four
 * dependencies pulled from their providers. The instance method get() uses the stored providers.
 * The static methods let callers build a factory, or call the module directly, without holding
 * one.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.BaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBaseServiceFactory implements Factory<BaseService> {
  private final AppModule module;

  /**
   * Supplies the ClockingApi that becomes the module's clockApi argument.
   */
  private final Provider<ClockingApi> webServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActiveUserDao> activeUserDaoProvider;

  private final Provider<ActiveAgencyConfig> activeAgencyConfigProvider;

  public AppModule_ProvideBaseServiceFactory(
      AppModule module,
      Provider<ClockingApi> webServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActiveUserDao> activeUserDaoProvider,
      Provider<ActiveAgencyConfig> activeAgencyConfigProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
    this.contextProvider = contextProvider;
    this.activeUserDaoProvider = activeUserDaoProvider;
    this.activeAgencyConfigProvider = activeAgencyConfigProvider;
  }

  @Override
  public BaseService get() {
    return provideInstance(
        module,
        webServiceProvider,
        contextProvider,
        activeUserDaoProvider,
        activeAgencyConfigProvider);
  }

  /**
   * Resolves each provider with get() once, in the order API, context, DAO, agency config, then
   * delegates; if a provider fails, the error propagates before the module is called.
   */
  public static BaseService provideInstance(
      AppModule module,
      Provider<ClockingApi> webServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActiveUserDao> activeUserDaoProvider,
      Provider<ActiveAgencyConfig> activeAgencyConfigProvider) {
    return proxyProvideBaseService(
        module,
        webServiceProvider.get(),
        contextProvider.get(),
        activeUserDaoProvider.get(),
        activeAgencyConfigProvider.get());
  }

  /**
   * Static constructor used to wire the factory; it only stores the providers and does not resolve
   * any of them yet.
   */
  public static AppModule_ProvideBaseServiceFactory create(
      AppModule module,
      Provider<ClockingApi> webServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActiveUserDao> activeUserDaoProvider,
      Provider<ActiveAgencyConfig> activeAgencyConfigProvider) {
    return new AppModule_ProvideBaseServiceFactory(
        module,
        webServiceProvider,
        contextProvider,
        activeUserDaoProvider,
        activeAgencyConfigProvider);
  }

  /**
   * Wraps the module call in Preconditions.checkNotNull, so a null BaseService throws a
   * NullPointerException carrying the message below instead of being injected.
   */
  public static BaseService proxyProvideBaseService(
      AppModule instance,
      ClockingApi clockApi,
      Context ctx,
      ActiveUserDao activeUserDao,
      ActiveAgencyConfig activeAgencyConfig) {
    return Preconditions.checkNotNull(
        instance.provideBaseService(clockApi, ctx, activeUserDao, activeAgencyConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
