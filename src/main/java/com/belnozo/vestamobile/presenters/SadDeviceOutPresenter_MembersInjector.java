/*
 * Sets the eight field dependencies of an existing SadDeviceOutPresenter. These are the same types
 * SadDeviceInPresenter receives, listed in a different order. The injector keeps providers, and
 * injectMembers pulls one value from each and passes it to a static setter that assigns the
 * presenter field directly. SadDeviceOutPresenter_Factory calls those static setters itself after
 * construction, so renaming a setter or changing its signature affects both paths.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SadDeviceOutPresenter_MembersInjector implements MembersInjector<SadDeviceOutPresenter> {
  /**
   * Providers rather than values are stored, so one injector can fill many presenters, with each
   * injectMembers call fetching from every provider again.
   */
  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<TokenActivityDao> mTokenActivityDaoProvider;

  /**
   * Despite its name this supplies an OfflineGpsDao, which is assigned to the presenter's
   * mOfflineClockDao field.
   */
  private final Provider<OfflineGpsDao> mOfflineClockDaoProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider;

  public SadDeviceOutPresenter_MembersInjector(Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<OfflineGpsDao> mOfflineClockDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    this.mLoggerDaoProvider = mLoggerDaoProvider;
    this.mSuggestionClientDaoProvider = mSuggestionClientDaoProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mTokenActivityDaoProvider = mTokenActivityDaoProvider;
    this.mOfflineClockDaoProvider = mOfflineClockDaoProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mActiveAgencyConfigProvider = mActiveAgencyConfigProvider;
  }

  /**
   * Equivalent to the constructor; the distinct parameter types make a misordered call a compile
   * error.
   */
  public static MembersInjector<SadDeviceOutPresenter> create(
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<OfflineGpsDao> mOfflineClockDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    return new SadDeviceOutPresenter_MembersInjector(mLoggerDaoProvider, mSuggestionClientDaoProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider, mOfflineClockDaoProvider, mActiveUserDaoProvider, appDatabaseProvider, mActiveAgencyConfigProvider);
  }

  /**
   * Replaces whatever the eight fields hold, so calling it on a presenter built by the factory
   * repeats the factory's work. If one provider throws, the fields set before it stay set and the
   * rest keep their previous values.
   */
  @Override
  public void injectMembers(SadDeviceOutPresenter instance) {
    injectMLoggerDao(instance, mLoggerDaoProvider.get());
    injectMSuggestionClientDao(instance, mSuggestionClientDaoProvider.get());
    injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
    injectMOfflineClockDao(instance, mOfflineClockDaoProvider.get());
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
  }

  /**
   * Plain assignment with no check, so a null argument leaves that field null for the presenter's
   * later calls.
   */
  public static void injectMLoggerDao(SadDeviceOutPresenter instance, DbSpLogger mLoggerDao) {
    instance.mLoggerDao = mLoggerDao;
  }

  public static void injectMSuggestionClientDao(SadDeviceOutPresenter instance,
      DbSpClientSuggestionVct mSuggestionClientDao) {
    instance.mSuggestionClientDao = mSuggestionClientDao;
  }

  public static void injectMGpsActivityDao(SadDeviceOutPresenter instance,
      GpsActivityDao mGpsActivityDao) {
    instance.mGpsActivityDao = mGpsActivityDao;
  }

  public static void injectMTokenActivityDao(SadDeviceOutPresenter instance,
      TokenActivityDao mTokenActivityDao) {
    instance.mTokenActivityDao = mTokenActivityDao;
  }

  public static void injectMOfflineClockDao(SadDeviceOutPresenter instance,
      OfflineGpsDao mOfflineClockDao) {
    instance.mOfflineClockDao = mOfflineClockDao;
  }

  public static void injectMActiveUserDao(SadDeviceOutPresenter instance,
      ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  /**
   * The only setter that takes the whole database rather than one DAO, logger or config object.
   */
  public static void injectAppDatabase(SadDeviceOutPresenter instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectMActiveAgencyConfig(SadDeviceOutPresenter instance,
      ActiveAgencyConfig mActiveAgencyConfig) {
    instance.mActiveAgencyConfig = mActiveAgencyConfig;
  }
}
