/*
 * Builds TasksPresenter objects: get() passes the four stored providers to provideInstance. That
 * method constructs the presenter with the view, then sets the app database, the active-user DAO
 * and the active agency config through static helpers of TasksPresenter_MembersInjector.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.views.TasksView;
import com.belnozo.vestamobile.persistence.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksPresenter_Factory implements Factory<TasksPresenter> {
  private final Provider<TasksView> viewProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider;

  public TasksPresenter_Factory(Provider<TasksView> viewProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    this.viewProvider = viewProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mActiveAgencyConfigProvider = mActiveAgencyConfigProvider;
  }

  @Override
  public TasksPresenter get() {
    // A new presenter is made on each call, and every provider is asked again for its value.
    return provideInstance(viewProvider, appDatabaseProvider, mActiveUserDaoProvider, mActiveAgencyConfigProvider);
  }

  public static TasksPresenter provideInstance(Provider<TasksView> viewProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    // The other three fields are written after the constructor returns, so the constructor sees
    // them unset. If a provider throws, the partly built presenter is never returned.
    TasksPresenter instance = new TasksPresenter(viewProvider.get());
    TasksPresenter_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    TasksPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    TasksPresenter_MembersInjector.injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
    return instance;
  }

  public static TasksPresenter_Factory create(Provider<TasksView> viewProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    return new TasksPresenter_Factory(viewProvider, appDatabaseProvider, mActiveUserDaoProvider, mActiveAgencyConfigProvider);
  }

  /**
   * Only the view is supplied; the three injected fields stay as the constructor left them until
   * members are injected.
   */
  public static TasksPresenter newTasksPresenter(TasksView view) {
    return new TasksPresenter(view);
  }
}
