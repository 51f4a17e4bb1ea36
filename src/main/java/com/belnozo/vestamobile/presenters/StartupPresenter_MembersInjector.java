/*
 * Assigns seven data-access dependencies to an already constructed StartupPresenter. injectMembers
 * takes one value from each stored provider in a fixed order and passes it to a static helper that
 * writes the matching field directly. The view and service passed to the constructor are not
 * touched here. StartupPresenter_Factory calls the same helpers after construction, so both paths
 * set the fields identically.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.persistence.database.DbTokenRecord;
import com.belnozo.vestamobile.persistence.database.DbVisitLocation;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupPresenter_MembersInjector implements MembersInjector<StartupPresenter> {
  /**
   * These fields follow the injection order used in injectMembers and in the factory's
   * provideInstance.
   */
  private final Provider<DbVisitLocation> mVisitLocationDaoProvider;

  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineGpsDaoProvider;

  private final Provider<DbTokenRecord> mTokenRecordDaoProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<TokenActivityDao> mTokenActivityDaoProvider;

  /**
   * The providers are stored unresolved, and each later injectMembers call asks every one of them
   * again.
   */
  public StartupPresenter_MembersInjector(Provider<DbVisitLocation> mVisitLocationDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider, Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbTokenRecord> mTokenRecordDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    this.mVisitLocationDaoProvider = mVisitLocationDaoProvider;
    this.mLoggerDaoProvider = mLoggerDaoProvider;
    this.mOfflineGpsDaoProvider = mOfflineGpsDaoProvider;
    this.mTokenRecordDaoProvider = mTokenRecordDaoProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mTokenActivityDaoProvider = mTokenActivityDaoProvider;
  }

  public static MembersInjector<StartupPresenter> create(
      Provider<DbVisitLocation> mVisitLocationDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider, Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbTokenRecord> mTokenRecordDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    return new StartupPresenter_MembersInjector(mVisitLocationDaoProvider, mLoggerDaoProvider, mOfflineGpsDaoProvider, mTokenRecordDaoProvider, mActiveUserDaoProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider);
  }

  /**
   * If any provider throws, the fields before it in this sequence stay set and those after it keep
   * their previous values.
   */
  @Override
  public void injectMembers(StartupPresenter instance) {
    // Calling this again on the same presenter overwrites all seven fields with whatever the
    // providers now return.
    injectMVisitLocationDao(instance, mVisitLocationDaoProvider.get());
    injectMLoggerDao(instance, mLoggerDaoProvider.get());
    injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    injectMTokenRecordDao(instance, mTokenRecordDaoProvider.get());
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
  }

  /**
   * Each helper is a plain field write with no check, so a null argument leaves the field null.
   * The field must be visible from this package for the assignment to compile.
   */
  public static void injectMVisitLocationDao(StartupPresenter instance,
      DbVisitLocation mVisitLocationDao) {
    instance.mVisitLocationDao = mVisitLocationDao;
  }

  public static void injectMLoggerDao(StartupPresenter instance, DbSpLogger mLoggerDao) {
    instance.mLoggerDao = mLoggerDao;
  }

  public static void injectMOfflineGpsDao(StartupPresenter instance,
      OfflineGpsDao mOfflineGpsDao) {
    instance.mOfflineGpsDao = mOfflineGpsDao;
  }

  public static void injectMTokenRecordDao(StartupPresenter instance,
      DbTokenRecord mTokenRecordDao) {
    instance.mTokenRecordDao = mTokenRecordDao;
  }

  public static void injectMActiveUserDao(StartupPresenter instance, ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  public static void injectMGpsActivityDao(StartupPresenter instance,
      GpsActivityDao mGpsActivityDao) {
    instance.mGpsActivityDao = mGpsActivityDao;
  }

  public static void injectMTokenActivityDao(StartupPresenter instance,
      TokenActivityDao mTokenActivityDao) {
    instance.mTokenActivityDao = mTokenActivityDao;
  }
}
