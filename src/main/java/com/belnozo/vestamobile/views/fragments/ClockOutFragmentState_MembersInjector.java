/*
 * Supplies a ClockOutFragmentState with its ClockOutPresenter. create wraps a provider, and each
 * injectMembers call gets a presenter from that provider and stores it in the fragment's presenter
 * field through injectPresenter.
 */
package com.belnozo.vestamobile.views.fragments;

import com.belnozo.vestamobile.presenters.ClockOutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockOutFragmentState_MembersInjector implements MembersInjector<ClockOutFragmentState> {
  private final Provider<ClockOutPresenter> presenterProvider;

  public ClockOutFragmentState_MembersInjector(Provider<ClockOutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClockOutFragmentState> create(
      Provider<ClockOutPresenter> presenterProvider) {
    return new ClockOutFragmentState_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClockOutFragmentState instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can also be called on its own, for example to set a test presenter without a provider.
   */
  public static void injectPresenter(ClockOutFragmentState instance, ClockOutPresenter presenter) {
    instance.presenter = presenter;
  }
}
