/*
 * Sets the service, active-user DAO and logger fields of an existing UpdatePinPresenter.
 * injectMembers draws one value from each stored provider and passes it to the matching static
 * helper, which writes the field directly. UpdatePinPresenter_Factory calls the same helpers after
 * construction, so both paths fill the fields in the same order.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.services.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePinPresenter_MembersInjector implements MembersInjector<UpdatePinPresenter> {
  private final Provider<BaseService> serviceProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<DbSpLogger> mLoggerDaoProvider;

  public UpdatePinPresenter_MembersInjector(Provider<BaseService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mLoggerDaoProvider = mLoggerDaoProvider;
  }

  public static MembersInjector<UpdatePinPresenter> create(Provider<BaseService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider) {
    return new UpdatePinPresenter_MembersInjector(serviceProvider, mActiveUserDaoProvider, mLoggerDaoProvider);
  }

  @Override
  public void injectMembers(UpdatePinPresenter instance) {
    // Repeated calls overwrite all three fields. If a provider throws, the fields set before it
    // stay and the rest keep their old values.
    injectService(instance, serviceProvider.get());
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectMLoggerDao(instance, mLoggerDaoProvider.get());
  }

  /**
   * Plain assignment with no null check, so null is stored as given.
   */
  public static void injectService(UpdatePinPresenter instance, BaseService service) {
    instance.service = service;
  }

  public static void injectMActiveUserDao(UpdatePinPresenter instance,
      ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  public static void injectMLoggerDao(UpdatePinPresenter instance, DbSpLogger mLoggerDao) {
    instance.mLoggerDao = mLoggerDao;
  }
}
