/*
 * Factory that returns the ClockOutView held by a ClockingModule through provideClockOutView; it
 * needs no providers because the view lives in the module.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.ClockOutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockingModule_ProvideClockOutViewFactory
    implements Factory<ClockOutView> {
  private final ClockingModule module;

  public ClockingModule_ProvideClockOutViewFactory(ClockingModule module) {
    this.module = module;
  }

  /**
   * Each call hands back the same stored view object.
   */
  @Override
  public ClockOutView get() {
    return provideInstance(module);
  }

  public static ClockOutView provideInstance(ClockingModule module) {
    return proxyProvideClockOutView(module);
  }

  public static ClockingModule_ProvideClockOutViewFactory create(ClockingModule module) {
    return new ClockingModule_ProvideClockOutViewFactory(module);
  }

  /**
   * When the module came from the ClockInView constructor, the view is null and this throws with
   * the message below.
   */
  public static ClockOutView proxyProvideClockOutView(ClockingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClockOutView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
