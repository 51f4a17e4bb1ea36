/*
 * Builds ClockInterceptor instances for Dagger. get() calls the no-argument constructor, then sets
 * the activeUserDao field through the static helper in ClockInterceptor_MembersInjector. The DAO
 * is fetched from the provider on every call, and each call returns a new interceptor.
 */
package com.belnozo.vestamobile.core.api;

import com.belnozo.vestamobile.core.database.ActiveUserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInterceptor_Factory implements Factory<ClockInterceptor> {
  private final Provider<ActiveUserDao> activeUserDaoProvider;

  public ClockInterceptor_Factory(Provider<ActiveUserDao> activeUserDaoProvider) {
    this.activeUserDaoProvider = activeUserDaoProvider;
  }

  @Override
  public ClockInterceptor get() {
    return provideInstance(activeUserDaoProvider);
  }

  public static ClockInterceptor provideInstance(Provider<ActiveUserDao> activeUserDaoProvider) {
    ClockInterceptor instance = newClockInterceptor();
    // The field is set only after construction, so activeUserDao is still null while the
    // ClockInterceptor constructor runs.
    ClockInterceptor_MembersInjector.injectActiveUserDao(instance, activeUserDaoProvider.get());
    return instance;
  }

  public static ClockInterceptor_Factory create(Provider<ActiveUserDao> activeUserDaoProvider) {
    return new ClockInterceptor_Factory(activeUserDaoProvider);
  }

  public static ClockInterceptor newClockInterceptor() {
    return new ClockInterceptor();
  }
}
