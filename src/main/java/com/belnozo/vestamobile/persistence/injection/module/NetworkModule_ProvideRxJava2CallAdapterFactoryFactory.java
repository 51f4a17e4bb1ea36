/*
 * Supplies the RxJava2CallAdapterFactory binding by calling
 * NetworkModule.provideRxJava2CallAdapterFactory on each get() and rejecting a null result; the
 * module reference is the only state held.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideInstance(module);
  }

  public static RxJava2CallAdapterFactory provideInstance(NetworkModule module) {
    return proxyProvideRxJava2CallAdapterFactory(module);
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  /**
   * No other dependencies are involved, so the module instance alone decides the result; a null
   * return throws NullPointerException with the given message.
   */
  public static RxJava2CallAdapterFactory proxyProvideRxJava2CallAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideRxJava2CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
