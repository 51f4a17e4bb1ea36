/*
 * Dagger members injector for ScheduleListActivity: on each call, injectMembers takes one
 * ScheduleListPresenter from the provider and writes it into the activity's presenter field.
 */
package com.belnozo.vestamobile.views.activities;

import com.belnozo.vestamobile.presenters.ScheduleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleListActivity_MembersInjector implements MembersInjector<ScheduleListActivity> {
  private final Provider<ScheduleListPresenter> presenterProvider;

  public ScheduleListActivity_MembersInjector(Provider<ScheduleListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleListActivity> create(
      Provider<ScheduleListPresenter> presenterProvider) {
    return new ScheduleListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in ScheduleListActivity must stay non-private and in
   * this package.
   */
  public static void injectPresenter(ScheduleListActivity instance, ScheduleListPresenter presenter) {
    instance.presenter = presenter;
  }
}
