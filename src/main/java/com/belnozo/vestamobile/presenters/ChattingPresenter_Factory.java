/*
 * Creates ChattingPresenter objects for Dagger with a no-argument constructor, then sets the
 * instant-message service and the active user DAO through ChattingPresenter_MembersInjector. Each
 * get() resolves both providers afresh.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.InstantMessageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChattingPresenter_Factory implements Factory<ChattingPresenter> {
  private final Provider<InstantMessageService> mInstantMessageServiceProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  public ChattingPresenter_Factory(Provider<InstantMessageService> mInstantMessageServiceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider) {
    this.mInstantMessageServiceProvider = mInstantMessageServiceProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
  }

  @Override
  public ChattingPresenter get() {
    return provideInstance(mInstantMessageServiceProvider, mActiveUserDaoProvider);
  }

  public static ChattingPresenter provideInstance(
      Provider<InstantMessageService> mInstantMessageServiceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider) {
    // Both dependencies go in as fields after construction, service first, since the constructor
    // takes neither of them.
    ChattingPresenter instance = new ChattingPresenter();
    ChattingPresenter_MembersInjector.injectMInstantMessageService(instance, mInstantMessageServiceProvider.get());
    ChattingPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    return instance;
  }

  /**
   * Keeps the two providers for later get() calls without resolving them.
   */
  public static ChattingPresenter_Factory create(
      Provider<InstantMessageService> mInstantMessageServiceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider) {
    return new ChattingPresenter_Factory(mInstantMessageServiceProvider, mActiveUserDaoProvider);
  }

  /**
   * Constructs without either dependency, so this method assigns neither field.
   */
  public static ChattingPresenter newChattingPresenter() {
    return new ChattingPresenter();
  }
}
