/*
 * Fills the presenter field of SchedulesFragmentState from a Provider of SchedulePresenter.
 * injectMembers asks the provider for a presenter on each call and passes it to injectPresenter,
 * which writes the field directly, so the field cannot be private.
 */
package com.belnozo.vestamobile.views.fragments;

import com.belnozo.vestamobile.presenters.SchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulesFragmentState_MembersInjector implements MembersInjector<SchedulesFragmentState> {
  private final Provider<SchedulePresenter> presenterProvider;

  public SchedulesFragmentState_MembersInjector(Provider<SchedulePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchedulesFragmentState> create(
      Provider<SchedulePresenter> presenterProvider) {
    return new SchedulesFragmentState_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchedulesFragmentState instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SchedulesFragmentState instance,
      SchedulePresenter presenter) {
    instance.presenter = presenter;
  }
}
