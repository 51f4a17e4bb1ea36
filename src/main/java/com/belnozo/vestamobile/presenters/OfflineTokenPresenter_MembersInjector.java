/*
 * Fills the five @Inject fields of an existing OfflineTokenPresenter. injectMembers pulls one
 * value from each stored Provider and passes it to a static setter. OfflineTokenPresenter_Factory
 * reuses the same setters when it builds a new presenter. The setters write the fields directly,
 * which works only because those fields are package-private and this class is in their package.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.persistence.database.DbTokenRecord;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineTokenPresenter_MembersInjector implements MembersInjector<OfflineTokenPresenter> {
  private final Provider<DbTokenRecord> mTokenDbProvider;

  private final Provider<BaseService> mBaseServiceProvider;

  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineClockDaoProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  /**
   * The providers are stored, not resolved; their values are fetched again on each injectMembers
   * call.
   */
  public OfflineTokenPresenter_MembersInjector(Provider<DbTokenRecord> mTokenDbProvider,
      Provider<BaseService> mBaseServiceProvider, Provider<DbSpLogger> mLoggerDaoProvider,
      Provider<OfflineGpsDao> mOfflineClockDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider) {
    this.mTokenDbProvider = mTokenDbProvider;
    this.mBaseServiceProvider = mBaseServiceProvider;
    this.mLoggerDaoProvider = mLoggerDaoProvider;
    this.mOfflineClockDaoProvider = mOfflineClockDaoProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
  }

  public static MembersInjector<OfflineTokenPresenter> create(
      Provider<DbTokenRecord> mTokenDbProvider, Provider<BaseService> mBaseServiceProvider,
      Provider<DbSpLogger> mLoggerDaoProvider, Provider<OfflineGpsDao> mOfflineClockDaoProvider, Provider<ActiveUserDao> mActiveUserDaoProvider) {
    return new OfflineTokenPresenter_MembersInjector(mTokenDbProvider, mBaseServiceProvider, mLoggerDaoProvider, mOfflineClockDaoProvider, mActiveUserDaoProvider);
  }

  /**
   * Calling this twice on one presenter replaces all five dependencies with newly provided values.
   * The view set through setView is not touched.
   */
  @Override
  public void injectMembers(OfflineTokenPresenter instance) {
    injectMTokenDb(instance, mTokenDbProvider.get());
    injectMBaseService(instance, mBaseServiceProvider.get());
    injectMLoggerDao(instance, mLoggerDaoProvider.get());
    injectMOfflineClockDao(instance, mOfflineClockDaoProvider.get());
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and does no checks, so a null value is stored as
   * null.
   */
  public static void injectMTokenDb(
      OfflineTokenPresenter instance, DbTokenRecord mTokenDb) {
    instance.mTokenDb = mTokenDb;
  }

  public static void injectMBaseService(
      OfflineTokenPresenter instance, BaseService mBaseService) {
    instance.mBaseService = mBaseService;
  }

  public static void injectMLoggerDao(
      OfflineTokenPresenter instance, DbSpLogger mLoggerDao) {
    instance.mLoggerDao = mLoggerDao;
  }

  public static void injectMOfflineClockDao(
      OfflineTokenPresenter instance, OfflineGpsDao mOfflineClockDao) {
    instance.mOfflineClockDao = mOfflineClockDao;
  }

  public static void injectMActiveUserDao(
          OfflineTokenPresenter instance, ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }
}
