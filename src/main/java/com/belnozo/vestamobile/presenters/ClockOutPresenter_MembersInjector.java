/*
 * Fills the field-injected dependencies of an already constructed ClockOutPresenter for Dagger. An
 * instance holds thirteen providers, and injectMembers pulls one object from each and writes it
 * into the matching presenter field through a static setter.
 * ClockOutPresenter_Factory.provideInstance calls the same setters directly, so both classes
 * assign the fields in the same order. Both also follow the rule that one LocationService provider
 * supplies the two location-service fields. Because the setters write the presenter's fields
 * directly, those fields must be accessible to this class from the same package.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.core.services.LocationService;
import com.belnozo.vestamobile.persistence.application.NotificationBroadcaster;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.DbVisitLocation;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;
import com.belnozo.vestamobile.persistence.utilities.LocationUtil;
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockOutPresenter_MembersInjector implements MembersInjector<ClockOutPresenter> {
  private final Provider<PermissionsUtil> mPermissionsUtilProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  /**
   * Provider for both mFusedLocationService and mGpsLocationService; injectMembers queries it
   * separately for each field.
   */
  private final Provider<LocationService> mFusedLocationServiceAndMGpsLocationServiceProvider;

  private final Provider<NotificationBroadcaster> mBroadcasterProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<TokenActivityDao> mTokenActivityDaoProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider;

  private final Provider<DbVisitLocation> mVisitLocationDaoProvider;

  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineGpsDaoProvider;

  private final Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Keeps the providers for later use. Dependencies are obtained on each injectMembers call, so
   * one injector can fill several presenters, each getting whatever its providers return at that
   * moment.
   */
  public ClockOutPresenter_MembersInjector(Provider<PermissionsUtil> mPermissionsUtilProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<LocationService> mFusedLocationServiceAndMGpsLocationServiceProvider,
      Provider<NotificationBroadcaster> mBroadcasterProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<DbVisitLocation> mVisitLocationDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.mPermissionsUtilProvider = mPermissionsUtilProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
    this.mFusedLocationServiceAndMGpsLocationServiceProvider = mFusedLocationServiceAndMGpsLocationServiceProvider;
    this.mBroadcasterProvider = mBroadcasterProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mTokenActivityDaoProvider = mTokenActivityDaoProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mActiveAgencyConfigProvider = mActiveAgencyConfigProvider;
    this.mVisitLocationDaoProvider = mVisitLocationDaoProvider;
    this.mLoggerDaoProvider = mLoggerDaoProvider;
    this.mOfflineGpsDaoProvider = mOfflineGpsDaoProvider;
    this.mSuggestionClientDaoProvider = mSuggestionClientDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Entry point that returns the injector typed as the MembersInjector interface; it performs no
   * injection itself and checks none of the providers.
   */
  public static MembersInjector<ClockOutPresenter> create(
      Provider<PermissionsUtil> mPermissionsUtilProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<LocationService> mFusedLocationServiceAndMGpsLocationServiceProvider,
      Provider<NotificationBroadcaster> mBroadcasterProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<DbVisitLocation> mVisitLocationDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ClockOutPresenter_MembersInjector(mPermissionsUtilProvider,
        mLocationUtilProvider,
        mFusedLocationServiceAndMGpsLocationServiceProvider,
        mBroadcasterProvider,
        mGpsActivityDaoProvider,
        mTokenActivityDaoProvider,
        mActiveUserDaoProvider,
        mActiveAgencyConfigProvider,
        mVisitLocationDaoProvider,
        mLoggerDaoProvider,
        mOfflineGpsDaoProvider,
        mSuggestionClientDaoProvider,
        appDatabaseProvider);
  }

  @Override
  public void injectMembers(ClockOutPresenter instance) {
    injectMPermissionsUtil(instance, mPermissionsUtilProvider.get());
    injectMLocationUtil(instance, mLocationUtilProvider.get());
    injectMFusedLocationService(instance, mFusedLocationServiceAndMGpsLocationServiceProvider.get());
    injectMBroadcaster(instance, mBroadcasterProvider.get());
    // Calls get() a second time on the provider used for mFusedLocationService, so the fused and
    // GPS fields are the same object only if that provider returns one object on repeated calls.
    injectMGpsLocationService(instance, mFusedLocationServiceAndMGpsLocationServiceProvider.get());
    injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
    injectMVisitLocationDao(instance, mVisitLocationDaoProvider.get());
    injectMLoggerDao(instance, mLoggerDaoProvider.get());
    injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    injectMSuggestionClientDao(instance, mSuggestionClientDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * The setters are public and static so that the factory can inject without an injector instance.
   * Each overwrites its field unconditionally, including with null, and returns nothing.
   */
  public static void injectMPermissionsUtil(ClockOutPresenter instance,
      PermissionsUtil mPermissionsUtil) {
    instance.mPermissionsUtil = mPermissionsUtil;
  }

  public static void injectMLocationUtil(ClockOutPresenter instance, LocationUtil mLocationUtil) {
    instance.mLocationUtil = mLocationUtil;
  }

  public static void injectMFusedLocationService(ClockOutPresenter instance,
      LocationService mFusedLocationService) {
    instance.mFusedLocationService = mFusedLocationService;
  }

  public static void injectMBroadcaster(ClockOutPresenter instance,
      NotificationBroadcaster mBroadcaster) {
    instance.mBroadcaster = mBroadcaster;
  }

  /**
   * Fed from the same provider as mFusedLocationService, both here through injectMembers and in
   * ClockOutPresenter_Factory.provideInstance.
   */
  public static void injectMGpsLocationService(ClockOutPresenter instance,
      LocationService mGpsLocationService) {
    instance.mGpsLocationService = mGpsLocationService;
  }

  public static void injectMGpsActivityDao(ClockOutPresenter instance,
      GpsActivityDao mGpsActivityDao) {
    instance.mGpsActivityDao = mGpsActivityDao;
  }

  public static void injectMTokenActivityDao(ClockOutPresenter instance,
      TokenActivityDao mTokenActivityDao) {
    instance.mTokenActivityDao = mTokenActivityDao;
  }

  public static void injectMActiveUserDao(ClockOutPresenter instance, ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  public static void injectMActiveAgencyConfig(ClockOutPresenter instance,
      ActiveAgencyConfig mActiveAgencyConfig) {
    instance.mActiveAgencyConfig = mActiveAgencyConfig;
  }

  public static void injectMVisitLocationDao(ClockOutPresenter instance,
      DbVisitLocation mVisitLocationDao) {
    instance.mVisitLocationDao = mVisitLocationDao;
  }

  public static void injectMLoggerDao(ClockOutPresenter instance, DbSpLogger mLoggerDao) {
    instance.mLoggerDao = mLoggerDao;
  }

  public static void injectMOfflineGpsDao(ClockOutPresenter instance, OfflineGpsDao mOfflineGpsDao) {
    instance.mOfflineGpsDao = mOfflineGpsDao;
  }

  public static void injectMSuggestionClientDao(ClockOutPresenter instance,
      DbSpClientSuggestionGps mSuggestionClientDao) {
    instance.mSuggestionClientDao = mSuggestionClientDao;
  }

  /**
   * Last assignment in both injection paths, so a presenter holds its database reference only
   * after every earlier setter has run.
   */
  public static void injectAppDatabase(ClockOutPresenter instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
