/*
 * Turns NetworkModule.provideClockApi into a Dagger Factory of ClockingApi. get() resolves a
 * Retrofit from its provider and passes it to proxyProvideClockApi, which lets the module create
 * the API and refuses a null result.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.api.ClockingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideClockApiFactory implements Factory<ClockingApi> {
  private final NetworkModule module;
  
  private final Provider<Retrofit> retrofitProvider;
  
  public NetworkModule_ProvideClockApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  @Override
  public ClockingApi get() {  
    return provideInstance(module, retrofitProvider);
  }
  
  public static ClockingApi provideInstance(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    // The Retrofit is resolved on every call, so each get() reaches provideClockApi again with
    // whatever that provider returns at that moment.
    return proxyProvideClockApi(module, retrofitProvider.get());
  }
  
  public static NetworkModule_ProvideClockApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvideClockApiFactory(module, retrofitProvider);
  }
  
  public static ClockingApi proxyProvideClockApi(NetworkModule instance, Retrofit retrofit) {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideClockApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
