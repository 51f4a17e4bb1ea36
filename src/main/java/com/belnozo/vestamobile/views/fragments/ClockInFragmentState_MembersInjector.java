/*
 * Gives a ClockInFragmentState its ClockInPresenter. The provider passed to create is stored, and
 * each injectMembers call pulls one presenter from it and passes it to injectPresenter, which
 * assigns the fragment's presenter field.
 */
package com.belnozo.vestamobile.views.fragments;

import com.belnozo.vestamobile.presenters.ClockInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInFragmentState_MembersInjector implements MembersInjector<ClockInFragmentState> {
  private final Provider<ClockInPresenter> presenterProvider;

  public ClockInFragmentState_MembersInjector(Provider<ClockInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClockInFragmentState> create(
      Provider<ClockInPresenter> presenterProvider) {
    return new ClockInFragmentState_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClockInFragmentState instance) {
    // Nothing is checked, so a null from the provider is stored as is.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClockInFragmentState instance, ClockInPresenter presenter) {
    instance.presenter = presenter;
  }
}
