/*
 * Builds a fully wired MainPresenterContext for Dagger's Factory contract. Only the view and the
 * service go through the constructor. The other twelve dependencies are written into fields
 * afterwards through the static setters of MainPresenterContext_MembersInjector, so this class has
 * not set them while the constructor runs. The fourteen providers are stored once, and get hands
 * them all to provideInstance, which asks each for a value on every call; newMainPresenterContext
 * skips field injection entirely.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.core.services.InstantMessageService;
import com.belnozo.vestamobile.core.views.MainView;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct;
import com.belnozo.vestamobile.persistence.database.DbSpSadDevice;
import com.belnozo.vestamobile.persistence.database.DbTokenRecord;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterContext_Factory implements Factory<MainPresenterContext> {
  /**
   * The first two providers feed the constructor and the remaining twelve feed field setters;
   * unlike the login presenter's factory, this set includes a token record and an instant message
   * service, and has no visit location or permissions provider.
   */
  private final Provider<MainView> viewProvider;

  private final Provider<BaseService> serviceProvider;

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
   * Stores the providers unchecked; nothing is resolved until get, so a null provider surfaces
   * there as a NullPointerException, not here.
   */
  public MainPresenterContext_Factory(Provider<MainView> viewProvider,
      Provider<BaseService> serviceProvider,
      Provider<DbSpClientSuggestionGps> spDropdownClientGpsProvider,
      Provider<DbSpClientSuggestionVct> spDropdownClientVctProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbSpSadDevice> dbSadDeviceProvider, Provider<DbTokenRecord> tokenRecordProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<InstantMessageService> mInstantMessageServiceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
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

  @Override
  public MainPresenterContext get() {
    return provideInstance(viewProvider, serviceProvider, spDropdownClientGpsProvider, spDropdownClientVctProvider, appDatabaseProvider, mOfflineGpsDaoProvider, dbSadDeviceProvider, tokenRecordProvider, mLoggerDaoProvider, mInstantMessageServiceProvider, mActiveUserDaoProvider, mActiveAgencyConfigProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider);
  }

  public static MainPresenterContext provideInstance(Provider<MainView> viewProvider,
      Provider<BaseService> serviceProvider,
      Provider<DbSpClientSuggestionGps> spDropdownClientGpsProvider,
      Provider<DbSpClientSuggestionVct> spDropdownClientVctProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbSpSadDevice> dbSadDeviceProvider, Provider<DbTokenRecord> tokenRecordProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<InstantMessageService> mInstantMessageServiceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    // The view and service are resolved before any other provider is touched, so a failure in
    // either of them leaves the twelve remaining providers uncalled.
    MainPresenterContext instance = new MainPresenterContext(viewProvider.get(), serviceProvider.get());
    // Setters run in the order of this class's constructor parameters, and the instance is
    // returned only after all twelve have been set; an exception from any provider ends the method
    // and the partly wired instance is discarded.
    MainPresenterContext_MembersInjector.injectSpDropdownClientGps(instance, spDropdownClientGpsProvider.get());
    MainPresenterContext_MembersInjector.injectSpDropdownClientVct(instance, spDropdownClientVctProvider.get());
    MainPresenterContext_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    MainPresenterContext_MembersInjector.injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    MainPresenterContext_MembersInjector.injectDbSadDevice(instance, dbSadDeviceProvider.get());
    MainPresenterContext_MembersInjector.injectTokenRecord(instance, tokenRecordProvider.get());
    MainPresenterContext_MembersInjector.injectMLoggerDao(instance, mLoggerDaoProvider.get());
    MainPresenterContext_MembersInjector.injectMInstantMessageService(instance, mInstantMessageServiceProvider.get());
    MainPresenterContext_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    MainPresenterContext_MembersInjector.injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
    MainPresenterContext_MembersInjector.injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    MainPresenterContext_MembersInjector.injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same fourteen providers in the same order;
   * every parameter type differs, so swapping two arguments is a compile error rather than a
   * miswiring.
   */
  public static MainPresenterContext_Factory create(Provider<MainView> viewProvider,
      Provider<BaseService> serviceProvider,
      Provider<DbSpClientSuggestionGps> spDropdownClientGpsProvider,
      Provider<DbSpClientSuggestionVct> spDropdownClientVctProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbSpSadDevice> dbSadDeviceProvider, Provider<DbTokenRecord> tokenRecordProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<InstantMessageService> mInstantMessageServiceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    return new MainPresenterContext_Factory(viewProvider, serviceProvider, spDropdownClientGpsProvider, spDropdownClientVctProvider, appDatabaseProvider, mOfflineGpsDaoProvider, dbSadDeviceProvider, tokenRecordProvider, mLoggerDaoProvider, mInstantMessageServiceProvider, mActiveUserDaoProvider, mActiveAgencyConfigProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider);
  }

  /**
   * Constructs from already resolved values only; the twelve injected fields are not set here and
   * stay that way until MainPresenterContext_MembersInjector or its static setters fill them.
   */
  public static MainPresenterContext newMainPresenterContext(MainView view, BaseService service) {
    return new MainPresenterContext(view, service);
  }
}
