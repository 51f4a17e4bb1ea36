/*
 * Keeps a provider of out-side presenters and, in injectMembers, takes one from it per call and
 * passes it with the fragment to the static injectPresenter, which assigns it. Code that already
 * holds a presenter can call injectPresenter directly, skipping the provider; create is just a
 * static route to the constructor.
 */
package com.belnozo.vestamobile.views.fragments;

import com.belnozo.vestamobile.presenters.SadDeviceOutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects presenter into an existing SadDeviceOutFragmentState by direct assignment, so that field must
 * remain non-private.
 */
public final class SadDeviceOutFragmentState_MembersInjector implements MembersInjector<SadDeviceOutFragmentState> {
  private final Provider<SadDeviceOutPresenter> presenterProvider;

  public SadDeviceOutFragmentState_MembersInjector(Provider<SadDeviceOutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SadDeviceOutFragmentState> create(
      Provider<SadDeviceOutPresenter> presenterProvider) {
    return new SadDeviceOutFragmentState_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SadDeviceOutFragmentState instance) {
    // Each call asks the provider again.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SadDeviceOutFragmentState instance, SadDeviceOutPresenter presenter) {
    instance.presenter = presenter;
  }
}
