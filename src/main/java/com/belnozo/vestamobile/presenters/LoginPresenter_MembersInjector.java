/*
 * Writes eleven dependencies straight into the fields of an existing LoginPresenter, for Dagger's
 * MembersInjector contract. It can be used in two ways. injectMembers pulls one value from each
 * stored provider and hands it to the matching static setter. The setters can also be called
 * directly, as LoginPresenter_Factory does right after constructing the presenter. The three
 * constructor-only dependencies are not handled here, so the object must already exist before
 * injection.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct;
import com.belnozo.vestamobile.persistence.database.DbSpSadDevice;
import com.belnozo.vestamobile.persistence.database.DbVisitLocation;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * One provider per injected field of LoginPresenter; the set matches the last eleven providers
   * of LoginPresenter_Factory, without the view, service and permissions utility that only the
   * constructor takes.
   */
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
   * Only stores the providers; nothing is resolved until injectMembers runs, so a null provider
   * shows up there as a NullPointerException.
   */
  public LoginPresenter_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<DbVisitLocation> dbVisitLocationProvider,
      Provider<DbSpClientSuggestionGps> mSpDropdownClientGpsProvider,
      Provider<DbSpLogger> mLoggerDaoProvider, Provider<DbSpClientSuggestionVct> mSpDropdownClientVctProvider,
      Provider<DbSpSadDevice> mSpSadDeviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider) {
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

  /**
   * Returns the injector under its interface type, so holders of the result see only
   * injectMembers; the static setters are reached through the class name instead.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<DbVisitLocation> dbVisitLocationProvider,
      Provider<DbSpClientSuggestionGps> mSpDropdownClientGpsProvider,
      Provider<DbSpLogger> mLoggerDaoProvider, Provider<DbSpClientSuggestionVct> mSpDropdownClientVctProvider,
      Provider<DbSpSadDevice> mSpSadDeviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider) {
    return new LoginPresenter_MembersInjector(appDatabaseProvider, dbVisitLocationProvider, mSpDropdownClientGpsProvider, mLoggerDaoProvider, mSpDropdownClientVctProvider, mSpSadDeviceProvider, mActiveUserDaoProvider, mActiveAgencyConfigProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider, mOfflineGpsDaoProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectDbVisitLocation(instance, dbVisitLocationProvider.get());
    injectMSpDropdownClientGps(instance, mSpDropdownClientGpsProvider.get());
    injectMLoggerDao(instance, mLoggerDaoProvider.get());
    injectMSpDropdownClientVct(instance, mSpDropdownClientVctProvider.get());
    injectMSpSadDevice(instance, mSpSadDeviceProvider.get());
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
    injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
    injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
  }

  /**
   * Each setter assigns the field directly from another class, which compiles only because
   * LoginPresenter is in this same package and the field is not private; making the field private
   * breaks its setter. The value is stored as given, with no null check.
   */
  public static void injectAppDatabase(LoginPresenter instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectDbVisitLocation(LoginPresenter instance,
      DbVisitLocation dbVisitLocation) {
    instance.dbVisitLocation = dbVisitLocation;
  }

  public static void injectMSpDropdownClientGps(LoginPresenter instance,
      DbSpClientSuggestionGps mSpDropdownClientGps) {
    instance.mSpDropdownClientGps = mSpDropdownClientGps;
  }

  public static void injectMLoggerDao(LoginPresenter instance, DbSpLogger mLoggerDao) {
    instance.mLoggerDao = mLoggerDao;
  }

  public static void injectMSpDropdownClientVct(LoginPresenter instance,
      DbSpClientSuggestionVct mSpDropdownClientVct) {
    instance.mSpDropdownClientVct = mSpDropdownClientVct;
  }

  public static void injectMSpSadDevice(LoginPresenter instance, DbSpSadDevice mSpSadDevice) {
    instance.mSpSadDevice = mSpSadDevice;
  }

  /**
   * Passing null here simply clears the field, since nothing checks the argument.
   */
  public static void injectMActiveUserDao(LoginPresenter instance, ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  public static void injectMActiveAgencyConfig(LoginPresenter instance,
      ActiveAgencyConfig mActiveAgencyConfig) {
    instance.mActiveAgencyConfig = mActiveAgencyConfig;
  }

  public static void injectMGpsActivityDao(LoginPresenter instance,
      GpsActivityDao mGpsActivityDao) {
    instance.mGpsActivityDao = mGpsActivityDao;
  }

  public static void injectMTokenActivityDao(LoginPresenter instance,
      TokenActivityDao mTokenActivityDao) {
    instance.mTokenActivityDao = mTokenActivityDao;
  }

  public static void injectMOfflineGpsDao(LoginPresenter instance,
      OfflineGpsDao mOfflineGpsDao) {
    // Last of the setters; both injectMembers and LoginPresenter_Factory.provideInstance call it
    // after the other ten, so this field is the last one to receive a value.
    instance.mOfflineGpsDao = mOfflineGpsDao;
  }
}
