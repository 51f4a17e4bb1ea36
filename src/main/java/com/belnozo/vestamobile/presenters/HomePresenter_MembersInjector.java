/*
 * Fills the three dependency fields of a HomePresenter that has already been constructed.
 * injectMembers takes one value from each stored Provider and passes it to a static setter.
 * HomePresenter_Factory.provideInstance calls the same static setters directly, so both paths
 * assign the fields the same way.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<TokenActivityDao> mTokenActivityDaoProvider;

  public HomePresenter_MembersInjector(
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    this.mLoggerDaoProvider = mLoggerDaoProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mTokenActivityDaoProvider = mTokenActivityDaoProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    return new HomePresenter_MembersInjector(
        mLoggerDaoProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectMLoggerDao(instance, mLoggerDaoProvider.get());
    injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
  }

  /**
   * Writes the field directly instead of going through a setter, so the field must stay visible
   * within this package; making it private breaks this line.
   */
  public static void injectMLoggerDao(HomePresenter instance, DbSpLogger mLoggerDao) {
    instance.mLoggerDao = mLoggerDao;
  }

  public static void injectMGpsActivityDao(HomePresenter instance, GpsActivityDao mGpsActivityDao) {
    instance.mGpsActivityDao = mGpsActivityDao;
  }

  public static void injectMTokenActivityDao(
      HomePresenter instance, TokenActivityDao mTokenActivityDao) {
    instance.mTokenActivityDao = mTokenActivityDao;
  }
}
