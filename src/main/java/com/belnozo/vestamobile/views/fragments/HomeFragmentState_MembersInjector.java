/*
 * Injects a HomePresenter into a HomeFragmentState. The stored provider is asked for a presenter
 * whenever injectMembers runs, and injectPresenter assigns the result to the fragment's presenter
 * field.
 */
package com.belnozo.vestamobile.views.fragments;

import com.belnozo.vestamobile.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentState_MembersInjector implements MembersInjector<HomeFragmentState> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragmentState_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragmentState> create(
      Provider<HomePresenter> presenterProvider) {
    return new HomeFragmentState_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragmentState instance) {
    // A new get() happens per call, so repeated injection may swap in a different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragmentState instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
