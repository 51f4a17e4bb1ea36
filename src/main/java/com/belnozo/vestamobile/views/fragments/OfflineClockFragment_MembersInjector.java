/*
 * Dagger members injector for OfflineClockFragment: each injectMembers call fetches a presenter
 * from the stored provider and assigns it through injectPresenter.
 */
package com.belnozo.vestamobile.views.fragments;

import com.belnozo.vestamobile.presenters.OfflineClockPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects presenter into an existing OfflineClockFragment by direct assignment, so that field must
 * remain non-private.
 */
public final class OfflineClockFragment_MembersInjector implements MembersInjector<OfflineClockFragment> {
  /**
   * Held for the injector's whole lifetime; get() is called only when injecting.
   */
  private final Provider<OfflineClockPresenter> presenterProvider;

  public OfflineClockFragment_MembersInjector(Provider<OfflineClockPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineClockFragment> create(
      Provider<OfflineClockPresenter> presenterProvider) {
    return new OfflineClockFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineClockFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it takes any presenter it is given, with no provider involved; a presenter already
   * in the field is overwritten.
   */
  public static void injectPresenter(OfflineClockFragment instance, OfflineClockPresenter presenter) {
    instance.presenter = presenter;
  }
}
