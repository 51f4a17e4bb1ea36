/*
 * Factory that hands out the app object from AppModule.provideVestaMobileApp, which reads the
 * static VestaMobileApp instance; each call therefore yields whatever that instance is at the time
 * of the call.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.persistence.application.VestaMobileApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideVestaMobileAppFactory
    implements Factory<VestaMobileApp> {
  private final AppModule module;

  public AppModule_ProvideVestaMobileAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VestaMobileApp get() {
    return provideInstance(module);
  }

  public static VestaMobileApp provideInstance(AppModule module) {
    return proxyProvideVestaMobileApp(module);
  }

  public static AppModule_ProvideVestaMobileAppFactory create(AppModule module) {
    return new AppModule_ProvideVestaMobileAppFactory(module);
  }

  /**
   * If the static instance is still null when it is requested, checkNotNull throws with the
   * message below.
   */
  public static VestaMobileApp proxyProvideVestaMobileApp(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVestaMobileApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
