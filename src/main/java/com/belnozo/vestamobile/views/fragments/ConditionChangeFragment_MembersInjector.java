/*
 * Supplies a ConditionChangeFragment with its presenter. The provider kept at construction is
 * queried in injectMembers, and the result goes to injectMPresenter, which overwrites the
 * fragment's mPresenter field.
 */
package com.belnozo.vestamobile.views.fragments;

import com.belnozo.vestamobile.presenters.ConditionChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionChangeFragment_MembersInjector implements MembersInjector<ConditionChangeFragment> {
  private final Provider<ConditionChangePresenter> mPresenterProvider;

  public ConditionChangeFragment_MembersInjector(
      Provider<ConditionChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConditionChangeFragment> create(
      Provider<ConditionChangePresenter> mPresenterProvider) {
    return new ConditionChangeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConditionChangeFragment instance) {
    // Calling injectMembers again replaces the earlier presenter with whatever the provider
    // returns now.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ConditionChangeFragment instance,
      ConditionChangePresenter mPresenter) {
    // A direct field write, so the field cannot be private.
    instance.mPresenter = mPresenter;
  }
}
