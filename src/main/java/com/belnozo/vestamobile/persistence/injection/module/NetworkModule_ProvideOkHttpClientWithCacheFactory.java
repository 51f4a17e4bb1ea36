/*
 * Provides an OkHttpClient through NetworkModule.provideOkHttpClientWithCache, from an HTTP
 * logging interceptor and a ClockInterceptor. get() passes both providers through provideInstance,
 * which resolves them and calls proxyProvideOkHttpClientWithCache. There the module builds the
 * client and a null result is refused.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.api.ClockInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientWithCacheFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  
  /**
   * Held unresolved and read only inside provideInstance, once per get().
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  
  private final Provider<ClockInterceptor> clockInterceptorProvider;
  
  public NetworkModule_ProvideOkHttpClientWithCacheFactory(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<ClockInterceptor> clockInterceptorProvider) {  
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.clockInterceptorProvider = clockInterceptorProvider;
  }
  
  @Override
  public OkHttpClient get() {  
    return provideInstance(module, httpLoggingInterceptorProvider, clockInterceptorProvider);
  }
  
  public static OkHttpClient provideInstance(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<ClockInterceptor> clockInterceptorProvider) {  
    // Only the two interceptors reach the module, logging first and then clock. Each get()
    // resolves them again and asks for a new client.
    return proxyProvideOkHttpClientWithCache(module, httpLoggingInterceptorProvider.get(), clockInterceptorProvider.get());
  }
  
  public static NetworkModule_ProvideOkHttpClientWithCacheFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<ClockInterceptor> clockInterceptorProvider) {  
    return new NetworkModule_ProvideOkHttpClientWithCacheFactory(module, httpLoggingInterceptorProvider, clockInterceptorProvider);
  }
  
  public static OkHttpClient proxyProvideOkHttpClientWithCache(NetworkModule instance, HttpLoggingInterceptor httpLoggingInterceptor, ClockInterceptor clockInterceptor) {  
    // A null client from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClientWithCache(httpLoggingInterceptor, clockInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
