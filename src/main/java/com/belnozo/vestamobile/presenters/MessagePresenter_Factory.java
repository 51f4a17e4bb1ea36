/*
 * Builds a MessagePresenter in two steps: the constructor receives the view and service from their
 * providers, then the DAO field is set through MessagePresenter_MembersInjector's static setter.
 * get() delegates to provideInstance, so each call yields a new presenter from fresh provider
 * lookups. newMessagePresenter runs only the constructor, leaving mActiveUserDao null.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.MessageService;
import com.belnozo.vestamobile.core.views.MessageView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MessageView> viewProvider;

  private final Provider<MessageService> serviceProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  public MessagePresenter_Factory(Provider<MessageView> viewProvider,
      Provider<MessageService> serviceProvider, Provider<ActiveUserDao> mActiveUserDaoProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
  }

  @Override
  public MessagePresenter get() {
    // A new presenter on every call; this factory does not cache.
    return provideInstance(viewProvider, serviceProvider, mActiveUserDaoProvider);
  }

  public static MessagePresenter provideInstance(Provider<MessageView> viewProvider,
      Provider<MessageService> serviceProvider, Provider<ActiveUserDao> mActiveUserDaoProvider) {
    // Construction comes first because the DAO is a field, not a constructor parameter.
    MessagePresenter instance = new MessagePresenter(viewProvider.get(), serviceProvider.get());
    MessagePresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    return instance;
  }

  public static MessagePresenter_Factory create(Provider<MessageView> viewProvider,
      Provider<MessageService> serviceProvider, Provider<ActiveUserDao> mActiveUserDaoProvider) {
    return new MessagePresenter_Factory(viewProvider, serviceProvider, mActiveUserDaoProvider);
  }

  /**
   * Callers of this method must set mActiveUserDao themselves before loadMessages runs.
   */
  public static MessagePresenter newMessagePresenter(MessageView view, MessageService service) {
    return new MessagePresenter(view, service);
  }
}
