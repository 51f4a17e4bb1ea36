/*
 * Dagger members injector for StartupActivity: on each call, injectMembers takes one
 * StartupPresenter from the provider and stores it in the activity's presenter field.
 */
package com.belnozo.vestamobile.views.activities;

import com.belnozo.vestamobile.presenters.StartupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  private final Provider<StartupPresenter> presenterProvider;

  public StartupActivity_MembersInjector(Provider<StartupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartupActivity> create(
      Provider<StartupPresenter> presenterProvider) {
    return new StartupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so it has to be visible from this package.
   */
  public static void injectPresenter(StartupActivity instance, StartupPresenter presenter) {
    instance.presenter = presenter;
  }
}
