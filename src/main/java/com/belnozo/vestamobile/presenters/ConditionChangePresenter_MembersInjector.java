/*
 * Assigns the four field-injected dependencies of a ConditionChangePresenter: the active-user DAO,
 * the suggestion DAO, the offline-GPS DAO and the app database. injectMembers takes one object
 * from each stored provider and passes it to the matching static setter.
 * ConditionChangePresenter_Factory calls the same setters in the same order when it builds a
 * presenter.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionChangePresenter_MembersInjector implements MembersInjector<ConditionChangePresenter> {
  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineGpsDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Holds the providers, each of which is queried again on every injectMembers call.
   */
  public ConditionChangePresenter_MembersInjector(
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mSuggestionClientDaoProvider = mSuggestionClientDaoProvider;
    this.mOfflineGpsDaoProvider = mOfflineGpsDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ConditionChangePresenter> create(
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ConditionChangePresenter_MembersInjector(mActiveUserDaoProvider,
        mSuggestionClientDaoProvider,
        mOfflineGpsDaoProvider,
        appDatabaseProvider);
  }

  @Override
  public void injectMembers(ConditionChangePresenter instance) {
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectMSuggestionClientDao(instance, mSuggestionClientDaoProvider.get());
    injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * The setters write the presenter's fields directly with no null check, so those fields must be
   * accessible from this package.
   */
  public static void injectMActiveUserDao(ConditionChangePresenter instance, ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  public static void injectMSuggestionClientDao(ConditionChangePresenter instance,
      DbSpClientSuggestionGps mSuggestionClientDao) {
    instance.mSuggestionClientDao = mSuggestionClientDao;
  }

  public static void injectMOfflineGpsDao(ConditionChangePresenter instance,
      OfflineGpsDao mOfflineGpsDao) {
    instance.mOfflineGpsDao = mOfflineGpsDao;
  }

  public static void injectAppDatabase(ConditionChangePresenter instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
