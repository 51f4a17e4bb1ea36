/*
 * Sets a fragment's presenter field from a Dagger provider. create or the constructor keeps the
 * provider, injectMembers asks it for a presenter on each call, and injectMPresenter writes that
 * presenter straight into the fragment.
 */
package com.belnozo.vestamobile.views.fragments;

import com.belnozo.vestamobile.presenters.AttendantScreeningPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendantScreeningFragment_MembersInjector implements MembersInjector<AttendantScreeningFragment> {
  private final Provider<AttendantScreeningPresenter> mPresenterProvider;

  public AttendantScreeningFragment_MembersInjector(
      Provider<AttendantScreeningPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttendantScreeningFragment> create(
      Provider<AttendantScreeningPresenter> mPresenterProvider) {
    return new AttendantScreeningFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttendantScreeningFragment instance) {
    // get() is called on every injection, so whether two fragments share a presenter is up to the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a presenter can be assigned without any provider; mPresenter cannot be private for
   * this write to compile.
   */
  public static void injectMPresenter(AttendantScreeningFragment instance,
      AttendantScreeningPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
