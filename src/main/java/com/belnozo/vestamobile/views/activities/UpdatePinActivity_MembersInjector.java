/*
 * Dagger members injector for UpdatePinActivity: on each call, injectMembers takes one
 * UpdatePinPresenter from the provider and stores it in the activity's presenter field.
 */
package com.belnozo.vestamobile.views.activities;

import com.belnozo.vestamobile.presenters.UpdatePinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePinActivity_MembersInjector implements MembersInjector<UpdatePinActivity> {
  private final Provider<UpdatePinPresenter> presenterProvider;

  public UpdatePinActivity_MembersInjector(Provider<UpdatePinPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePinActivity> create(
      Provider<UpdatePinPresenter> presenterProvider) {
    return new UpdatePinActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePinActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so it has to be visible from this package.
   */
  public static void injectPresenter(UpdatePinActivity instance, UpdatePinPresenter presenter) {
    instance.presenter = presenter;
  }
}
