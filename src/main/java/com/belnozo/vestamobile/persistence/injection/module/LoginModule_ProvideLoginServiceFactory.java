/*
 * Adapts LoginModule.provideLoginService to Dagger's Factory interface so the graph can get a
 * LoginService on demand. get() passes the module and three dependency providers to
 * provideInstance, which takes one value from each provider and hands them to
 * proxyProvideLoginService. That method calls the module and refuses a null result. The static
 * create and provideInstance methods let callers build the factory, or a service, without holding
 * an instance.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.services.LoginService;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final LoginModule module;
  
  private final Provider<OfflineGpsDao> clockingDaoProvider;
  
  private final Provider<ClockingApi> apiProvider;
  
  private final Provider<DbSpLogger> dbSpLoggerProvider;
  
  public LoginModule_ProvideLoginServiceFactory(LoginModule module, Provider<OfflineGpsDao> clockingDaoProvider, Provider<ClockingApi> apiProvider, Provider<DbSpLogger> dbSpLoggerProvider) {  
    this.module = module;
    this.clockingDaoProvider = clockingDaoProvider;
    this.apiProvider = apiProvider;
    this.dbSpLoggerProvider = dbSpLoggerProvider;
  }
  
  @Override
  public LoginService get() {  
    return provideInstance(module, clockingDaoProvider, apiProvider, dbSpLoggerProvider);
  }
  
  public static LoginService provideInstance(LoginModule module, Provider<OfflineGpsDao> clockingDaoProvider, Provider<ClockingApi> apiProvider, Provider<DbSpLogger> dbSpLoggerProvider) {  
    // Every call asks each provider for a value, in DAO, API, logger order, before the module
    // runs, so an exception from any provider stops the call. Nothing is kept between calls, and
    // each get() builds a new service.
    return proxyProvideLoginService(module, clockingDaoProvider.get(), apiProvider.get(), dbSpLoggerProvider.get());
  }
  
  public static LoginModule_ProvideLoginServiceFactory create(LoginModule module, Provider<OfflineGpsDao> clockingDaoProvider, Provider<ClockingApi> apiProvider, Provider<DbSpLogger> dbSpLoggerProvider) {  
    return new LoginModule_ProvideLoginServiceFactory(module, clockingDaoProvider, apiProvider, dbSpLoggerProvider);
  }
  
  public static LoginService proxyProvideLoginService(LoginModule instance, OfflineGpsDao clockingDao, ClockingApi clockingApi, DbSpLogger logger) {  
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null service.
    return Preconditions.checkNotNull(instance.provideLoginService(clockingDao, clockingApi, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
