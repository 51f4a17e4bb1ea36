/*
 * Builds HomePresenter instances for Dagger by calling the no-argument constructor and then
 * filling three fields through the static setters in HomePresenter_MembersInjector. The factory
 * keeps one Provider for each dependency and get() hands them to provideInstance. That method asks
 * every provider for a value on each call, so each get() returns a new presenter.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<TokenActivityDao> mTokenActivityDaoProvider;

  public HomePresenter_Factory(
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    this.mLoggerDaoProvider = mLoggerDaoProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mTokenActivityDaoProvider = mTokenActivityDaoProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(
        mLoggerDaoProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider);
  }

  public static HomePresenter provideInstance(
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    // The fields are set only after construction, so HomePresenter's constructor cannot use the
    // logger or either DAO, because they are still null at that point.
    HomePresenter instance = new HomePresenter();
    HomePresenter_MembersInjector.injectMLoggerDao(instance, mLoggerDaoProvider.get());
    HomePresenter_MembersInjector.injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    HomePresenter_MembersInjector.injectMTokenActivityDao(
        instance, mTokenActivityDaoProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    return new HomePresenter_Factory(
        mLoggerDaoProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider);
  }

  /**
   * Returns a presenter with none of its three fields set. Callers must inject them, for example
   * with HomePresenter_MembersInjector.injectMembers, before the presenter is used.
   */
  public static HomePresenter newHomePresenter() {
    return new HomePresenter();
  }
}
