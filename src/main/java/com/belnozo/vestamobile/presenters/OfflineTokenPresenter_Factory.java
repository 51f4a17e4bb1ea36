/*
 * Builds OfflineTokenPresenter instances for Dagger. It keeps one Provider per dependency. Each
 * get creates a presenter with the no-argument constructor, then assigns all five fields through
 * the static setters of OfflineTokenPresenter_MembersInjector. The providers are asked again on
 * every get, so whether dependencies are shared depends on how each provider is scoped.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.persistence.database.DbTokenRecord;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineTokenPresenter_Factory implements Factory<OfflineTokenPresenter> {
  /**
   * The provider fields are fixed at construction and never null-checked, so a null provider fails
   * only when get runs.
   */
  private final Provider<DbTokenRecord> mTokenDbProvider;

  private final Provider<BaseService> mBaseServiceProvider;

  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineClockDaoProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  public OfflineTokenPresenter_Factory(Provider<DbTokenRecord> mTokenDbProvider,
      Provider<BaseService> mBaseServiceProvider, Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<OfflineGpsDao> mOfflineClockDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider) {
    this.mTokenDbProvider = mTokenDbProvider;
    this.mBaseServiceProvider = mBaseServiceProvider;
    this.mLoggerDaoProvider = mLoggerDaoProvider;
    this.mOfflineClockDaoProvider = mOfflineClockDaoProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
  }

  @Override
  public OfflineTokenPresenter get() {
    return provideInstance(mTokenDbProvider, mBaseServiceProvider, mLoggerDaoProvider, mOfflineClockDaoProvider, mActiveUserDaoProvider);
  }

  /**
   * The setters run in a different order from the presenter's field declarations. No field is read
   * during injection, so the order has no effect on the result.
   */
  public static OfflineTokenPresenter provideInstance(
      Provider<DbTokenRecord> mTokenDbProvider, Provider<BaseService> mBaseServiceProvider,
      Provider<DbSpLogger> mLoggerDaoProvider, Provider<OfflineGpsDao> mOfflineClockDaoProvider, Provider<ActiveUserDao> mActiveUserDaoProvider) {
    OfflineTokenPresenter instance = new OfflineTokenPresenter();
    OfflineTokenPresenter_MembersInjector.injectMTokenDb(instance, mTokenDbProvider.get());
    OfflineTokenPresenter_MembersInjector.injectMBaseService(instance, mBaseServiceProvider.get());
    OfflineTokenPresenter_MembersInjector.injectMLoggerDao(instance, mLoggerDaoProvider.get());
    OfflineTokenPresenter_MembersInjector.injectMOfflineClockDao(instance, mOfflineClockDaoProvider.get());
    OfflineTokenPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static OfflineTokenPresenter_Factory create(
      Provider<DbTokenRecord> mTokenDbProvider, Provider<BaseService> mBaseServiceProvider,
      Provider<DbSpLogger> mLoggerDaoProvider, Provider<OfflineGpsDao> mOfflineClockDaoProvider, Provider<ActiveUserDao> mActiveUserDaoProvider) {
    return new OfflineTokenPresenter_Factory(mTokenDbProvider, mBaseServiceProvider, mLoggerDaoProvider, mOfflineClockDaoProvider, mActiveUserDaoProvider);
  }

  /**
   * Returns a presenter with every injected field still null. It must be injected, for example
   * through injectMembers, before any method that touches those fields.
   */
  public static OfflineTokenPresenter newOfflineTokenPresenter() {
    return new OfflineTokenPresenter();
  }
}
