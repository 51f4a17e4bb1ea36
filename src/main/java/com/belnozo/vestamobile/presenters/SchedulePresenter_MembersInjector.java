/*
 * Fills the service and appDatabase fields of an existing SchedulePresenter. injectMembers reads
 * one value from each stored provider and passes it to the matching static helper, which writes
 * the field directly. SchedulePresenter_Factory calls the same helpers right after construction.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.persistence.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulePresenter_MembersInjector implements MembersInjector<SchedulePresenter> {
  private final Provider<BaseService> serviceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SchedulePresenter_MembersInjector(Provider<BaseService> serviceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.serviceProvider = serviceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<SchedulePresenter> create(Provider<BaseService> serviceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SchedulePresenter_MembersInjector(serviceProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(SchedulePresenter instance) {
    // The service is set before the database, the same order the factory uses. Calling this again
    // on one presenter overwrites both fields.
    injectService(instance, serviceProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectService(SchedulePresenter instance, BaseService service) {
    instance.service = service;
  }

  public static void injectAppDatabase(SchedulePresenter instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
