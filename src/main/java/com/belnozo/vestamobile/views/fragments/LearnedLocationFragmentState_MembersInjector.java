/*
 * Fills the presenter field of LearnedLocationFragmentState from a Dagger provider. injectMembers
 * asks the provider for a presenter on each call and assigns it through injectPresenter.
 * injectPresenter writes the package-visible field directly.
 */
package com.belnozo.vestamobile.views.fragments;

import com.belnozo.vestamobile.presenters.LearnedLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnedLocationFragmentState_MembersInjector implements MembersInjector<LearnedLocationFragmentState> {
   private final Provider<LearnedLocationPresenter> presenterProvider;

   public LearnedLocationFragmentState_MembersInjector(Provider<LearnedLocationPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<LearnedLocationFragmentState> create(Provider<LearnedLocationPresenter> provider) {
      return new LearnedLocationFragmentState_MembersInjector(provider);
   }

   public void injectMembers(LearnedLocationFragmentState state) {
      injectPresenter(state, this.presenterProvider.get());
   }

   public static void injectPresenter(LearnedLocationFragmentState state, LearnedLocationPresenter presenter) {
      state.presenter = presenter;
   }
}
