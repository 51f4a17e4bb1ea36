/*
 * Sets ClockInterceptor's activeUserDao field on an existing instance. injectMembers pulls a fresh
 * value from the held provider each time, while the factory calls the static injectActiveUserDao
 * directly with its own value.
 */
package com.belnozo.vestamobile.core.api;

import com.belnozo.vestamobile.core.database.ActiveUserDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInterceptor_MembersInjector implements MembersInjector<ClockInterceptor> {
  private final Provider<ActiveUserDao> activeUserDaoProvider;

  public ClockInterceptor_MembersInjector(Provider<ActiveUserDao> activeUserDaoProvider) {
    this.activeUserDaoProvider = activeUserDaoProvider;
  }

  public static MembersInjector<ClockInterceptor> create(
      Provider<ActiveUserDao> activeUserDaoProvider) {
    return new ClockInterceptor_MembersInjector(activeUserDaoProvider);
  }

  @Override
  public void injectMembers(ClockInterceptor instance) {
    injectActiveUserDao(instance, activeUserDaoProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and visible within this
   * package.
   */
  public static void injectActiveUserDao(ClockInterceptor instance, ActiveUserDao activeUserDao) {
    instance.activeUserDao = activeUserDao;
  }
}
