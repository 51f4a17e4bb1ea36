/*
 * Dagger members injector for RegisteringActivity: on each call, injectMembers takes one
 * RegisterPresenter from the provider and writes it into the activity's presenter field.
 */
package com.belnozo.vestamobile.views.activities;

import com.belnozo.vestamobile.presenters.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteringActivity_MembersInjector implements MembersInjector<RegisteringActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisteringActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisteringActivity> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisteringActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisteringActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in RegisteringActivity must stay non-private and in
   * this package.
   */
  public static void injectPresenter(RegisteringActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
