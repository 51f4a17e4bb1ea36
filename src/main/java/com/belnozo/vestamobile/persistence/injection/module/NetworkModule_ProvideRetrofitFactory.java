/*
 * Supplies a Retrofit through NetworkModule.provideRetrofit from an OkHttpClient, a Gson converter
 * factory and an RxJava 2 call-adapter factory. The factory stores the module and three providers.
 * get() sends them to provideInstance, which resolves each one and passes the values to
 * proxyProvideRetrofit, where the module assembles the Retrofit and a null result is refused. The
 * static create and provideInstance methods let the same path run without holding a factory.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  
  /**
   * The wiring of this provider decides which OkHttpClient arrives here, and this factory does not
   * choose between client sources.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;
  
  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;
  
  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }
  
  @Override
  public Retrofit get() {  
    return provideInstance(module, okHttpClientProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }
  
  public static Retrofit provideInstance(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {  
    // The client is resolved first, then the converter, then the call adapter, all on every call,
    // so each get() asks the module for a new Retrofit.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get());
  }
  
  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {  
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }
  
  public static Retrofit proxyProvideRetrofit(NetworkModule instance, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {  
    // A null from provideRetrofit throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, gsonConverterFactory, rxJava2CallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
