/*
 * Sets ScheduleListPresenter's single injected field, mActiveUserDao, from a provider.
 * injectMembers fetches a value on each call and assigns it through the static setter that
 * ScheduleListPresenter_Factory also uses.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleListPresenter_MembersInjector implements MembersInjector<ScheduleListPresenter> {
  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  public ScheduleListPresenter_MembersInjector(Provider<ActiveUserDao> mActiveUserDaoProvider) {
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
  }

  public static MembersInjector<ScheduleListPresenter> create(
      Provider<ActiveUserDao> mActiveUserDaoProvider) {
    return new ScheduleListPresenter_MembersInjector(mActiveUserDaoProvider);
  }

  @Override
  public void injectMembers(ScheduleListPresenter instance) {
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
  }

  /**
   * Plain assignment; a null value leaves initScheduleDetail unable to read the user.
   */
  public static void injectMActiveUserDao(ScheduleListPresenter instance,
      ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }
}
