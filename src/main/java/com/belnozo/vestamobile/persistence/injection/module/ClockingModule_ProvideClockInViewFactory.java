/*
 * Factory that returns the ClockInView stored in a ClockingModule through provideClockInView, and
 * fails if that field is null.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.ClockInView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockingModule_ProvideClockInViewFactory
    implements Factory<ClockInView> {
  private final ClockingModule module;

  public ClockingModule_ProvideClockInViewFactory(ClockingModule module) {
    this.module = module;
  }

  /**
   * Returns the same view on every call, since the module just hands back its field.
   */
  @Override
  public ClockInView get() {
    return provideInstance(module);
  }

  public static ClockInView provideInstance(ClockingModule module) {
    return proxyProvideClockInView(module);
  }

  public static ClockingModule_ProvideClockInViewFactory create(ClockingModule module) {
    return new ClockingModule_ProvideClockInViewFactory(module);
  }

  /**
   * A module built with the ClockOutView constructor leaves the ClockInView null, so this throws a
   * NullPointerException with the message below.
   */
  public static ClockInView proxyProvideClockInView(ClockingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClockInView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
