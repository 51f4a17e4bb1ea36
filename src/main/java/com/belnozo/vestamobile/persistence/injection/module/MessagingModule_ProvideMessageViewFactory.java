/*
 * Returns the MessageView held by a MessagingModule through Dagger's Factory interface. get()
 * delegates through provideInstance to proxyProvideMessageView.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.MessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ProvideMessageViewFactory implements Factory<MessageView> {
  private final MessagingModule module;
  
  public MessagingModule_ProvideMessageViewFactory(MessagingModule module) {  
    this.module = module;
  }
  
  @Override
  public MessageView get() {  
    return provideInstance(module);
  }
  
  public static MessageView provideInstance(MessagingModule module) {  
    return proxyProvideMessageView(module);
  }
  
  public static MessagingModule_ProvideMessageViewFactory create(MessagingModule module) {  
    return new MessagingModule_ProvideMessageViewFactory(module);
  }
  
  public static MessageView proxyProvideMessageView(MessagingModule instance) {  
    // The view is not @Nullable, so a module built with a null view makes this throw
    // NullPointerException with this message rather than return null.
    return Preconditions.checkNotNull(instance.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
