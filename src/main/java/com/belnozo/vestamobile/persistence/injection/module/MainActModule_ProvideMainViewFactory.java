/*
 * Serves the view stored in a MainActModule as a Dagger Factory. get(), provideInstance and
 * proxyProvideMainView form a straight chain that ends in the module's provideMainView.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActModule_ProvideMainViewFactory implements Factory<MainView> {
  private final MainActModule module;
  
  public MainActModule_ProvideMainViewFactory(MainActModule module) {  
    this.module = module;
  }
  
  @Override
  public MainView get() {  
    return provideInstance(module);
  }
  
  public static MainView provideInstance(MainActModule module) {  
    return proxyProvideMainView(module);
  }
  
  public static MainActModule_ProvideMainViewFactory create(MainActModule module) {  
    return new MainActModule_ProvideMainViewFactory(module);
  }
  
  public static MainView proxyProvideMainView(MainActModule instance) {  
    // If the module was constructed with a null view, this throws NullPointerException with the
    // given message instead of returning null.
    return Preconditions.checkNotNull(instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
