/*
 * Fills the presenter field of a SadDeviceInFragmentState from a provider, asking for one
 * presenter each time injectMembers runs. create and the constructor both wrap the provider, and
 * the static injectPresenter writes a presenter the caller already holds, so after either path the
 * fragment's lateinit presenter counts as set.
 */
package com.belnozo.vestamobile.views.fragments;

import com.belnozo.vestamobile.presenters.SadDeviceInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects presenter into an existing SadDeviceInFragmentState by direct assignment, so that field must
 * remain non-private.
 */
public final class SadDeviceInFragmentState_MembersInjector implements MembersInjector<SadDeviceInFragmentState> {
  private final Provider<SadDeviceInPresenter> presenterProvider;

  public SadDeviceInFragmentState_MembersInjector(Provider<SadDeviceInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SadDeviceInFragmentState> create(
      Provider<SadDeviceInPresenter> presenterProvider) {
    return new SadDeviceInFragmentState_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SadDeviceInFragmentState instance) {
    // Each call asks the provider again.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SadDeviceInFragmentState instance, SadDeviceInPresenter presenter) {
    instance.presenter = presenter;
  }
}
