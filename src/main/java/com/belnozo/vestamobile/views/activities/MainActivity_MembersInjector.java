/*
 * Sets MainActivity's presenter field from a provider. The create factory builds the injector, and
 * injectMembers takes one presenter per call and assigns it through the static setter.
 * MainActivity's onCreate runs this through its component only when no retained presenter exists.
 */
package com.belnozo.vestamobile.views.activities;

import com.belnozo.vestamobile.presenters.MainPresenterContext;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"javadoc","unchecked","rawtypes"})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenterContext> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenterContext> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenterContext> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainPresenterContext presenter) {
    instance.presenter = presenter;
  }
}
