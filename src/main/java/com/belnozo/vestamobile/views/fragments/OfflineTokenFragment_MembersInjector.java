/*
 * Holds a presenter provider and, for each fragment handed to injectMembers, takes one presenter
 * from it and writes it into the fragment through the static injectPresenter. The static create
 * and the constructor give the same injector, and injectPresenter can also be called on its own
 * with a presenter already in hand.
 */
package com.belnozo.vestamobile.views.fragments;

import com.belnozo.vestamobile.presenters.OfflineTokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects presenter into an existing OfflineTokenFragment by direct assignment, so that field must
 * remain non-private.
 */
public final class OfflineTokenFragment_MembersInjector implements MembersInjector<OfflineTokenFragment> {
  private final Provider<OfflineTokenPresenter> presenterProvider;

  public OfflineTokenFragment_MembersInjector(Provider<OfflineTokenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineTokenFragment> create(
      Provider<OfflineTokenPresenter> presenterProvider) {
    return new OfflineTokenFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineTokenFragment instance) {
    // One get() per call, so injecting two fragments asks the provider twice.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OfflineTokenFragment instance, OfflineTokenPresenter presenter) {
    instance.presenter = presenter;
  }
}
