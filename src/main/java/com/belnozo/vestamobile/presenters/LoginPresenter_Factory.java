/*
 * Builds a fully wired LoginPresenter for Dagger's Factory contract. Three dependencies go through
 * the presenter's constructor. The other eleven are written into its fields afterwards through the
 * static setters of LoginPresenter_MembersInjector. The fourteen Provider fields are filled once,
 * by the constructor or by create, and never change; get passes them all to provideInstance, which
 * asks each provider for a value on every call. newLoginPresenter is the one path here that skips
 * field injection.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.core.services.LoginService;
import com.belnozo.vestamobile.core.views.LoginView;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct;
import com.belnozo.vestamobile.persistence.database.DbSpSadDevice;
import com.belnozo.vestamobile.persistence.database.DbVisitLocation;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * The first three providers feed the LoginPresenter constructor and the remaining eleven feed
   * field setters, so a dependency from the second group has not been set by this class while that
   * constructor runs.
   */
  private final Provider<LoginView> viewProvider;

  private final Provider<LoginService> serviceProvider;

  private final Provider<PermissionsUtil> permissionsUtilProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DbVisitLocation> dbVisitLocationProvider;

  private final Provider<DbSpClientSuggestionGps> mSpDropdownClientGpsProvider;

  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<DbSpClientSuggestionVct> mSpDropdownClientVctProvider;

  private final Provider<DbSpSadDevice> mSpSadDeviceProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<TokenActivityDao> mTokenActivityDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineGpsDaoProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * fails, with a NullPointerException, once get reaches provideInstance.
   */
  public LoginPresenter_Factory(Provider<LoginView> viewProvider,
      Provider<LoginService> serviceProvider, Provider<PermissionsUtil> permissionsUtilProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<DbVisitLocation> dbVisitLocationProvider,
      Provider<DbSpClientSuggestionGps> mSpDropdownClientGpsProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<DbSpClientSuggestionVct> mSpDropdownClientVctProvider,
      Provider<DbSpSadDevice> mSpSadDeviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.permissionsUtilProvider = permissionsUtilProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.dbVisitLocationProvider = dbVisitLocationProvider;
    this.mSpDropdownClientGpsProvider = mSpDropdownClientGpsProvider;
    this.mLoggerDaoProvider = mLoggerDaoProvider;
    this.mSpDropdownClientVctProvider = mSpDropdownClientVctProvider;
    this.mSpSadDeviceProvider = mSpSadDeviceProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mActiveAgencyConfigProvider = mActiveAgencyConfigProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mTokenActivityDaoProvider = mTokenActivityDaoProvider;
    this.mOfflineGpsDaoProvider = mOfflineGpsDaoProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(viewProvider, serviceProvider, permissionsUtilProvider, appDatabaseProvider, dbVisitLocationProvider, mSpDropdownClientGpsProvider, mLoggerDaoProvider, mSpDropdownClientVctProvider, mSpSadDeviceProvider, mActiveUserDaoProvider, mActiveAgencyConfigProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider, mOfflineGpsDaoProvider);
  }

  public static LoginPresenter provideInstance(Provider<LoginView> viewProvider,
      Provider<LoginService> serviceProvider, Provider<PermissionsUtil> permissionsUtilProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<DbVisitLocation> dbVisitLocationProvider,
      Provider<DbSpClientSuggestionGps> mSpDropdownClientGpsProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<DbSpClientSuggestionVct> mSpDropdownClientVctProvider,
      Provider<DbSpSadDevice> mSpSadDeviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider) {
    // The constructor runs before any field setter below, so while it runs none of the eleven
    // injected fields has been set by this method yet.
    LoginPresenter instance = new LoginPresenter(viewProvider.get(), serviceProvider.get(), permissionsUtilProvider.get());
    // Fields are set in the same order as in LoginPresenter_MembersInjector.injectMembers; if any
    // provider throws here, the exception leaves this method and the partly wired instance is
    // never returned.
    LoginPresenter_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    LoginPresenter_MembersInjector.injectDbVisitLocation(instance, dbVisitLocationProvider.get());
    LoginPresenter_MembersInjector.injectMSpDropdownClientGps(instance, mSpDropdownClientGpsProvider.get());
    LoginPresenter_MembersInjector.injectMLoggerDao(instance, mLoggerDaoProvider.get());
    LoginPresenter_MembersInjector.injectMSpDropdownClientVct(instance, mSpDropdownClientVctProvider.get());
    LoginPresenter_MembersInjector.injectMSpSadDevice(instance, mSpSadDeviceProvider.get());
    LoginPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    LoginPresenter_MembersInjector.injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
    LoginPresenter_MembersInjector.injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    LoginPresenter_MembersInjector.injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
    LoginPresenter_MembersInjector.injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen providers in the same order;
   * every parameter type is different, so a swapped argument fails to compile rather than wiring
   * the wrong dependency.
   */
  public static LoginPresenter_Factory create(Provider<LoginView> viewProvider,
      Provider<LoginService> serviceProvider, Provider<PermissionsUtil> permissionsUtilProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<DbVisitLocation> dbVisitLocationProvider,
      Provider<DbSpClientSuggestionGps> mSpDropdownClientGpsProvider,
      Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<DbSpClientSuggestionVct> mSpDropdownClientVctProvider,
      Provider<DbSpSadDevice> mSpSadDeviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider) {
    return new LoginPresenter_Factory(viewProvider, serviceProvider, permissionsUtilProvider, appDatabaseProvider, dbVisitLocationProvider, mSpDropdownClientGpsProvider, mLoggerDaoProvider, mSpDropdownClientVctProvider, mSpSadDeviceProvider, mActiveUserDaoProvider, mActiveAgencyConfigProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider, mOfflineGpsDaoProvider);
  }

  /**
   * Builds a presenter from already resolved values and sets none of the eleven injected fields; a
   * caller that needs them has to run LoginPresenter_MembersInjector or its static setters
   * afterwards.
   */
  public static LoginPresenter newLoginPresenter(LoginView view, LoginService service,
      PermissionsUtil permissionsUtil) {
    return new LoginPresenter(view, service, permissionsUtil);
  }
}
