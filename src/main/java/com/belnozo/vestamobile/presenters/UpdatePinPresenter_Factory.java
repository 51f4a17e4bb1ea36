/*
 * Builds UpdatePinPresenter objects: get() passes the service, active-user DAO and logger
 * providers to provideInstance. That method calls the no-argument constructor, then sets those
 * three fields via the static helpers of UpdatePinPresenter_MembersInjector.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.services.BaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePinPresenter_Factory implements Factory<UpdatePinPresenter> {
  private final Provider<BaseService> serviceProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<DbSpLogger> mLoggerDaoProvider;

  public UpdatePinPresenter_Factory(Provider<BaseService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mLoggerDaoProvider = mLoggerDaoProvider;
  }

  @Override
  public UpdatePinPresenter get() {
    // Every call returns a new presenter with freshly drawn provider values.
    return provideInstance(serviceProvider, mActiveUserDaoProvider, mLoggerDaoProvider);
  }

  public static UpdatePinPresenter provideInstance(Provider<BaseService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider) {
    // All three fields are assigned after construction, so none is available inside the
    // constructor.
    UpdatePinPresenter instance = new UpdatePinPresenter();
    UpdatePinPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    UpdatePinPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    UpdatePinPresenter_MembersInjector.injectMLoggerDao(instance, mLoggerDaoProvider.get());
    return instance;
  }

  public static UpdatePinPresenter_Factory create(Provider<BaseService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider) {
    return new UpdatePinPresenter_Factory(serviceProvider, mActiveUserDaoProvider, mLoggerDaoProvider);
  }

  /**
   * Skips injection, so the service, DAO and logger fields stay as the constructor left them.
   */
  public static UpdatePinPresenter newUpdatePinPresenter() {
    return new UpdatePinPresenter();
  }
}
