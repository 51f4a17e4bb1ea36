/*
 * Builds ConditionChangePresenter instances for Dagger from six providers. get() hands the stored
 * providers to provideInstance. provideInstance calls the constructor with the view and the
 * condition-change service, then sets four more fields through the static setters of
 * ConditionChangePresenter_MembersInjector. newConditionChangePresenter performs only the
 * constructor step.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.ConditionChangeService;
import com.belnozo.vestamobile.core.views.ConditionChangeView;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConditionChangePresenter_Factory implements Factory<ConditionChangePresenter> {
  private final Provider<ConditionChangeView> viewProvider;

  private final Provider<ConditionChangeService> serviceProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineGpsDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Stores the providers only, and nothing is resolved until get() is called.
   */
  public ConditionChangePresenter_Factory(Provider<ConditionChangeView> viewProvider,
      Provider<ConditionChangeService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mSuggestionClientDaoProvider = mSuggestionClientDaoProvider;
    this.mOfflineGpsDaoProvider = mOfflineGpsDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ConditionChangePresenter get() {
    return provideInstance(viewProvider,
        serviceProvider,
        mActiveUserDaoProvider,
        mSuggestionClientDaoProvider,
        mOfflineGpsDaoProvider,
        appDatabaseProvider);
  }

  public static ConditionChangePresenter provideInstance(
      Provider<ConditionChangeView> viewProvider,
      Provider<ConditionChangeService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    // The view and service go in through the constructor before the four fields below are
    // assigned, so the constructor runs while those fields are still unset.
    ConditionChangePresenter instance =
        new ConditionChangePresenter(viewProvider.get(), serviceProvider.get());
    // If any provider throws here or in the next three lines, the exception leaves this method and
    // the partly injected presenter is never returned.
    ConditionChangePresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    ConditionChangePresenter_MembersInjector.injectMSuggestionClientDao(instance, mSuggestionClientDaoProvider.get());
    ConditionChangePresenter_MembersInjector.injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    ConditionChangePresenter_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    return instance;
  }

  public static ConditionChangePresenter_Factory create(Provider<ConditionChangeView> viewProvider,
      Provider<ConditionChangeService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ConditionChangePresenter_Factory(viewProvider,
        serviceProvider,
        mActiveUserDaoProvider,
        mSuggestionClientDaoProvider,
        mOfflineGpsDaoProvider,
        appDatabaseProvider);
  }

  /**
   * Leaves mActiveUserDao, mSuggestionClientDao, mOfflineGpsDao and appDatabase unassigned. Pair
   * it with ConditionChangePresenter_MembersInjector.injectMembers before running presenter code
   * that reads them.
   */
  public static ConditionChangePresenter newConditionChangePresenter(ConditionChangeView view,
      ConditionChangeService service) {
    return new ConditionChangePresenter(view, service);
  }
}
