/*
 * Fills the twelve dependency fields of an already-built MainPresenterContext from twelve
 * Providers kept since construction. create is a static shortcut for the constructor.
 * injectMembers asks each provider for a value once and hands it to a matching public static
 * setter, which writes one field of the instance directly. Beyond the providers the injector keeps
 * no state, so one injector can fill any number of instances, each with the values its providers
 * return at that moment.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.core.services.InstantMessageService;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct;
import com.belnozo.vestamobile.persistence.database.DbSpSadDevice;
import com.belnozo.vestamobile.persistence.database.DbTokenRecord;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenterContext_MembersInjector implements MembersInjector<MainPresenterContext> {
  /**
   * Each provider is fixed at construction, but get() is called anew on every injectMembers, so
   * whether instances share an object depends only on how that provider was bound.
   */
  private final Provider<DbSpClientSuggestionGps> spDropdownClientGpsProvider;

  private final Provider<DbSpClientSuggestionVct> spDropdownClientVctProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<OfflineGpsDao> mOfflineGpsDaoProvider;

  private final Provider<DbSpSadDevice> dbSadDeviceProvider;

  private final Provider<DbTokenRecord> tokenRecordProvider;

  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<InstantMessageService> mInstantMessageServiceProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<TokenActivityDao> mTokenActivityDaoProvider;

  /**
   * Stores the providers without checks; a null provider only shows up later, as a
   * NullPointerException inside injectMembers.
   */
  public MainPresenterContext_MembersInjector(
      Provider<DbSpClientSuggestionGps> spDropdownClientGpsProvider,
      Provider<DbSpClientSuggestionVct> spDropdownClientVctProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbSpSadDevice> dbSadDeviceProvider,
      Provider<DbTokenRecord> tokenRecordProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<InstantMessageService> mInstantMessageServiceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    this.spDropdownClientGpsProvider = spDropdownClientGpsProvider;
    this.spDropdownClientVctProvider = spDropdownClientVctProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mOfflineGpsDaoProvider = mOfflineGpsDaoProvider;
    this.dbSadDeviceProvider = dbSadDeviceProvider;
    this.tokenRecordProvider = tokenRecordProvider;
    this.mLoggerDaoProvider = mLoggerDaoProvider;
    this.mInstantMessageServiceProvider = mInstantMessageServiceProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mActiveAgencyConfigProvider = mActiveAgencyConfigProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mTokenActivityDaoProvider = mTokenActivityDaoProvider;
  }

  /**
   * Same as calling the constructor; the argument order must match the constructor's, since all
   * parameters are Providers and swapping two of the same type would compile.
   */
  public static MembersInjector<MainPresenterContext> create(
      Provider<DbSpClientSuggestionGps> spDropdownClientGpsProvider,
      Provider<DbSpClientSuggestionVct> spDropdownClientVctProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbSpSadDevice> dbSadDeviceProvider,
      Provider<DbTokenRecord> tokenRecordProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<InstantMessageService> mInstantMessageServiceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    return new MainPresenterContext_MembersInjector(spDropdownClientGpsProvider, spDropdownClientVctProvider, appDatabaseProvider, mOfflineGpsDaoProvider, dbSadDeviceProvider, tokenRecordProvider, mLoggerDaoProvider, mInstantMessageServiceProvider, mActiveUserDaoProvider, mActiveAgencyConfigProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider);
  }

  /**
   * Writes fields in declaration order; if a provider's get() throws, the fields set before it
   * keep their new values and the rest stay as they were, so the instance is left partly filled.
   */
  @Override
  public void injectMembers(MainPresenterContext instance) {
    // The resolved value goes straight into the static setter, so no provider is consulted twice
    // for one instance.
    injectSpDropdownClientGps(instance, spDropdownClientGpsProvider.get());
    injectSpDropdownClientVct(instance, spDropdownClientVctProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    injectDbSadDevice(instance, dbSadDeviceProvider.get());
    injectTokenRecord(instance, tokenRecordProvider.get());
    injectMLoggerDao(instance, mLoggerDaoProvider.get());
    injectMInstantMessageService(instance, mInstantMessageServiceProvider.get());
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
    injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
  }

  /**
   * The static setters write package-visible fields of MainPresenterContext directly, which is why
   * this class must stay in the same package; callers may use them to set one field without a
   * provider.
   */
  public static void injectSpDropdownClientGps(MainPresenterContext instance,
      DbSpClientSuggestionGps spDropdownClientGps) {
    instance.spDropdownClientGps = spDropdownClientGps;
  }

  public static void injectSpDropdownClientVct(MainPresenterContext instance,
      DbSpClientSuggestionVct spDropdownClientVct) {
    instance.spDropdownClientVct = spDropdownClientVct;
  }

  public static void injectAppDatabase(MainPresenterContext instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectMOfflineGpsDao(MainPresenterContext instance,
      OfflineGpsDao mOfflineGpsDao) {
    instance.mOfflineGpsDao = mOfflineGpsDao;
  }

  public static void injectDbSadDevice(MainPresenterContext instance, DbSpSadDevice dbSadDevice) {
    instance.dbSadDevice = dbSadDevice;
  }

  /**
   * Replaces any token record already on the instance; no check for null or an earlier value.
   */
  public static void injectTokenRecord(MainPresenterContext instance, DbTokenRecord tokenRecord) {
    instance.tokenRecord = tokenRecord;
  }

  public static void injectMLoggerDao(MainPresenterContext instance, DbSpLogger mLoggerDao) {
    instance.mLoggerDao = mLoggerDao;
  }

  public static void injectMInstantMessageService(MainPresenterContext instance,
      InstantMessageService mInstantMessageService) {
    instance.mInstantMessageService = mInstantMessageService;
  }

  public static void injectMActiveUserDao(MainPresenterContext instance,
      ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  public static void injectMActiveAgencyConfig(MainPresenterContext instance,
      ActiveAgencyConfig mActiveAgencyConfig) {
    instance.mActiveAgencyConfig = mActiveAgencyConfig;
  }

  public static void injectMGpsActivityDao(MainPresenterContext instance,
      GpsActivityDao mGpsActivityDao) {
    instance.mGpsActivityDao = mGpsActivityDao;
  }

  /**
   * Last field set, so a failure in any earlier provider leaves it unset.
   */
  public static void injectMTokenActivityDao(MainPresenterContext instance,
      TokenActivityDao mTokenActivityDao) {
    instance.mTokenActivityDao = mTokenActivityDao;
  }
}
