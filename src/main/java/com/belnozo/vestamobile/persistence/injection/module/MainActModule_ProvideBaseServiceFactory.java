/*
 * Lets the Dagger graph get a BaseService through MainActModule.provideBaseService. The factory
 * keeps the module and four dependency providers. get() passes them to provideInstance, which
 * resolves each provider and forwards the values to proxyProvideBaseService, where the module
 * builds the service and a null result is refused. create and the static helpers offer the same
 * path without an instance.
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

public final class MainActModule_ProvideBaseServiceFactory implements Factory<BaseService> {
  private final MainActModule module;
  
  /**
   * The providers are only stored when the factory is built. A provider is queried only when get()
   * or provideInstance runs.
   */
  private final Provider<ClockingApi> clockingApiProvider;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<ActiveUserDao> activeUserDaoProvider;
  
  private final Provider<ActiveAgencyConfig> activeAgencyConfigProvider;
  
  public MainActModule_ProvideBaseServiceFactory(MainActModule module, Provider<ClockingApi> clockingApiProvider, Provider<Context> contextProvider, Provider<ActiveUserDao> activeUserDaoProvider, Provider<ActiveAgencyConfig> activeAgencyConfigProvider) {  
    this.module = module;
    this.clockingApiProvider = clockingApiProvider;
    this.contextProvider = contextProvider;
    this.activeUserDaoProvider = activeUserDaoProvider;
    this.activeAgencyConfigProvider = activeAgencyConfigProvider;
  }
  
  @Override
  public BaseService get() {  
    return provideInstance(module, clockingApiProvider, contextProvider, activeUserDaoProvider, activeAgencyConfigProvider);
  }
  
  public static BaseService provideInstance(MainActModule module, Provider<ClockingApi> clockingApiProvider, Provider<Context> contextProvider, Provider<ActiveUserDao> activeUserDaoProvider, Provider<ActiveAgencyConfig> activeAgencyConfigProvider) {  
    // Values are fetched on every call in this order: API, context, user store, agency config.
    // Each get() therefore yields a new BaseServiceImpl, and any reuse across the activity must
    // come from whoever holds this factory.
    return proxyProvideBaseService(module, clockingApiProvider.get(), contextProvider.get(), activeUserDaoProvider.get(), activeAgencyConfigProvider.get());
  }
  
  public static MainActModule_ProvideBaseServiceFactory create(MainActModule module, Provider<ClockingApi> clockingApiProvider, Provider<Context> contextProvider, Provider<ActiveUserDao> activeUserDaoProvider, Provider<ActiveAgencyConfig> activeAgencyConfigProvider) {  
    return new MainActModule_ProvideBaseServiceFactory(module, clockingApiProvider, contextProvider, activeUserDaoProvider, activeAgencyConfigProvider);
  }
  
  public static BaseService proxyProvideBaseService(MainActModule instance, ClockingApi api, Context ctx, ActiveUserDao userDao, ActiveAgencyConfig agencyDao) {  
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBaseService(api, ctx, userDao, agencyDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
