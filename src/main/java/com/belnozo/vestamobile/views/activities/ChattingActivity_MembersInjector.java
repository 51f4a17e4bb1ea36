/*
 * Fills a ChattingActivity's presenter and database fields from two providers. The static create
 * factory builds the injector, and injectMembers takes one value from each provider and writes it
 * through the two static setters, which callers can also use on their own to set a single field.
 * The fields are assigned directly, so they must be visible to this package.
 */
package com.belnozo.vestamobile.views.activities;

import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.presenters.ChattingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"javadoc","unchecked","rawtypes"})
public final class ChattingActivity_MembersInjector implements MembersInjector<ChattingActivity> {
  private final Provider<ChattingPresenter> mPresenterProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ChattingActivity_MembersInjector(Provider<ChattingPresenter> mPresenterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ChattingActivity> create(
      Provider<ChattingPresenter> mPresenterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChattingActivity_MembersInjector(mPresenterProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ChattingActivity instance) {
    // Each call asks both providers again, so whether two activities share an instance depends on
    // how each provider is scoped; the presenter is set before the database.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectMPresenter(ChattingActivity instance, ChattingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAppDatabase(ChattingActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
