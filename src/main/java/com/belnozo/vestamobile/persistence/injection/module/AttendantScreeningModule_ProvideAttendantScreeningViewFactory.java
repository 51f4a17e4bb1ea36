/*
 * Factory that returns the AttendantScreeningView from
 * AttendantScreeningModule.provideAttendantScreeningView; it takes no providers, so the view comes
 * only from the module instance it was created with.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.AttendantScreeningView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendantScreeningModule_ProvideAttendantScreeningViewFactory
    implements Factory<AttendantScreeningView> {
  private final AttendantScreeningModule module;

  public AttendantScreeningModule_ProvideAttendantScreeningViewFactory(
      AttendantScreeningModule module) {
    this.module = module;
  }

  /**
   * Delegates straight to the static path, which adds the not-null check.
   */
  @Override
  public AttendantScreeningView get() {
    return provideInstance(module);
  }

  public static AttendantScreeningView provideInstance(
      AttendantScreeningModule module) {
    return proxyProvideAttendantScreeningView(module);
  }

  public static AttendantScreeningModule_ProvideAttendantScreeningViewFactory create(
      AttendantScreeningModule module) {
    return new AttendantScreeningModule_ProvideAttendantScreeningViewFactory(module);
  }

  /**
   * A null view fails here with a NullPointerException and the message below, instead of being
   * injected.
   */
  public static AttendantScreeningView proxyProvideAttendantScreeningView(
      AttendantScreeningModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAttendantScreeningView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
