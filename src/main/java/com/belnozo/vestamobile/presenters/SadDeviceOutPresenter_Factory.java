/*
 * Builds SadDeviceOutPresenter objects for Dagger in two stages. First the constructor receives
 * the view and the service, then eight database-related fields are set through the static setters
 * of SadDeviceOutPresenter_MembersInjector. get delegates to provideInstance with the stored
 * providers, so each get call produces a new presenter and asks every provider once.
 * newSadDeviceOutPresenter skips the second stage and leaves the eight fields at their defaults.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.core.services.SadDeviceService;
import com.belnozo.vestamobile.core.views.SadDeviceOutView;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SadDeviceOutPresenter_Factory implements Factory<SadDeviceOutPresenter> {
  /**
   * The view and service providers feed the constructor; the remaining eight feed the fields set
   * after construction.
   */
  private final Provider<SadDeviceOutView> viewProvider;

  private final Provider<SadDeviceService> serviceProvider;

  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<TokenActivityDao> mTokenActivityDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineClockDaoProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider;

  public SadDeviceOutPresenter_Factory(Provider<SadDeviceOutView> viewProvider,
      Provider<SadDeviceService> serviceProvider, Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<OfflineGpsDao> mOfflineClockDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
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
   * Nothing is cached: two calls return two distinct presenters, though they may share
   * dependencies if the providers hand back the same objects.
   */
  @Override
  public SadDeviceOutPresenter get() {
    return provideInstance(viewProvider, serviceProvider, mLoggerDaoProvider, mSuggestionClientDaoProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider, mOfflineClockDaoProvider, mActiveUserDaoProvider, appDatabaseProvider, mActiveAgencyConfigProvider);
  }

  /**
   * Static, so code that already holds the ten providers can build a presenter without a factory
   * instance.
   */
  public static SadDeviceOutPresenter provideInstance(
      Provider<SadDeviceOutView> viewProvider, Provider<SadDeviceService> serviceProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<OfflineGpsDao> mOfflineClockDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    // The constructor runs before any field is set, so inside it mLoggerDao and the other seven
    // injected fields are still null and must not be used.
    SadDeviceOutPresenter instance = new SadDeviceOutPresenter(viewProvider.get(), serviceProvider.get());
    // Reuses the injector's static setters instead of an injector instance. The order, logger
    // first and agency config last, matches injectMembers in
    // SadDeviceOutPresenter_MembersInjector.
    SadDeviceOutPresenter_MembersInjector.injectMLoggerDao(instance, mLoggerDaoProvider.get());
    SadDeviceOutPresenter_MembersInjector.injectMSuggestionClientDao(instance, mSuggestionClientDaoProvider.get());
    SadDeviceOutPresenter_MembersInjector.injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    SadDeviceOutPresenter_MembersInjector.injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
    SadDeviceOutPresenter_MembersInjector.injectMOfflineClockDao(instance, mOfflineClockDaoProvider.get());
    SadDeviceOutPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    SadDeviceOutPresenter_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    SadDeviceOutPresenter_MembersInjector.injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
    return instance;
  }

  /**
   * Only stores the ten providers; none of them is called until get.
   */
  public static SadDeviceOutPresenter_Factory create(Provider<SadDeviceOutView> viewProvider,
      Provider<SadDeviceService> serviceProvider, Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<OfflineGpsDao> mOfflineClockDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    return new SadDeviceOutPresenter_Factory(viewProvider, serviceProvider, mLoggerDaoProvider, mSuggestionClientDaoProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider, mOfflineClockDaoProvider, mActiveUserDaoProvider, appDatabaseProvider, mActiveAgencyConfigProvider);
  }

  /**
   * Returns a presenter with only the view and service set. The caller must fill the eight fields,
   * for example through SadDeviceOutPresenter_MembersInjector, before any code reads them.
   */
  public static SadDeviceOutPresenter newSadDeviceOutPresenter(SadDeviceOutView view,
      SadDeviceService service) {
    return new SadDeviceOutPresenter(view, service);
  }
}
