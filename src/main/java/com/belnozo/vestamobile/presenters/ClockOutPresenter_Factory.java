/*
 * Builds ClockOutPresenter instances for Dagger from fifteen javax.inject providers. Constructing
 * the factory only stores the providers, and nothing is resolved until get() runs and passes them
 * to provideInstance. provideInstance first calls the two-argument constructor with the view and
 * the clocking service. It then assigns the remaining fields one by one through the static setters
 * of ClockOutPresenter_MembersInjector, in the same order that class's injectMembers uses. A
 * single LocationService provider feeds two separate fields, and newClockOutPresenter offers the
 * constructor step alone, setting none of the injected fields.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.core.services.ClockingService;
import com.belnozo.vestamobile.core.services.LocationService;
import com.belnozo.vestamobile.core.views.ClockOutView;
import com.belnozo.vestamobile.persistence.application.NotificationBroadcaster;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.DbVisitLocation;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;
import com.belnozo.vestamobile.persistence.utilities.LocationUtil;
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockOutPresenter_Factory implements Factory<ClockOutPresenter> {
  private final Provider<ClockOutView> viewProvider;

  private final Provider<ClockingService> serviceProvider;

  private final Provider<PermissionsUtil> mPermissionsUtilProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  /**
   * Single provider behind both the fused and the GPS location-service fields of the presenter.
   * Its get() is called once for each field, so whether the two fields end up holding the same
   * object depends on how this provider is scoped.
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
   * Only stores the providers and queries none of them, so no dependency is created until get() is
   * called, and one factory can serve many requests.
   */
  public ClockOutPresenter_Factory(Provider<ClockOutView> viewProvider,
      Provider<ClockingService> serviceProvider,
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
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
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

  @Override
  public ClockOutPresenter get() {
    return provideInstance(viewProvider,
        serviceProvider,
        mPermissionsUtilProvider,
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

  /**
   * Static, so code holding the same providers can build a presenter without a factory instance.
   * Every provider's get() is called, the location-service one twice. If one throws, the exception
   * propagates and the partly built presenter is dropped, because it is never returned.
   */
  public static ClockOutPresenter provideInstance(Provider<ClockOutView> viewProvider,
      Provider<ClockingService> serviceProvider,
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
    // Constructor injection comes first. The view and service are therefore available inside the
    // ClockOutPresenter constructor, while the fields assigned below are not yet set at that point
    // and cannot be relied on there.
    ClockOutPresenter instance = new ClockOutPresenter(viewProvider.get(), serviceProvider.get());
    ClockOutPresenter_MembersInjector.injectMPermissionsUtil(instance, mPermissionsUtilProvider.get());
    ClockOutPresenter_MembersInjector.injectMLocationUtil(instance, mLocationUtilProvider.get());
    ClockOutPresenter_MembersInjector.injectMFusedLocationService(instance, mFusedLocationServiceAndMGpsLocationServiceProvider.get());
    ClockOutPresenter_MembersInjector.injectMBroadcaster(instance, mBroadcasterProvider.get());
    // Second get() on the provider already used for mFusedLocationService. With a provider that
    // returns a new object per call, this field receives a different LocationService than that
    // one.
    ClockOutPresenter_MembersInjector.injectMGpsLocationService(instance, mFusedLocationServiceAndMGpsLocationServiceProvider.get());
    ClockOutPresenter_MembersInjector.injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    ClockOutPresenter_MembersInjector.injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
    ClockOutPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    ClockOutPresenter_MembersInjector.injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
    ClockOutPresenter_MembersInjector.injectMVisitLocationDao(instance, mVisitLocationDaoProvider.get());
    ClockOutPresenter_MembersInjector.injectMLoggerDao(instance, mLoggerDaoProvider.get());
    ClockOutPresenter_MembersInjector.injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    ClockOutPresenter_MembersInjector.injectMSuggestionClientDao(instance, mSuggestionClientDaoProvider.get());
    // Last of the fourteen field assignments; the presenter is handed back only after all of them
    // have completed.
    ClockOutPresenter_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor. The providers are kept exactly as given, with no null
   * checks, so a null provider only fails later when get() tries to use it.
   */
  public static ClockOutPresenter_Factory create(Provider<ClockOutView> viewProvider,
      Provider<ClockingService> serviceProvider,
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
    return new ClockOutPresenter_Factory(viewProvider,
        serviceProvider,
        mPermissionsUtilProvider,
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

  /**
   * Runs only the constructor step of provideInstance, so none of the fourteen fields are assigned
   * on the returned presenter. A caller must fill them, for example with
   * ClockOutPresenter_MembersInjector.injectMembers, before running presenter code that reads
   * them.
   */
  public static ClockOutPresenter newClockOutPresenter(ClockOutView view, ClockingService service) {
    return new ClockOutPresenter(view, service);
  }
}
