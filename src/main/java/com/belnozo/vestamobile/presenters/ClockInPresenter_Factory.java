/*
 * Builds fully wired ClockInPresenter objects for Dagger from fifteen providers. The factory
 * stores the providers when it is constructed, and on each get() hands them to provideInstance.
 * That method first calls the three-argument ClockInPresenter constructor with the view, clocking
 * service and logger. It then fills thirteen more fields, drawn from twelve providers, through the
 * static setters of ClockInPresenter_MembersInjector. One LocationService provider feeds both the
 * GPS and fused location fields. newClockInPresenter covers only the constructor step and leaves
 * field injection to the caller.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.core.services.ClockingService;
import com.belnozo.vestamobile.core.services.LocationService;
import com.belnozo.vestamobile.core.views.ClockInView;
import com.belnozo.vestamobile.persistence.application.NotificationBroadcaster;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.DbVisitLocation;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;
import com.belnozo.vestamobile.persistence.utilities.LocationUtil;
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides its fifteen providers, so one factory can serve any number of get()
 * calls. Each call yields a new presenter, and whether presenters share a dependency depends only
 * on what each provider returns.
 */
public final class ClockInPresenter_Factory implements Factory<ClockInPresenter> {
  private final Provider<ClockInView> viewProvider;

  private final Provider<ClockingService> serviceProvider;

  private final Provider<DbSpLogger> loggerProvider;

  private final Provider<NotificationBroadcaster> mBroadcasterProvider;

  private final Provider<PermissionsUtil> mPermissionsUtilProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  /**
   * One provider backs two presenter fields, mGpsLocationService and mFusedLocationService.
   * provideInstance calls get() on it twice, so both fields hold the same object only if this
   * provider returns the same object on each call.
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
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ClockInPresenter_Factory(Provider<ClockInView> viewProvider,
      Provider<ClockingService> serviceProvider, Provider<DbSpLogger> loggerProvider,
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
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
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
   * Delegates to the static provideInstance with the stored providers, so every call resolves all
   * fifteen providers again and returns a new ClockInPresenter.
   */
  @Override
  public ClockInPresenter get() {
    return provideInstance(viewProvider, serviceProvider, loggerProvider, mBroadcasterProvider, mPermissionsUtilProvider, mLocationUtilProvider, mFusedLocationServiceAndMGpsLocationServiceProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider, mActiveUserDaoProvider, mActiveAgencyConfigProvider, mVisitLocationDaoProvider, mOfflineGpsDaoProvider, mSuggestionClientDaoProvider, appDatabaseProvider);
  }

  /**
   * Resolves dependencies in a fixed order: view, service and logger for the constructor, then
   * each field provider in turn. If a provider throws, the build stops and the partly injected
   * instance is never returned. Values from providers, null included, are passed on without any
   * check here.
   */
  public static ClockInPresenter provideInstance(Provider<ClockInView> viewProvider,
      Provider<ClockingService> serviceProvider, Provider<DbSpLogger> loggerProvider,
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
    // The constructor runs before any field below is set, so code in ClockInPresenter's
    // constructor sees none of the values assigned by the following setter calls.
    ClockInPresenter instance = new ClockInPresenter(viewProvider.get(), serviceProvider.get(), loggerProvider.get());
    // These thirteen assignments match ClockInPresenter_MembersInjector.injectMembers call for
    // call and in the same order. When a field is added to or removed from the presenter, both
    // lists have to change together.
    ClockInPresenter_MembersInjector.injectMBroadcaster(instance, mBroadcasterProvider.get());
    ClockInPresenter_MembersInjector.injectMPermissionsUtil(instance, mPermissionsUtilProvider.get());
    ClockInPresenter_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
    // This line and the next read the same provider separately; see
    // mFusedLocationServiceAndMGpsLocationServiceProvider for when the two fields end up sharing
    // one object.
    ClockInPresenter_MembersInjector.injectMGpsLocationService(instance, mFusedLocationServiceAndMGpsLocationServiceProvider.get());
    ClockInPresenter_MembersInjector.injectMFusedLocationService(instance, mFusedLocationServiceAndMGpsLocationServiceProvider.get());
    ClockInPresenter_MembersInjector.injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    ClockInPresenter_MembersInjector.injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
    ClockInPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    ClockInPresenter_MembersInjector.injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
    ClockInPresenter_MembersInjector.injectMVisitLocationDao(instance, mVisitLocationDaoProvider.get());
    ClockInPresenter_MembersInjector.injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    ClockInPresenter_MembersInjector.injectMSuggestionClientDao(instance, mSuggestionClientDaoProvider.get());
    ClockInPresenter_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; it behaves the same as calling the
   * constructor directly and resolves nothing.
   */
  public static ClockInPresenter_Factory create(Provider<ClockInView> viewProvider,
      Provider<ClockingService> serviceProvider, Provider<DbSpLogger> loggerProvider,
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
    return new ClockInPresenter_Factory(viewProvider, serviceProvider, loggerProvider, mBroadcasterProvider, mPermissionsUtilProvider, mLocationUtilProvider, mFusedLocationServiceAndMGpsLocationServiceProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider, mActiveUserDaoProvider, mActiveAgencyConfigProvider, mVisitLocationDaoProvider, mOfflineGpsDaoProvider, mSuggestionClientDaoProvider, appDatabaseProvider);
  }

  /**
   * Builds a presenter from ready values rather than providers and sets none of the thirteen
   * injected fields. Those fields stay as the constructor left them until
   * ClockInPresenter_MembersInjector.injectMembers or its static setters are run on the instance.
   */
  public static ClockInPresenter newClockInPresenter(ClockInView view, ClockingService service,
      DbSpLogger logger) {
    return new ClockInPresenter(view, service, logger);
  }
}
