/*
 * Factory that builds a LocationUtil by resolving a Context from its provider and passing it to
 * AppModule.provideLocationUtils, rejecting a null result.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.persistence.utilities.LocationUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationUtilsFactory implements Factory<LocationUtil> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocationUtilsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call creates a new LocationUtil, since the module method constructs one and nothing here
   * caches it.
   */
  @Override
  public LocationUtil get() {
    return provideInstance(module, contextProvider);
  }

  public static LocationUtil provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return proxyProvideLocationUtils(module, contextProvider.get());
  }

  public static AppModule_ProvideLocationUtilsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLocationUtilsFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context; a null return becomes a
   * NullPointerException with the message below.
   */
  public static LocationUtil proxyProvideLocationUtils(AppModule instance, Context ctx) {
    return Preconditions.checkNotNull(
        instance.provideLocationUtils(ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
