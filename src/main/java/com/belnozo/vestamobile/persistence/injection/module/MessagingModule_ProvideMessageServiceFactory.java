/*
 * Wraps MessagingModule.provideMessageService in Dagger's Factory so a MessageService can be
 * requested on demand. get() hands the module and the context and clocking-API providers to
 * provideInstance. provideInstance resolves both and calls proxyProvideMessageService, which calls
 * the module and refuses a null result.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.MessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvideMessageServiceFactory implements Factory<MessageService> {
  private final MessagingModule module;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<ClockingApi> clockingApiProvider;
  
  public MessagingModule_ProvideMessageServiceFactory(MessagingModule module, Provider<Context> contextProvider, Provider<ClockingApi> clockingApiProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockingApiProvider = clockingApiProvider;
  }
  
  @Override
  public MessageService get() {  
    return provideInstance(module, contextProvider, clockingApiProvider);
  }
  
  public static MessageService provideInstance(MessagingModule module, Provider<Context> contextProvider, Provider<ClockingApi> clockingApiProvider) {  
    // The context is resolved before the API, and both are resolved again on every call, so each
    // get() builds a separate MessageServiceImpl.
    return proxyProvideMessageService(module, contextProvider.get(), clockingApiProvider.get());
  }
  
  public static MessagingModule_ProvideMessageServiceFactory create(MessagingModule module, Provider<Context> contextProvider, Provider<ClockingApi> clockingApiProvider) {  
    return new MessagingModule_ProvideMessageServiceFactory(module, contextProvider, clockingApiProvider);
  }
  
  public static MessageService proxyProvideMessageService(MessagingModule instance, Context context, ClockingApi clockingApi) {  
    // A null service from the module is reported as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMessageService(context, clockingApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
