/*
 * Sets a LoginActivity's presenter field from a provider. The create factory builds the injector,
 * and injectMembers takes one presenter per call and assigns it through the static setter, which
 * also works on its own. The field must stay visible to this package for the direct assignment to
 * compile.
 */
package com.belnozo.vestamobile.views.activities;

import com.belnozo.vestamobile.presenters.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"javadoc","unchecked","rawtypes"})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
