/*
 * Assembles the app's shared object graph and hands it out, both through getter methods and by
 * filling fields on the application, activities and fragments. A Builder collects five modules,
 * and only the AppModule is required; the others are created with no-argument constructors when
 * missing. The private constructor runs initialize once, which wraps nearly every dependency in a
 * DoubleCheck provider, so each is built on its first get() and then reused for the life of this
 * component. The expose methods return those shared instances. The inject methods build a new
 * presenter per call, fill it from the same shared providers, and place it into the view.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockInterceptor_Factory;
import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.core.services.InstantMessageService;
import com.belnozo.vestamobile.core.services.LocationService;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp_MembersInjector;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct;
import com.belnozo.vestamobile.persistence.database.DbSpSadDevice;
import com.belnozo.vestamobile.persistence.database.DbTokenRecord;
import com.belnozo.vestamobile.persistence.database.DbVisitLocation;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;
import com.belnozo.vestamobile.persistence.injection.module.AppModule;
import com.belnozo.vestamobile.persistence.injection.module.AppModule_ProvideBaseServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.AppModule_ProvideContextFactory;
import com.belnozo.vestamobile.persistence.injection.module.AppModule_ProvideLocationUtilsFactory;
import com.belnozo.vestamobile.persistence.injection.module.AppModule_ProvidePermissionModuleFactory;
import com.belnozo.vestamobile.persistence.injection.module.AppModule_ProvideVestaMobileAppFactory;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule_ProvideActiveAgencyConfigFactory;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule_ProvideDbActiveUserFactory;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule_ProvideDbClientFactory;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule_ProvideDbClockingFactory;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule_ProvideDbTokenFactory;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule_ProvideDbTokenRecordFactory;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule_ProvideDbVisitLocationFactory;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule_ProvideGpsActivityDaoFactory;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule_ProvideInstantMessageRepositoryFactory;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule_ProvideSadDeviceDbFactory;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule_ProvideTokenActivityDaoFactory;
import com.belnozo.vestamobile.persistence.injection.module.DatabaseModule_ProvideVctClientSuggestionFactory;
import com.belnozo.vestamobile.persistence.injection.module.LocationServiceModule;
import com.belnozo.vestamobile.persistence.injection.module.LocationServiceModule_FusedLocationProviderClientFactory;
import com.belnozo.vestamobile.persistence.injection.module.LocationServiceModule_ProvideFusedLocationServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.LocationServiceModule_ProvideGpsLocationServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.NetworkModule;
import com.belnozo.vestamobile.persistence.injection.module.NetworkModule_ProvideClockApiFactory;
import com.belnozo.vestamobile.persistence.injection.module.NetworkModule_ProvideClockApiRetryFactory;
import com.belnozo.vestamobile.persistence.injection.module.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.belnozo.vestamobile.persistence.injection.module.NetworkModule_ProvideLoggingInterceptorFactory;
import com.belnozo.vestamobile.persistence.injection.module.NetworkModule_ProvideOkHttpClientFactory;
import com.belnozo.vestamobile.persistence.injection.module.NetworkModule_ProvideOkHttpClientWithCacheFactory;
import com.belnozo.vestamobile.persistence.injection.module.NetworkModule_ProvideRetrofitFactory;
import com.belnozo.vestamobile.persistence.injection.module.NetworkModule_ProvideRetrofitRetryFactory;
import com.belnozo.vestamobile.persistence.injection.module.NetworkModule_ProvideRxJava2CallAdapterFactoryFactory;
import com.belnozo.vestamobile.persistence.injection.module.RoomModule;
import com.belnozo.vestamobile.persistence.injection.module.RoomModule_ProvidesAppDatabaseFactory;
import com.belnozo.vestamobile.persistence.utilities.LocationUtil;
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil;
import com.belnozo.vestamobile.presenters.ChattingPresenter;
import com.belnozo.vestamobile.presenters.ChattingPresenter_Factory;
import com.belnozo.vestamobile.presenters.ChattingPresenter_MembersInjector;
import com.belnozo.vestamobile.presenters.HomePresenter;
import com.belnozo.vestamobile.presenters.HomePresenter_Factory;
import com.belnozo.vestamobile.presenters.HomePresenter_MembersInjector;
import com.belnozo.vestamobile.presenters.OfflineClockPresenter;
import com.belnozo.vestamobile.presenters.OfflineClockPresenter_Factory;
import com.belnozo.vestamobile.presenters.OfflineClockPresenter_MembersInjector;
import com.belnozo.vestamobile.presenters.OfflineTokenPresenter;
import com.belnozo.vestamobile.presenters.OfflineTokenPresenter_Factory;
import com.belnozo.vestamobile.presenters.OfflineTokenPresenter_MembersInjector;
import com.belnozo.vestamobile.presenters.SchedulePresenter;
import com.belnozo.vestamobile.presenters.SchedulePresenter_Factory;
import com.belnozo.vestamobile.presenters.SchedulePresenter_MembersInjector;
import com.belnozo.vestamobile.presenters.UpdatePinPresenter;
import com.belnozo.vestamobile.presenters.UpdatePinPresenter_Factory;
import com.belnozo.vestamobile.presenters.UpdatePinPresenter_MembersInjector;
import com.belnozo.vestamobile.views.activities.ChattingActivity;
import com.belnozo.vestamobile.views.activities.ChattingActivity_MembersInjector;
import com.belnozo.vestamobile.views.activities.SettingsActivity;
import com.belnozo.vestamobile.views.activities.UpdatePinActivity;
import com.belnozo.vestamobile.views.activities.UpdatePinActivity_MembersInjector;
import com.belnozo.vestamobile.views.fragments.HomeFragmentState;
import com.belnozo.vestamobile.views.fragments.HomeFragmentState_MembersInjector;
import com.belnozo.vestamobile.views.fragments.OfflineClockFragment;
import com.belnozo.vestamobile.views.fragments.OfflineClockFragment_MembersInjector;
import com.belnozo.vestamobile.views.fragments.OfflineTokenFragment;
import com.belnozo.vestamobile.views.fragments.OfflineTokenFragment_MembersInjector;
import com.belnozo.vestamobile.views.fragments.SchedulesFragmentState;
import com.belnozo.vestamobile.views.fragments.SchedulesFragmentState_MembersInjector;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every provider field below is assigned exactly once, inside initialize during construction, and
 * no code here reassigns it, so a value obtained from one of them stays the same object for the
 * whole component.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Despite its name, this provider yields the DbSpLogger; exposeDbLogger and every logger
   * injection below (app, offline clock, offline token, update pin, home) read it.
   */
  private Provider<DbSpLogger> provideDbActiveUserProvider;

  /**
   * Yields the OfflineGpsDao used by exposeDbClocking and by the offline clock and offline token
   * presenters.
   */
  private Provider<OfflineGpsDao> provideDbClockingProvider;

  /**
   * Comes only from the AppModule, and most database, location, Room and service providers below
   * take it as an input, so they all share one Context instance.
   */
  private Provider<Context> provideContextProvider;

  private Provider<DbVisitLocation> provideDbVisitLocationProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Yields the ActiveUserDao; it feeds the clock interceptor, the BaseService and four presenters,
   * and is also returned by exposeDbToken.
   */
  private Provider<ActiveUserDao> provideDbTokenProvider;

  /**
   * Held as the concrete factory and never wrapped in DoubleCheck, so no caching is added here;
   * each OkHttpClient provider asks it separately when that client is first built.
   */
  private ClockInterceptor_Factory clockInterceptorProvider;

  /**
   * Client for the first network chain (Retrofit, then ClockingApi, then BaseService and
   * InstantMessageService); built from the shared logging interceptor and the clock interceptor
   * factory.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

  /**
   * First of two Retrofit instances; both share the same Gson converter and RxJava2 adapter
   * factories but sit on different OkHttpClients.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ClockingApi> provideClockApiProvider;

  private Provider<ActiveAgencyConfig> provideActiveAgencyConfigProvider;

  /**
   * Needs the first ClockingApi, the Context, the ActiveUserDao and the ActiveAgencyConfig, so its
   * first get() can build the whole first network chain as well.
   */
  private Provider<BaseService> provideBaseServiceProvider;

  private Provider<GpsActivityDao> provideGpsActivityDaoProvider;

  private Provider<AppDatabase> providesAppDatabaseProvider;

  /**
   * Second Retrofit, built on the cache-named OkHttpClient rather than the first client; its only
   * consumer here is provideClockApiRetryProvider.
   */
  private Provider<Retrofit> provideRetrofitRetryProvider;

  /**
   * Second ClockingApi, returned only by exposeSingleTryClockApi; no injection method here uses
   * it.
   */
  private Provider<ClockingApi> provideClockApiRetryProvider;

  private Provider<DbSpClientSuggestionGps> provideDbClientProvider;

  private Provider<DbSpClientSuggestionVct> provideVctClientSuggestionProvider;

  private Provider<PermissionsUtil> providePermissionModuleProvider;

  private Provider<VestaMobileApp> provideVestaMobileAppProvider;

  private Provider<LocationUtil> provideLocationUtilsProvider;

  private Provider<LocationService> provideGpsLocationServiceProvider;

  private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private Provider<LocationService> provideFusedLocationServiceProvider;

  private Provider<DbSpSadDevice> provideSadDeviceDbProvider;

  private Provider<TokenActivityDao> provideTokenActivityDaoProvider;

  /**
   * Built from the same logging interceptor provider and clock interceptor factory as the first
   * client, so both clients share one logging interceptor instance.
   */
  private Provider<OkHttpClient> provideOkHttpClientWithCacheProvider;

  private Provider<DbTokenRecord> provideDbTokenRecordProvider;

  /**
   * Built on the first ClockingApi, not the second, so chat traffic goes through the first
   * Retrofit and OkHttpClient.
   */
  private Provider<InstantMessageService> provideInstantMessageRepositoryProvider;

  /**
   * Only Builder.build calls this, and it fills every optional module first, so initialize never
   * reads a null module field.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: callers must set an AppModule on the returned Builder before build, otherwise
   * build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SettingsActivity activity) {
  }

  /**
   * No caching here: each call creates a new presenter and fills it, so two injections of
   * OfflineClockFragment get two presenters that share the same underlying DAOs and services.
   */
  private OfflineClockPresenter getOfflineClockPresenter() {
    return injectOfflineClockPresenter(OfflineClockPresenter_Factory.newOfflineClockPresenter());
  }

  private OfflineTokenPresenter getOfflineTokenPresenter() {
    return injectOfflineTokenPresenter(OfflineTokenPresenter_Factory.newOfflineTokenPresenter());
  }

  /**
   * A new ChattingPresenter per call, filled with the shared InstantMessageService and
   * ActiveUserDao.
   */
  private ChattingPresenter getChattingPresenter() {
    return injectChattingPresenter(ChattingPresenter_Factory.newChattingPresenter());
  }

  private SchedulePresenter getSchedulePresenter() {
    return injectSchedulePresenter(SchedulePresenter_Factory.newSchedulePresenter());
  }

  private UpdatePinPresenter getUpdatePinPresenter() {
    return injectUpdatePinPresenter(UpdatePinPresenter_Factory.newUpdatePinPresenter());
  }

  private HomePresenter getHomePresenter() {
    return injectHomePresenter(HomePresenter_Factory.newHomePresenter());
  }

  /**
   * Assignment order matters because each create call receives the provider field objects as they
   * stand at that moment; a provider whose dependency had not yet been assigned would be handed
   * null. Context comes before every context-based provider, the ActiveUserDao before the clock
   * interceptor, the interceptors before the clients, the clients before Retrofit, and Retrofit
   * before ClockingApi.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider turns a factory into a lazy single-instance provider: nothing is built
    // here, the first get() calls the module method under a lock, and later calls return that same
    // object.
    this.provideDbActiveUserProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDbActiveUserFactory.create(builder.databaseModule));

    this.provideDbClockingProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDbClockingFactory.create(builder.databaseModule));

    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    // Reads provideContextProvider, which is why Context is assigned just above; moving this
    // earlier would pass a null Context provider.
    this.provideDbVisitLocationProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDbVisitLocationFactory.create(
                builder.databaseModule, provideContextProvider));

    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule));

    this.provideDbTokenProvider =
        DoubleCheck.provider(DatabaseModule_ProvideDbTokenFactory.create(builder.databaseModule));

    // Must follow provideDbTokenProvider, since the interceptor factory captures that provider now
    // and reads the ActiveUserDao only when it is asked for an interceptor.
    this.clockInterceptorProvider = ClockInterceptor_Factory.create(provideDbTokenProvider);

    // Receives the interceptor factory, not an interceptor, so the interceptor itself is only
    // created when this client is first built.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideLoggingInterceptorProvider, clockInterceptorProvider));

    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonConverterFactoryFactory.create(builder.networkModule));

    this.provideRxJava2CallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(builder.networkModule));

    // Depends on three providers assigned above; its first get() builds the client, converter and
    // call adapter if they do not exist yet.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                provideOkHttpClientProvider,
                provideGsonConverterFactoryProvider,
                provideRxJava2CallAdapterFactoryProvider));

    // Only the first Retrofit feeds this; the second ClockingApi below is a separate object from a
    // separate Retrofit.
    this.provideClockApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideClockApiFactory.create(builder.networkModule, provideRetrofitProvider));

    // Needs Context only; assigned before BaseService, which takes it as an input.
    this.provideActiveAgencyConfigProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideActiveAgencyConfigFactory.create(builder.databaseModule, provideContextProvider));

    // Four dependencies, all assigned above; reversing these blocks would give the factory null
    // providers.
    this.provideBaseServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideBaseServiceFactory.create(
                builder.appModule, provideClockApiProvider, provideContextProvider, provideDbTokenProvider, provideActiveAgencyConfigProvider));

    this.provideGpsActivityDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideGpsActivityDaoFactory.create(builder.databaseModule, provideContextProvider));

    // The Room database is a single shared instance; the offline clock, chatting and schedule code
    // all receive this same AppDatabase.
    this.providesAppDatabaseProvider =
        DoubleCheck.provider(RoomModule_ProvidesAppDatabaseFactory.create(builder.roomModule, provideContextProvider));

    this.provideDbTokenRecordProvider =
        DoubleCheck.provider(DatabaseModule_ProvideDbTokenRecordFactory.create(builder.databaseModule, provideContextProvider));

    // Must come after provideClockApiProvider, whose provider object it captures here.
    this.provideInstantMessageRepositoryProvider =
        DoubleCheck.provider(DatabaseModule_ProvideInstantMessageRepositoryFactory.create(builder.databaseModule, provideClockApiProvider));

    this.provideTokenActivityDaoProvider =
        DoubleCheck.provider(DatabaseModule_ProvideTokenActivityDaoFactory.create(builder.databaseModule, provideContextProvider));

    // Placed after the interceptor providers it reuses and before the second Retrofit that depends
    // on it.
    this.provideOkHttpClientWithCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientWithCacheFactory.create(
                builder.networkModule, provideLoggingInterceptorProvider, clockInterceptorProvider));

    // Takes the cache-named client but reuses the converter and call adapter factories of the
    // first Retrofit, so both Retrofits share those two objects.
    this.provideRetrofitRetryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitRetryFactory.create(
                builder.networkModule,
                provideOkHttpClientWithCacheProvider,
                provideGsonConverterFactoryProvider,
                provideRxJava2CallAdapterFactoryProvider));

    // Ends the second chain; nothing in it is built until exposeSingleTryClockApi first calls
    // get().
    this.provideClockApiRetryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideClockApiRetryFactory.create(
                builder.networkModule, provideRetrofitRetryProvider));

    this.provideDbClientProvider =
        DoubleCheck.provider(DatabaseModule_ProvideDbClientFactory.create(builder.databaseModule));

    this.provideVctClientSuggestionProvider =
        DoubleCheck.provider(DatabaseModule_ProvideVctClientSuggestionFactory.create(builder.databaseModule, provideContextProvider));

    this.providePermissionModuleProvider =
        DoubleCheck.provider(AppModule_ProvidePermissionModuleFactory.create(builder.appModule));

    this.provideVestaMobileAppProvider =
        DoubleCheck.provider(AppModule_ProvideVestaMobileAppFactory.create(builder.appModule));

    this.provideLocationUtilsProvider =
        DoubleCheck.provider(AppModule_ProvideLocationUtilsFactory.create(builder.appModule, provideContextProvider));

    // The GPS and fused location services are two separate cached LocationService instances behind
    // one interface type, told apart only by which provider field they come from.
    this.provideGpsLocationServiceProvider =
        DoubleCheck.provider(
            LocationServiceModule_ProvideGpsLocationServiceFactory.create(
                builder.locationServiceModule, provideContextProvider));

    // Assigned before the fused location service, which takes this client provider as an input.
    this.fusedLocationProviderClientProvider =
        DoubleCheck.provider(
            LocationServiceModule_FusedLocationProviderClientFactory.create(
                builder.locationServiceModule, provideContextProvider));

    this.provideFusedLocationServiceProvider =
        DoubleCheck.provider(
            LocationServiceModule_ProvideFusedLocationServiceFactory.create(
                builder.locationServiceModule, provideContextProvider, fusedLocationProviderClientProvider));

    this.provideSadDeviceDbProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideSadDeviceDbFactory.create(
                builder.databaseModule, provideContextProvider));
  }

  /**
   * Fills the application's logger field with the shared DbSpLogger.
   */
  @Override
  public void inject(VestaMobileApp vestaMobileApp) {
    injectVestaMobileApp(vestaMobileApp);
  }

  /**
   * Delegates so the fragment receives a freshly built OfflineClockPresenter on every call.
   */
  @Override
  public void inject(OfflineClockFragment customFragment) {
    injectOfflineClockFragment(customFragment);
  }

  @Override
  public void inject(OfflineTokenFragment offlineTokenFragment) {
    injectOfflineTokenFragment(offlineTokenFragment);
  }

  /**
   * Fills two fields: a new ChattingPresenter and the shared AppDatabase.
   */
  @Override
  public void inject(ChattingActivity chattingActivity) {
    injectChattingActivity(chattingActivity);
  }

  @Override
  public void inject(SchedulesFragmentState schedulesFragmentState) {
    injectSchedulesFragmentState(schedulesFragmentState);
  }

  @Override
  public void inject(UpdatePinActivity updatePinActivity) {
    injectUpdatePinActivity(updatePinActivity);
  }

  @Override
  public void inject(HomeFragmentState homeFragmentState) {
    injectHomeFragmentState(homeFragmentState);
  }

  /**
   * Returns the first-chain ClockingApi; the first call builds logging interceptor, OkHttpClient,
   * converter, adapter and Retrofit on demand.
   */
  @Override
  public ClockingApi exposeClockApi() {
    return provideClockApiProvider.get();
  }

  /**
   * Returns the ClockingApi from the second chain (cache-named OkHttpClient, retry-named
   * Retrofit), a different instance from exposeClockApi.
   */
  @Override
  public ClockingApi exposeSingleTryClockApi() {
    return provideClockApiRetryProvider.get();
  }

  @Override
  public Context exposeContext() {
    return provideContextProvider.get();
  }

  @Override
  public OfflineGpsDao exposeDbClocking() {
    return provideDbClockingProvider.get();
  }

  @Override
  public ActiveUserDao exposeDbToken() {
    return provideDbTokenProvider.get();
  }

  @Override
  public ActiveAgencyConfig exposeActiveAgencyConfig() {
    return provideActiveAgencyConfigProvider.get();
  }

  /**
   * Reads the field named provideDbActiveUserProvider, which is the DbSpLogger source.
   */
  @Override
  public DbSpLogger exposeDbLogger() {
    return provideDbActiveUserProvider.get();
  }

  @Override
  public DbSpClientSuggestionGps exposeDbClient() {
    return provideDbClientProvider.get();
  }

  @Override
  public DbSpClientSuggestionVct exposeDbVctClient() {
    return provideVctClientSuggestionProvider.get();
  }

  @Override
  public PermissionsUtil permission() {
    return providePermissionModuleProvider.get();
  }

  /**
   * Returns the application instance as supplied by the AppModule, cached after the first call.
   */
  @Override
  public VestaMobileApp exposeVestaMobileApp() {
    return provideVestaMobileAppProvider.get();
  }

  @Override
  public LocationUtil exposeLocationUtils() {
    return provideLocationUtilsProvider.get();
  }

  @Override
  public LocationService exposeGpsLocationService() {
    return provideGpsLocationServiceProvider.get();
  }

  /**
   * Returns the fused-location LocationService, distinct from exposeGpsLocationService's instance
   * even though both share the LocationService type.
   */
  @Override
  public LocationService exposeFusedLocationService() {
    return provideFusedLocationServiceProvider.get();
  }

  @Override
  public DbSpSadDevice exposeDbSadDevice() {
    return provideSadDeviceDbProvider.get();
  }

  @Override
  public DbVisitLocation exposeDbVisitLocation() {
    return provideDbVisitLocationProvider.get();
  }

  @Override
  public DbTokenRecord exposeDbTokenRecord() {
    return provideDbTokenRecordProvider.get();
  }

  @Override
  public InstantMessageService exposeInstantMessageRepository() {
    return provideInstantMessageRepositoryProvider.get();
  }

  @Override
  public GpsActivityDao exposeGpsActivityDao() {
    return provideGpsActivityDaoProvider.get();
  }

  @Override
  public TokenActivityDao exposeTokenActivityDao() {
    return provideTokenActivityDaoProvider.get();
  }

  /**
   * Same cached AppDatabase that the offline clock, chatting and schedule injections use.
   */
  @Override
  public AppDatabase exposeAppDatabase() {
    return providesAppDatabaseProvider.get();
  }

  /**
   * Sets only the logger; returns the same instance it received so callers can chain.
   */
  private VestaMobileApp injectVestaMobileApp(VestaMobileApp instance) {
    VestaMobileApp_MembersInjector.injectMLoggerDao(instance, provideDbActiveUserProvider.get());
    return instance;
  }

  /**
   * Fills seven fields, all from cached providers. Because BaseService is among them, the first
   * call of this method also builds the first network chain and the agency config if nothing asked
   * for them earlier.
   */
  private OfflineClockPresenter injectOfflineClockPresenter(OfflineClockPresenter instance) {
    OfflineClockPresenter_MembersInjector.injectMOfflineGpsDao(instance, provideDbClockingProvider.get());
    OfflineClockPresenter_MembersInjector.injectMVisitLocationDao(instance, provideDbVisitLocationProvider.get());
    OfflineClockPresenter_MembersInjector.injectBaseService(instance, provideBaseServiceProvider.get());
    OfflineClockPresenter_MembersInjector.injectDbSpLogger(instance, provideDbActiveUserProvider.get());
    OfflineClockPresenter_MembersInjector.injectMGpsActivityDao(instance, provideGpsActivityDaoProvider.get());
    OfflineClockPresenter_MembersInjector.injectMActiveUserDao(instance, provideDbTokenProvider.get());
    OfflineClockPresenter_MembersInjector.injectAppDatabase(instance, providesAppDatabaseProvider.get());
    return instance;
  }

  /**
   * The presenter is built and fully filled before being handed to the fragment, so the fragment
   * never sees a presenter with empty fields.
   */
  private OfflineClockFragment injectOfflineClockFragment(OfflineClockFragment instance) {
    OfflineClockFragment_MembersInjector.injectPresenter(instance, getOfflineClockPresenter());
    return instance;
  }

  /**
   * Takes both the offline clock DAO and the token record DB, along with BaseService, logger and
   * ActiveUserDao; all five are the same instances other presenters receive.
   */
  private OfflineTokenPresenter injectOfflineTokenPresenter(OfflineTokenPresenter instance) {
    OfflineTokenPresenter_MembersInjector.injectMTokenDb(instance, provideDbTokenRecordProvider.get());
    OfflineTokenPresenter_MembersInjector.injectMBaseService(instance, provideBaseServiceProvider.get());
    OfflineTokenPresenter_MembersInjector.injectMLoggerDao(instance, provideDbActiveUserProvider.get());
    OfflineTokenPresenter_MembersInjector.injectMOfflineClockDao(instance, provideDbClockingProvider.get());
    OfflineTokenPresenter_MembersInjector.injectMActiveUserDao(instance, provideDbTokenProvider.get());
    return instance;
  }

  private OfflineTokenFragment injectOfflineTokenFragment(OfflineTokenFragment instance) {
    OfflineTokenFragment_MembersInjector.injectPresenter(instance, getOfflineTokenPresenter());
    return instance;
  }

  /**
   * Receives the InstantMessageService, which sits on the first ClockingApi, so its first use may
   * also build that network chain.
   */
  private ChattingPresenter injectChattingPresenter(ChattingPresenter instance) {
    ChattingPresenter_MembersInjector.injectMInstantMessageService(instance, provideInstantMessageRepositoryProvider.get());
    ChattingPresenter_MembersInjector.injectMActiveUserDao(instance, provideDbTokenProvider.get());
    return instance;
  }

  /**
   * The presenter comes from getChattingPresenter and is new per call, while the AppDatabase is
   * the shared instance.
   */
  private ChattingActivity injectChattingActivity(ChattingActivity instance) {
    ChattingActivity_MembersInjector.injectMPresenter(instance, getChattingPresenter());
    ChattingActivity_MembersInjector.injectAppDatabase(instance, providesAppDatabaseProvider.get());
    return instance;
  }

  /**
   * Gets the shared BaseService and AppDatabase; nothing else is set on it here.
   */
  private SchedulePresenter injectSchedulePresenter(SchedulePresenter instance) {
    SchedulePresenter_MembersInjector.injectService(instance, provideBaseServiceProvider.get());
    SchedulePresenter_MembersInjector.injectAppDatabase(instance, providesAppDatabaseProvider.get());
    return instance;
  }

  private SchedulesFragmentState injectSchedulesFragmentState(SchedulesFragmentState instance) {
    SchedulesFragmentState_MembersInjector.injectPresenter(instance, getSchedulePresenter());
    return instance;
  }

  /**
   * Gets the BaseService, ActiveUserDao and logger, the same objects the offline presenters hold.
   */
  private UpdatePinPresenter injectUpdatePinPresenter(UpdatePinPresenter instance) {
    UpdatePinPresenter_MembersInjector.injectService(instance, provideBaseServiceProvider.get());
    UpdatePinPresenter_MembersInjector.injectMActiveUserDao(instance, provideDbTokenProvider.get());
    UpdatePinPresenter_MembersInjector.injectMLoggerDao(instance, provideDbActiveUserProvider.get());
    return instance;
  }

  private UpdatePinActivity injectUpdatePinActivity(UpdatePinActivity instance) {
    UpdatePinActivity_MembersInjector.injectPresenter(instance, getUpdatePinPresenter());
    return instance;
  }

  /**
   * Uses no network-backed dependency: only the logger and the two activity DAOs, so injecting the
   * home fragment builds no OkHttpClient or Retrofit.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectMLoggerDao(instance, provideDbActiveUserProvider.get());
    HomePresenter_MembersInjector.injectMGpsActivityDao(instance, provideGpsActivityDaoProvider.get());
    HomePresenter_MembersInjector.injectMTokenActivityDao(instance, provideTokenActivityDaoProvider.get());
    return instance;
  }

  private HomeFragmentState injectHomeFragmentState(HomeFragmentState instance) {
    HomeFragmentState_MembersInjector.injectPresenter(instance, getHomePresenter());
    return instance;
  }

  /**
   * Collects modules before construction; each setter overwrites any earlier value for that
   * module, and build fills the gaps.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private DatabaseModule databaseModule;

    private LocationServiceModule locationServiceModule;

    private RoomModule roomModule;

    private Builder() {
    }

    /**
     * AppModule is the one module with no default; the other four are created with no-argument
     * constructors when unset. Example: builder().appModule(m).build() yields a component with new
     * Network, Database, Room and LocationService modules.
     */
    public AppComponent build() {
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Throws IllegalStateException whose message starts with AppModule's canonical class name,
      // at build time rather than later when a provider runs.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (locationServiceModule == null) {
        this.locationServiceModule = new LocationServiceModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects a null argument with a NullPointerException, so a set
     * module is never null and build's defaults apply only to modules never set.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder locationServiceModule(LocationServiceModule locationServiceModule) {
      this.locationServiceModule = Preconditions.checkNotNull(locationServiceModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }
  }
}
