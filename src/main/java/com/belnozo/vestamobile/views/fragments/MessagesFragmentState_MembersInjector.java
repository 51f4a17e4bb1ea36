/*
 * Dagger members injector: injectMembers asks the provider for one MessagePresenter and hands it
 * to injectPresenter, which sets it on the fragment.
 */
package com.belnozo.vestamobile.views.fragments;

import com.belnozo.vestamobile.presenters.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects presenter into an existing MessagesFragmentState by direct assignment, so that field must
 * remain non-private.
 */
public final class MessagesFragmentState_MembersInjector implements MembersInjector<MessagesFragmentState> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessagesFragmentState_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the given provider in a new injector; nothing is cached here.
   */
  public static MembersInjector<MessagesFragmentState> create(
      Provider<MessagePresenter> presenterProvider) {
    return new MessagesFragmentState_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessagesFragmentState instance) {
    // A fresh get() on each call, so whether fragments share a presenter depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessagesFragmentState instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
