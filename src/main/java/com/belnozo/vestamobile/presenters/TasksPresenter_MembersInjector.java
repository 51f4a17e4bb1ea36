/*
 * Writes the app database, active-user DAO and active agency config into an existing
 * TasksPresenter. injectMembers resolves each stored provider once and calls the matching static
 * helper, which assigns the field directly. TasksPresenter_Factory reuses those helpers right
 * after building the presenter with its view.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.persistence.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TasksPresenter_MembersInjector implements MembersInjector<TasksPresenter> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider;

  public TasksPresenter_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mActiveAgencyConfigProvider = mActiveAgencyConfigProvider;
  }

  public static MembersInjector<TasksPresenter> create(
      Provider<AppDatabase> appDatabaseProvider, Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mActiveAgencyConfigProvider) {
    return new TasksPresenter_MembersInjector(appDatabaseProvider, mActiveUserDaoProvider, mActiveAgencyConfigProvider);
  }

  @Override
  public void injectMembers(TasksPresenter instance) {
    // The order is database, user DAO, then agency config, the same as in the factory. A throwing
    // provider leaves earlier fields set and later ones unchanged.
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectMActiveAgencyConfig(instance, mActiveAgencyConfigProvider.get());
  }

  /**
   * No null check is made, so whatever value is passed, including null, replaces the current
   * field.
   */
  public static void injectAppDatabase(TasksPresenter instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectMActiveUserDao(TasksPresenter instance, ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  public static void injectMActiveAgencyConfig(TasksPresenter instance,
      ActiveAgencyConfig mActiveAgencyConfig) {
    instance.mActiveAgencyConfig = mActiveAgencyConfig;
  }
}
