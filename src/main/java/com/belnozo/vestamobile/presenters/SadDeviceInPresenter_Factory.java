/*
 * Creates SadDeviceInPresenter objects from ten providers. The view and service go through the
 * constructor, and the other eight dependencies are assigned afterwards through the static setters
 * of SadDeviceInPresenter_MembersInjector. Each get resolves all ten providers again. Every call
 * therefore yields a new presenter, whose dependencies are shared only as far as the providers
 * themselves share them.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.core.services.SadDeviceService;
import com.belnozo.vestamobile.core.views.SadDeviceInView;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SadDeviceInPresenter_Factory implements Factory<SadDeviceInPresenter> {
  /**
   * This and the service provider feed the constructor; the eight providers after them feed field
   * injection.
   */
  private final Provider<SadDeviceInView> viewProvider;

  private final Provider<SadDeviceService> serviceProvider;

  private final Provider<TokenActivityDao> mTokenActivityDaoProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineClockDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider;

  /**
   * Only stores the providers and calls none of them, so a missing binding shows up at the first
   * get, not here.
   */
  public SadDeviceInPresenter_Factory(Provider<SadDeviceInView> viewProvider,
      Provider<SadDeviceService> serviceProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineClockDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.mTokenActivityDaoProvider = mTokenActivityDaoProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mLoggerDaoProvider = mLoggerDaoProvider;
    this.mSuggestionClientDaoProvider = mSuggestionClientDaoProvider;
    this.mOfflineClockDaoProvider = mOfflineClockDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mActiveAgencyConfigProvider = mActiveAgencyConfigProvider;
  }

  @Override
  public SadDeviceInPresenter get() {
    // All ten provider types differ, so passing these in the wrong order fails to compile instead
    // of silently swapping dependencies.
    return provideInstance(viewProvider, serviceProvider, mTokenActivityDaoProvider, mGpsActivityDaoProvider, mActiveUserDaoProvider, mLoggerDaoProvider,
            mSuggestionClientDaoProvider, mOfflineClockDaoProvider, appDatabaseProvider, mActiveAgencyConfigProvider);
  }

  public static SadDeviceInPresenter provideInstance(Provider<SadDeviceInView> viewProvider,
      Provider<SadDeviceService> serviceProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<DbSpLogger> mLoggerDaoProvider, Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineClockDaoProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    // From here until the return, the eight field dependencies are filled one by one, so any code
    // the constructor runs sees them still unset.
    SadDeviceInPresenter instance = new SadDeviceInPresenter(viewProvider.get(), serviceProvider.get());
    SadDeviceInPresenter_MembersInjector.injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
    SadDeviceInPresenter_MembersInjector.injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    SadDeviceInPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    SadDeviceInPresenter_MembersInjector.injectMLoggerDao(instance, mLoggerDaoProvider.get());
    SadDeviceInPresenter_MembersInjector.injectMSuggestionClientDao(instance, mSuggestionClientDaoProvider.get());
    SadDeviceInPresenter_MembersInjector.injectMOfflineClockDao(instance, mOfflineClockDaoProvider.get());
    SadDeviceInPresenter_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    SadDeviceInPresenter_MembersInjector.injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same ten providers in the same order.
   */
  public static SadDeviceInPresenter_Factory create(Provider<SadDeviceInView> viewProvider,
      Provider<SadDeviceService> serviceProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<DbSpClientSuggestionVct> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineClockDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    return new SadDeviceInPresenter_Factory(viewProvider, serviceProvider, mTokenActivityDaoProvider, mGpsActivityDaoProvider, mActiveUserDaoProvider,
            mLoggerDaoProvider, mSuggestionClientDaoProvider, mOfflineClockDaoProvider, appDatabaseProvider, mActiveAgencyConfigProvider);
  }

  /**
   * Runs only the constructor, so the eight field dependencies stay unset until something injects
   * them.
   */
  public static SadDeviceInPresenter newSadDeviceInPresenter(SadDeviceInView view,
      SadDeviceService service) {
    return new SadDeviceInPresenter(view, service);
  }
}
