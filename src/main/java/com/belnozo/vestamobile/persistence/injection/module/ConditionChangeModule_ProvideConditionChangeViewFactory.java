/*
 * Supplies a ConditionChangeView from ConditionChangeModule.provideConditionChangeView, which
 * takes no inputs, so the factory holds only the module. get() runs provideInstance, which runs
 * the null-checking proxy.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.ConditionChangeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConditionChangeModule_ProvideConditionChangeViewFactory implements Factory<ConditionChangeView> {
  private final ConditionChangeModule module;

  public ConditionChangeModule_ProvideConditionChangeViewFactory(ConditionChangeModule module) {
    this.module = module;
  }

  @Override
  public ConditionChangeView get() {
    // Nothing is cached here, so every get() calls the module method again.
    return provideInstance(module);
  }

  public static ConditionChangeView provideInstance(ConditionChangeModule module) {
    return proxyProvideConditionChangeView(module);
  }

  public static ConditionChangeModule_ProvideConditionChangeViewFactory create(
      ConditionChangeModule module) {
    // Static equivalent of the constructor, and it stores the module unchecked.
    return new ConditionChangeModule_ProvideConditionChangeViewFactory(module);
  }

  public static ConditionChangeView proxyProvideConditionChangeView(
      ConditionChangeModule instance) {
    // A null result from the module method fails at this point with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideConditionChangeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
