/*
 * Assigns the instant-message service and the active user DAO into a ChattingPresenter's fields
 * from two Dagger providers. injectMembers and ChattingPresenter_Factory both use the static
 * setters here, in the same order.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.InstantMessageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChattingPresenter_MembersInjector implements MembersInjector<ChattingPresenter> {
  private final Provider<InstantMessageService> mInstantMessageServiceProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  public ChattingPresenter_MembersInjector(
      Provider<InstantMessageService> mInstantMessageServiceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider) {
    this.mInstantMessageServiceProvider = mInstantMessageServiceProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
  }

  /**
   * Only captures the providers; nothing is read until injectMembers runs.
   */
  public static MembersInjector<ChattingPresenter> create(
      Provider<InstantMessageService> mInstantMessageServiceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider) {
    return new ChattingPresenter_MembersInjector(mInstantMessageServiceProvider, mActiveUserDaoProvider);
  }

  /**
   * Resolves each provider on every call and overwrites any values already in the fields.
   */
  @Override
  public void injectMembers(ChattingPresenter instance) {
    injectMInstantMessageService(instance, mInstantMessageServiceProvider.get());
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
  }

  /**
   * Direct field write; the argument is stored as given, including null.
   */
  public static void injectMInstantMessageService(ChattingPresenter instance,
      InstantMessageService mInstantMessageService) {
    instance.mInstantMessageService = mInstantMessageService;
  }

  public static void injectMActiveUserDao(ChattingPresenter instance,
      ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }
}
