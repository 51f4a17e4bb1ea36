/*
 * Exposes the view held by a LoginModule through Dagger's Factory interface. get() and both static
 * helpers end in proxyProvideLoginView, which returns the module's stored view.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginView> {
  private final LoginModule module;
  
  public LoginModule_ProvideLoginViewFactory(LoginModule module) {  
    this.module = module;
  }
  
  @Override
  public LoginView get() {  
    return provideInstance(module);
  }
  
  public static LoginView provideInstance(LoginModule module) {  
    return proxyProvideLoginView(module);
  }
  
  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {  
    return new LoginModule_ProvideLoginViewFactory(module);
  }
  
  public static LoginView proxyProvideLoginView(LoginModule instance) {  
    // Throws NullPointerException with this message when the module was built with a null view,
    // because the provider is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
