/*
 * Fills the seven dependency fields of an OfflineClockPresenter from providers kept since
 * construction. injectMembers asks each provider for a value once, in declaration order, and
 * passes it to a public static setter that writes one package-visible field directly.
 * OfflineClockPresenter_Factory calls the same setters right after construction, so the field list
 * and order here must match the fields the presenter declares. The injector keeps only the
 * providers, so one injector can serve many presenters.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.persistence.database.AppDatabase;
import com.belnozo.vestamobile.persistence.database.DbVisitLocation;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineClockPresenter_MembersInjector implements MembersInjector<OfflineClockPresenter> {
  private final Provider<OfflineGpsDao> mOfflineGpsDaoProvider;

  /**
   * The field it fills is named mVisitLocationDao but is of type DbVisitLocation; the setter below
   * uses that name as it stands.
   */
  private final Provider<DbVisitLocation> mVisitLocationDaoProvider;

  private final Provider<BaseService> baseServiceProvider;

  private final Provider<DbSpLogger> dbSpLoggerProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Stores each provider without checks; order must match create and the factory's constructor.
   */
  public OfflineClockPresenter_MembersInjector(Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbVisitLocation> mVisitLocationDaoProvider, Provider<BaseService> baseServiceProvider,
      Provider<DbSpLogger> dbSpLoggerProvider, Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.mOfflineGpsDaoProvider = mOfflineGpsDaoProvider;
    this.mVisitLocationDaoProvider = mVisitLocationDaoProvider;
    this.baseServiceProvider = baseServiceProvider;
    this.dbSpLoggerProvider = dbSpLoggerProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static MembersInjector<OfflineClockPresenter> create(
      Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbVisitLocation> mVisitLocationDaoProvider, Provider<BaseService> baseServiceProvider,
      Provider<DbSpLogger> dbSpLoggerProvider, Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new OfflineClockPresenter_MembersInjector(mOfflineGpsDaoProvider, mVisitLocationDaoProvider, baseServiceProvider, dbSpLoggerProvider, mGpsActivityDaoProvider, mActiveUserDaoProvider, appDatabaseProvider);
  }

  /**
   * Used when a presenter exists already; each call asks every provider again, so calling it twice
   * may replace all seven fields with new objects.
   */
  @Override
  public void injectMembers(OfflineClockPresenter instance) {
    // If a provider throws, the fields before it are already written and the rest keep their old
    // values, leaving the instance partly filled.
    injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    injectMVisitLocationDao(instance, mVisitLocationDaoProvider.get());
    injectBaseService(instance, baseServiceProvider.get());
    injectDbSpLogger(instance, dbSpLoggerProvider.get());
    injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Public and static so the factory can set a field without holding an injector; it overwrites
   * whatever value the field had.
   */
  public static void injectMOfflineGpsDao(OfflineClockPresenter instance,
      OfflineGpsDao mOfflineGpsDao) {
    instance.mOfflineGpsDao = mOfflineGpsDao;
  }

  public static void injectMVisitLocationDao(OfflineClockPresenter instance,
      DbVisitLocation mVisitLocationDao) {
    instance.mVisitLocationDao = mVisitLocationDao;
  }

  /**
   * Writes the field directly, with no null check.
   */
  public static void injectBaseService(OfflineClockPresenter instance, BaseService baseService) {
    instance.baseService = baseService;
  }

  public static void injectDbSpLogger(OfflineClockPresenter instance, DbSpLogger dbSpLogger) {
    instance.dbSpLogger = dbSpLogger;
  }

  public static void injectMGpsActivityDao(OfflineClockPresenter instance,
      GpsActivityDao mGpsActivityDao) {
    instance.mGpsActivityDao = mGpsActivityDao;
  }

  public static void injectMActiveUserDao(OfflineClockPresenter instance,
      ActiveUserDao mActiveUserDao) {
    instance.mActiveUserDao = mActiveUserDao;
  }

  /**
   * Last field written, so it stays unset if any earlier provider throws.
   */
  public static void injectAppDatabase(OfflineClockPresenter instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
