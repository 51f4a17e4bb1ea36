/*
 * Adapts NetworkModule.provideOkHttpClient to a Dagger Factory of OkHttpClient. The factory holds
 * the module plus providers for an HTTP logging interceptor and a ClockInterceptor. get() resolves
 * both through provideInstance and hands them to proxyProvideOkHttpClient, where the module builds
 * the client and a null result is refused.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.api.ClockInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  
  /**
   * The provider fields are read only when get() runs, not when the factory is created by the
   * constructor or by create.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  
  private final Provider<ClockInterceptor> clockInterceptorProvider;
  
  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<ClockInterceptor> clockInterceptorProvider) {  
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.clockInterceptorProvider = clockInterceptorProvider;
  }
  
  @Override
  public OkHttpClient get() {  
    return provideInstance(module, loggingInterceptorProvider, clockInterceptorProvider);
  }
  
  public static OkHttpClient provideInstance(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<ClockInterceptor> clockInterceptorProvider) {  
    // The logging interceptor is resolved before the clock interceptor. Both are fetched on every
    // call, and each call asks the module for a client again.
    return proxyProvideOkHttpClient(module, loggingInterceptorProvider.get(), clockInterceptorProvider.get());
  }
  
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<ClockInterceptor> clockInterceptorProvider) {  
    return new NetworkModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, clockInterceptorProvider);
  }
  
  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, HttpLoggingInterceptor loggingInterceptor, ClockInterceptor clockInterceptor) {  
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(loggingInterceptor, clockInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
