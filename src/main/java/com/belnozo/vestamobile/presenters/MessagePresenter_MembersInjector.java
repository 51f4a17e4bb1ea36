/*
 * Sets MessagePresenter's single injected field, either through injectMembers on an existing
 * instance or through the public static setter, which MessagePresenter_Factory calls directly
 * after construction.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  public MessagePresenter_MembersInjector(Provider<ActiveUserDao> mActiveUserDaoProvider) {
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
  }

  public static MembersInjector<MessagePresenter> create(
      Provider<ActiveUserDao> mActiveUserDaoProvider) {
    return new MessagePresenter_MembersInjector(mActiveUserDaoProvider);
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    // Asks the provider each time, so each presenter gets whatever DAO the provider returns at
    // that moment.
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
  }

  public static void injectMActiveUserDao(MessagePresenter instance,
      ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }
}
