/*
 * Fills the eight dependency fields of an already built SadDeviceInPresenter from Dagger
 * providers; nothing here creates the presenter. The constructor and create only store the
 * providers. Each later injectMembers call asks every provider for one value and hands it to the
 * matching static inject method, which writes the field directly. Because those static methods
 * need no injector instance, other code in the package can set single fields with them. The target
 * fields must stay visible to this package for the assignments to compile.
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

public final class SadDeviceInPresenter_MembersInjector implements MembersInjector<SadDeviceInPresenter> {
  /**
   * The provider is kept rather than its value, so every injectMembers call fetches again; whether
   * that yields a shared or a new object depends on how the provider was bound.
   */
  private final Provider<TokenActivityDao> mTokenActivityDaoProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider;

  /**
   * Despite the field name this holds an OfflineGpsDao provider, and it feeds the presenter's
   * mOfflineClockDao field.
   */
  private final Provider<OfflineGpsDao> mOfflineClockDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider;

  public SadDeviceInPresenter_MembersInjector(
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineClockDaoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    this.mTokenActivityDaoProvider = mTokenActivityDaoProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mLoggerDaoProvider = mLoggerDaoProvider;
    this.mSuggestionClientDaoProvider = mSuggestionClientDaoProvider;
    this.mOfflineClockDaoProvider = mOfflineClockDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mActiveAgencyConfigProvider = mActiveAgencyConfigProvider;
  }

  /**
   * Does the same as the constructor. Each parameter has a distinct type, so swapped arguments
   * fail to compile rather than wiring the wrong provider.
   */
  public static MembersInjector<SadDeviceInPresenter> create(
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineClockDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    return new SadDeviceInPresenter_MembersInjector(mTokenActivityDaoProvider, mGpsActivityDaoProvider, mActiveUserDaoProvider, mLoggerDaoProvider, mSuggestionClientDaoProvider, mOfflineClockDaoProvider, appDatabaseProvider, mActiveAgencyConfigProvider);
  }

  /**
   * Overwrites all eight fields on every call, including any set earlier by hand. Fields are set
   * from token activity through agency config; if a provider throws, the fields before it are
   * already set and the rest keep their old values.
   */
  @Override
  public void injectMembers(SadDeviceInPresenter instance) {
    injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
    injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectMLoggerDao(instance, mLoggerDaoProvider.get());
    injectMSuggestionClientDao(instance, mSuggestionClientDaoProvider.get());
    injectMOfflineClockDao(instance, mOfflineClockDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no check, so passing null clears that
   * dependency. injectMembers routes every field through these setters.
   */
  public static void injectMTokenActivityDao(SadDeviceInPresenter instance,
      TokenActivityDao mTokenActivityDao) {
    instance.mTokenActivityDao = mTokenActivityDao;
  }

  public static void injectMGpsActivityDao(SadDeviceInPresenter instance,
      GpsActivityDao mGpsActivityDao) {
    instance.mGpsActivityDao = mGpsActivityDao;
  }

  public static void injectMActiveUserDao(SadDeviceInPresenter instance,
      ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  public static void injectMLoggerDao(SadDeviceInPresenter instance, DbSpLogger mLoggerDao) {
    instance.mLoggerDao = mLoggerDao;
  }

  public static void injectMSuggestionClientDao(SadDeviceInPresenter instance,
      DbSpClientSuggestionVct mSuggestionClientDao) {
    instance.mSuggestionClientDao = mSuggestionClientDao;
  }

  public static void injectMOfflineClockDao(SadDeviceInPresenter instance,
      OfflineGpsDao mOfflineClockDao) {
    instance.mOfflineClockDao = mOfflineClockDao;
  }

  /**
   * The only field that receives the whole database rather than a single DAO, logger or config
   * object.
   */
  public static void injectAppDatabase(SadDeviceInPresenter instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectMActiveAgencyConfig(SadDeviceInPresenter instance,
      ActiveAgencyConfig mActiveAgencyConfig) {
    instance.mActiveAgencyConfig = mActiveAgencyConfig;
  }
}
