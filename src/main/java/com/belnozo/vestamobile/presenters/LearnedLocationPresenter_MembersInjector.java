/*
 * Sets the two field-injected dependencies of an existing LearnedLocationPresenter and leaves the
 * constructor-injected ones untouched. injectMembers reads each provider once and hands the value
 * to a static setter, and LearnedLocationPresenter_Factory calls the same setters right after
 * construction.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnedLocationPresenter_MembersInjector implements MembersInjector<LearnedLocationPresenter> {
  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<DbSpClientSuggestionGps> mSuggestionClientProvider;

  public LearnedLocationPresenter_MembersInjector(
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientProvider) {
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mSuggestionClientProvider = mSuggestionClientProvider;
  }

  public static MembersInjector<LearnedLocationPresenter> create(
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientProvider) {
    return new LearnedLocationPresenter_MembersInjector(
        mActiveUserDaoProvider, mSuggestionClientProvider);
  }

  @Override
  public void injectMembers(LearnedLocationPresenter instance) {
    // The two assignments are independent, since neither setter reads the other field, so their
    // order does not matter.
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectMSuggestionClient(instance, mSuggestionClientProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and the presenter must remain
   * in this package.
   */
  public static void injectMActiveUserDao(
      LearnedLocationPresenter instance, ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  public static void injectMSuggestionClient(
      LearnedLocationPresenter instance, DbSpClientSuggestionGps mSuggestionClient) {
    instance.mSuggestionClient = mSuggestionClient;
  }
}
