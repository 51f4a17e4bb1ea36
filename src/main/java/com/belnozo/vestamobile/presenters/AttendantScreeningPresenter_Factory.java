/*
 * Builds AttendantScreeningPresenter objects for Dagger through the Provider-based Factory
 * interface. Each get() asks all seven providers for a value and passes the view and
 * ConditionChangeService to the constructor. It then sets the five remaining dependencies through
 * the static setters on AttendantScreeningPresenter_MembersInjector. The factory keeps no
 * instance, so whether two get() calls share a presenter or its dependencies depends on the
 * providers it was given.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.ConditionChangeService;
import com.belnozo.vestamobile.core.views.AttendantScreeningView;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendantScreeningPresenter_Factory implements Factory<AttendantScreeningPresenter> {
  /**
   * Providers are held rather than values, so each dependency is resolved on every get() call
   * instead of once at construction.
   */
  private final Provider<AttendantScreeningView> viewProvider;

  private final Provider<ConditionChangeService> serviceProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<ActiveAgencyConfig> mAgencyConfigProvider;

  private final Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineGpsDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AttendantScreeningPresenter_Factory(Provider<AttendantScreeningView> viewProvider,
      Provider<ConditionChangeService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mAgencyConfigProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mAgencyConfigProvider = mAgencyConfigProvider;
    this.mSuggestionClientDaoProvider = mSuggestionClientDaoProvider;
    this.mOfflineGpsDaoProvider = mOfflineGpsDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Delegates to provideInstance so that the static path and this instance path build the
   * presenter the same way.
   */
  @Override
  public AttendantScreeningPresenter get() {
    return provideInstance(viewProvider, serviceProvider, mActiveUserDaoProvider, mAgencyConfigProvider, mSuggestionClientDaoProvider, mOfflineGpsDaoProvider, appDatabaseProvider);
  }

  public static AttendantScreeningPresenter provideInstance(
      Provider<AttendantScreeningView> viewProvider,
      Provider<ConditionChangeService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mAgencyConfigProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    // The constructor has to run first because the setters below need an instance; the two
    // constructor providers are asked before the five field providers.
    AttendantScreeningPresenter instance = new AttendantScreeningPresenter(viewProvider.get(), serviceProvider.get());
    // Fields are set in the same order injectMembers uses: user DAO, agency config, suggestion
    // DAO, offline GPS DAO, then database.
    AttendantScreeningPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    AttendantScreeningPresenter_MembersInjector.injectMAgencyConfig(instance, mAgencyConfigProvider.get());
    AttendantScreeningPresenter_MembersInjector.injectMSuggestionClientDao(instance, mSuggestionClientDaoProvider.get());
    AttendantScreeningPresenter_MembersInjector.injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    AttendantScreeningPresenter_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AttendantScreeningPresenter_Factory create(Provider<AttendantScreeningView> viewProvider,
      Provider<ConditionChangeService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mAgencyConfigProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AttendantScreeningPresenter_Factory(viewProvider, serviceProvider, mActiveUserDaoProvider, mAgencyConfigProvider, mSuggestionClientDaoProvider, mOfflineGpsDaoProvider, appDatabaseProvider);
  }

  /**
   * Runs only the constructor, so this method assigns none of the five injected fields; callers
   * that need them must set them through the MembersInjector.
   */
  public static AttendantScreeningPresenter newAttendantScreeningPresenter(
      AttendantScreeningView view, ConditionChangeService service) {
    return new AttendantScreeningPresenter(view, service);
  }
}
