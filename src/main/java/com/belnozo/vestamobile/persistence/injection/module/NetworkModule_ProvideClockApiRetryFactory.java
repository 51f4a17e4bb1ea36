/*
 * Serves a ClockingApi built by NetworkModule.provideClockApiRetry rather than provideClockApi.
 * get() resolves a Retrofit and passes it through provideInstance to proxyProvideClockApiRetry,
 * which builds the API from it and refuses a null result.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.api.ClockingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideClockApiRetryFactory implements Factory<ClockingApi> {
  private final NetworkModule module;
  
  private final Provider<Retrofit> retrofitProvider;
  
  public NetworkModule_ProvideClockApiRetryFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  @Override
  public ClockingApi get() {  
    return provideInstance(module, retrofitProvider);
  }
  
  public static ClockingApi provideInstance(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    // provideClockApiRetry is called again on every get(), and no instance is kept in this
    // factory.
    return proxyProvideClockApiRetry(module, retrofitProvider.get());
  }
  
  public static NetworkModule_ProvideClockApiRetryFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvideClockApiRetryFactory(module, retrofitProvider);
  }
  
  public static ClockingApi proxyProvideClockApiRetry(NetworkModule instance, Retrofit retrofit) {  
    // A null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClockApiRetry(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
