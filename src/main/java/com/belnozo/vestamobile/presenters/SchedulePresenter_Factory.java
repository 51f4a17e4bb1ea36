/*
 * Builds SchedulePresenter objects: get() hands both stored providers to provideInstance, which
 * calls the no-argument constructor and then sets the service and appDatabase fields through the
 * static helpers of SchedulePresenter_MembersInjector.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.persistence.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final Provider<BaseService> serviceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SchedulePresenter_Factory(Provider<BaseService> serviceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.serviceProvider = serviceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SchedulePresenter get() {
    // Each call returns a new presenter and asks both providers again. Whether presenters share
    // one service or database depends on how those providers are bound.
    return provideInstance(serviceProvider, appDatabaseProvider);
  }

  public static SchedulePresenter provideInstance(Provider<BaseService> serviceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    // Both fields are written only after the constructor returns, so the constructor body cannot
    // use them.
    SchedulePresenter instance = new SchedulePresenter();
    SchedulePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    SchedulePresenter_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    return instance;
  }

  public static SchedulePresenter_Factory create(Provider<BaseService> serviceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SchedulePresenter_Factory(serviceProvider, appDatabaseProvider);
  }

  /**
   * Skips injection, so service and appDatabase stay as the constructor left them until members
   * are injected.
   */
  public static SchedulePresenter newSchedulePresenter() {
    return new SchedulePresenter();
  }
}
