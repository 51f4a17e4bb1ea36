/*
 * Builds OfflineClockPresenter instances: the presenter has a no-argument constructor, so all
 * seven dependencies reach it as fields, written one by one through
 * OfflineClockPresenter_MembersInjector's static setters. get() delegates to the static
 * provideInstance, which makes a new presenter and asks each of the seven providers for a value
 * once per presenter. newOfflineClockPresenter skips every field step and returns a presenter
 * whose seven fields are all null.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbVisitLocation;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineClockPresenter_Factory implements Factory<OfflineClockPresenter> {
  private final Provider<OfflineGpsDao> mOfflineGpsDaoProvider;

  private final Provider<DbVisitLocation> mVisitLocationDaoProvider;

  private final Provider<BaseService> baseServiceProvider;

  private final Provider<DbSpLogger> dbSpLoggerProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Stores the providers unchecked; a null one fails only when get() or provideInstance runs.
   */
  public OfflineClockPresenter_Factory(Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbVisitLocation> mVisitLocationDaoProvider, Provider<BaseService> baseServiceProvider,
      Provider<DbSpLogger> dbSpLoggerProvider, Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.mOfflineGpsDaoProvider = mOfflineGpsDaoProvider;
    this.mVisitLocationDaoProvider = mVisitLocationDaoProvider;
    this.baseServiceProvider = baseServiceProvider;
    this.dbSpLoggerProvider = dbSpLoggerProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OfflineClockPresenter get() {
    // Argument order matches provideInstance's parameters; several share the Provider type, so a
    // swap would still compile.
    return provideInstance(mOfflineGpsDaoProvider, mVisitLocationDaoProvider, baseServiceProvider, dbSpLoggerProvider, mGpsActivityDaoProvider, mActiveUserDaoProvider, appDatabaseProvider);
  }

  public static OfflineClockPresenter provideInstance(
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbVisitLocation> mVisitLocationDaoProvider, Provider<BaseService> baseServiceProvider,
      Provider<DbSpLogger> dbSpLoggerProvider, Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<AppDatabase> appDatabaseProvider) {
    // Fields are written after construction, so the presenter's constructor cannot use any of the
    // seven dependencies.
    OfflineClockPresenter instance = new OfflineClockPresenter();
    // Same order as OfflineClockPresenter_MembersInjector.injectMembers; if a provider throws, no
    // presenter is returned, so a half-filled instance never escapes from here.
    OfflineClockPresenter_MembersInjector.injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    OfflineClockPresenter_MembersInjector.injectMVisitLocationDao(instance, mVisitLocationDaoProvider.get());
    OfflineClockPresenter_MembersInjector.injectBaseService(instance, baseServiceProvider.get());
    OfflineClockPresenter_MembersInjector.injectDbSpLogger(instance, dbSpLoggerProvider.get());
    OfflineClockPresenter_MembersInjector.injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    OfflineClockPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    OfflineClockPresenter_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    return instance;
  }

  /**
   * Builds the factory only; no provider is asked for a value until get().
   */
  public static OfflineClockPresenter_Factory create(Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbVisitLocation> mVisitLocationDaoProvider, Provider<BaseService> baseServiceProvider,
      Provider<DbSpLogger> dbSpLoggerProvider, Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new OfflineClockPresenter_Factory(mOfflineGpsDaoProvider, mVisitLocationDaoProvider, baseServiceProvider, dbSpLoggerProvider, mGpsActivityDaoProvider, mActiveUserDaoProvider, appDatabaseProvider);
  }

  /**
   * Callers must set all seven fields themselves, e.g. through the public static setters of
   * OfflineClockPresenter_MembersInjector.
   */
  public static OfflineClockPresenter newOfflineClockPresenter() {
    return new OfflineClockPresenter();
  }
}
