/*
 * Sets the field-injected dependencies of a ClockInPresenter that has already been built. An
 * injector holds twelve providers, and its injectMembers resolves each of them at call time to
 * fill thirteen fields. Each static inject method assigns one field, and ClockInPresenter_Factory
 * calls these setters directly as well. Every setter writes straight into a presenter field, so
 * those fields must be reachable from this package rather than private. The shared LocationService
 * provider is read twice, once for the GPS field and once for the fused field.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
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

/**
 * Keeps only providers and no reference to a presenter, so one injector can be applied to any
 * number of instances. Each injectMembers call resolves the providers afresh.
 */
public final class ClockInPresenter_MembersInjector implements MembersInjector<ClockInPresenter> {
  private final Provider<NotificationBroadcaster> mBroadcasterProvider;

  private final Provider<PermissionsUtil> mPermissionsUtilProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  /**
   * Backs two presenter fields, mGpsLocationService and mFusedLocationService; see injectMembers
   * for how they are filled.
   */
  private final Provider<LocationService> mFusedLocationServiceAndMGpsLocationServiceProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<TokenActivityDao> mTokenActivityDaoProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider;

  private final Provider<DbVisitLocation> mVisitLocationDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineGpsDaoProvider;

  private final Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Stores the providers unresolved; nothing is fetched from them until injectMembers runs.
   */
  public ClockInPresenter_MembersInjector(Provider<NotificationBroadcaster> mBroadcasterProvider,
      Provider<PermissionsUtil> mPermissionsUtilProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<LocationService> mFusedLocationServiceAndMGpsLocationServiceProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<DbVisitLocation> mVisitLocationDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.mBroadcasterProvider = mBroadcasterProvider;
    this.mPermissionsUtilProvider = mPermissionsUtilProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
    this.mFusedLocationServiceAndMGpsLocationServiceProvider = mFusedLocationServiceAndMGpsLocationServiceProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mTokenActivityDaoProvider = mTokenActivityDaoProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mActiveAgencyConfigProvider = mActiveAgencyConfigProvider;
    this.mVisitLocationDaoProvider = mVisitLocationDaoProvider;
    this.mOfflineGpsDaoProvider = mOfflineGpsDaoProvider;
    this.mSuggestionClientDaoProvider = mSuggestionClientDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on the static setters.
   */
  public static MembersInjector<ClockInPresenter> create(
      Provider<NotificationBroadcaster> mBroadcasterProvider,
      Provider<PermissionsUtil> mPermissionsUtilProvider,
      Provider<LocationUtil> mLocationUtilProvider,
      Provider<LocationService> mFusedLocationServiceAndMGpsLocationServiceProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<DbVisitLocation> mVisitLocationDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ClockInPresenter_MembersInjector(mBroadcasterProvider, mPermissionsUtilProvider, mLocationUtilProvider, mFusedLocationServiceAndMGpsLocationServiceProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider, mActiveUserDaoProvider, mActiveAgencyConfigProvider, mVisitLocationDaoProvider, mOfflineGpsDaoProvider, mSuggestionClientDaoProvider, appDatabaseProvider);
  }

  /**
   * Overwrites all thirteen fields on every call, so running it twice on one presenter replaces
   * the earlier values with whatever the providers return now. A null instance fails with a
   * NullPointerException at the first assignment, after mBroadcasterProvider.get() has already
   * been called.
   */
  @Override
  public void injectMembers(ClockInPresenter instance) {
    injectMBroadcaster(instance, mBroadcasterProvider.get());
    injectMPermissionsUtil(instance, mPermissionsUtilProvider.get());
    injectMLocationUtil(instance, mLocationUtilProvider.get());
    // get() is called separately for the GPS field here and for the fused field on the next line.
    // The two fields hold the same LocationService only if this provider returns one object on
    // repeated calls.
    injectMGpsLocationService(instance, mFusedLocationServiceAndMGpsLocationServiceProvider.get());
    injectMFusedLocationService(instance, mFusedLocationServiceAndMGpsLocationServiceProvider.get());
    injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
    injectMVisitLocationDao(instance, mVisitLocationDaoProvider.get());
    injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    injectMSuggestionClientDao(instance, mSuggestionClientDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Assigns the value exactly as given, null included, with no check. All the static setters below
   * follow this same rule, and each touches only its own field.
   */
  public static void injectMBroadcaster(ClockInPresenter instance,
      NotificationBroadcaster mBroadcaster) {
    instance.mBroadcaster = mBroadcaster;
  }

  public static void injectMPermissionsUtil(ClockInPresenter instance,
      PermissionsUtil mPermissionsUtil) {
    instance.mPermissionsUtil = mPermissionsUtil;
  }

  public static void injectMLocationUtil(ClockInPresenter instance, LocationUtil mLocationUtil) {
    instance.mLocationUtil = mLocationUtil;
  }

  /**
   * Gets its value from the same provider as injectMFusedLocationService whenever it is called
   * from injectMembers or from ClockInPresenter_Factory.provideInstance.
   */
  public static void injectMGpsLocationService(ClockInPresenter instance,
      LocationService mGpsLocationService) {
    instance.mGpsLocationService = mGpsLocationService;
  }

  /**
   * Takes a LocationService just as the GPS setter does; only the target field differs, so passing
   * one object to both leaves the presenter with a single shared service.
   */
  public static void injectMFusedLocationService(ClockInPresenter instance,
      LocationService mFusedLocationService) {
    instance.mFusedLocationService = mFusedLocationService;
  }

  public static void injectMGpsActivityDao(ClockInPresenter instance,
      GpsActivityDao mGpsActivityDao) {
    instance.mGpsActivityDao = mGpsActivityDao;
  }

  public static void injectMTokenActivityDao(ClockInPresenter instance,
      TokenActivityDao mTokenActivityDao) {
    instance.mTokenActivityDao = mTokenActivityDao;
  }

  public static void injectMActiveUserDao(ClockInPresenter instance, ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  public static void injectMActiveAgencyConfig(ClockInPresenter instance,
      ActiveAgencyConfig mActiveAgencyConfig) {
    instance.mActiveAgencyConfig = mActiveAgencyConfig;
  }

  public static void injectMVisitLocationDao(ClockInPresenter instance,
      DbVisitLocation mVisitLocationDao) {
    instance.mVisitLocationDao = mVisitLocationDao;
  }

  public static void injectMOfflineGpsDao(ClockInPresenter instance, OfflineGpsDao mOfflineGpsDao) {
    instance.mOfflineGpsDao = mOfflineGpsDao;
  }

  public static void injectMSuggestionClientDao(ClockInPresenter instance,
      DbSpClientSuggestionGps mSuggestionClientDao) {
    instance.mSuggestionClientDao = mSuggestionClientDao;
  }

  /**
   * Last field set by both injectMembers and ClockInPresenter_Factory.provideInstance; once this
   * returns, every injected field on the presenter has been written.
   */
  public static void injectAppDatabase(ClockInPresenter instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
