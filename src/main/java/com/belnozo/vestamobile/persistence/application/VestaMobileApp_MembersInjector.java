package com.belnozo.vestamobile.persistence.application;

import com.belnozo.vestamobile.core.database.DbSpLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the logger DAO field of the application object; the field must stay non-private for the
 * static setter to reach it.
 */
public final class VestaMobileApp_MembersInjector implements MembersInjector<VestaMobileApp> {
  private final Provider<DbSpLogger> mLoggerDaoProvider;

  public VestaMobileApp_MembersInjector(Provider<DbSpLogger> mLoggerDaoProvider) {
    this.mLoggerDaoProvider = mLoggerDaoProvider;
  }

  public static MembersInjector<VestaMobileApp> create(Provider<DbSpLogger> mLoggerDaoProvider) {
    return new VestaMobileApp_MembersInjector(mLoggerDaoProvider);
  }

  @Override
  public void injectMembers(VestaMobileApp instance) {
    // Asks the provider at each injection; whether that yields a shared instance depends on the
    // DAO's binding.
    injectMLoggerDao(instance, mLoggerDaoProvider.get());
  }

  /**
   * Static, so a component can inject the field without creating this class.
   */
  public static void injectMLoggerDao(VestaMobileApp instance, DbSpLogger mLoggerDao) {
    instance.mLoggerDao = mLoggerDao;
  }
}
