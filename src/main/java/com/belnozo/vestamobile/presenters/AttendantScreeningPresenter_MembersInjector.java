/*
 * Fills the five field dependencies of an existing AttendantScreeningPresenter from Dagger
 * providers and leaves the constructor-supplied view and service alone. injectMembers pulls one
 * value from each provider and hands it to a matching static setter.
 * AttendantScreeningPresenter_Factory calls those same setters after construction. The setters
 * write straight into the presenter's fields, which are reachable from this package.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendantScreeningPresenter_MembersInjector implements MembersInjector<AttendantScreeningPresenter> {
  /**
   * One provider per injected field; no values are cached between injectMembers calls.
   */
  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<ActiveAgencyConfig> mAgencyConfigProvider;

  private final Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineGpsDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Takes the same five providers, in the same order, as the factory's last five parameters.
   */
  public AttendantScreeningPresenter_MembersInjector(
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mAgencyConfigProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mAgencyConfigProvider = mAgencyConfigProvider;
    this.mSuggestionClientDaoProvider = mSuggestionClientDaoProvider;
    this.mOfflineGpsDaoProvider = mOfflineGpsDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static MembersInjector<AttendantScreeningPresenter> create(
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<ActiveAgencyConfig> mAgencyConfigProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientDaoProvider,
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AttendantScreeningPresenter_MembersInjector(mActiveUserDaoProvider, mAgencyConfigProvider, mSuggestionClientDaoProvider, mOfflineGpsDaoProvider, appDatabaseProvider);
  }

  /**
   * Each call asks every provider again and overwrites all five fields, so calling it twice can
   * swap in different instances if a provider does not return a single shared one.
   */
  @Override
  public void injectMembers(AttendantScreeningPresenter instance) {
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectMAgencyConfig(instance, mAgencyConfigProvider.get());
    injectMSuggestionClientDao(instance, mSuggestionClientDaoProvider.get());
    injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMActiveUserDao(AttendantScreeningPresenter instance,
      ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  public static void injectMAgencyConfig(AttendantScreeningPresenter instance,
      ActiveAgencyConfig mAgencyConfig) {
    instance.mAgencyConfig = mAgencyConfig;
  }

  public static void injectMSuggestionClientDao(AttendantScreeningPresenter instance,
      DbSpClientSuggestionGps mSuggestionClientDao) {
    instance.mSuggestionClientDao = mSuggestionClientDao;
  }

  public static void injectMOfflineGpsDao(AttendantScreeningPresenter instance,
      OfflineGpsDao mOfflineGpsDao) {
    instance.mOfflineGpsDao = mOfflineGpsDao;
  }

  /**
   * Set last in both injectMembers and the factory path.
   */
  public static void injectAppDatabase(AttendantScreeningPresenter instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
