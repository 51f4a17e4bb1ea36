/*
 * Builds RegisteringServiceImpl from Context and ClockingApi providers. get calls provideInstance,
 * which reads both providers and constructs a new service on each call. create wraps the
 * providers, and newRegisteringServiceImpl builds a service from values already in hand.
 */
package com.belnozo.vestamobile.persistence.services;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteringServiceImpl_Factory implements Factory<RegisteringServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ClockingApi> apiProvider;

  public RegisteringServiceImpl_Factory(
      Provider<Context> contextProvider, Provider<ClockingApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisteringServiceImpl get() {
    return provideInstance(contextProvider, apiProvider);
  }

  public static RegisteringServiceImpl provideInstance(
      Provider<Context> contextProvider, Provider<ClockingApi> apiProvider) {
    // Both providers are read again on every call, so any sharing of instances comes from the
    // providers themselves.
    return new RegisteringServiceImpl(contextProvider.get(), apiProvider.get());
  }

  public static RegisteringServiceImpl_Factory create(
      Provider<Context> contextProvider, Provider<ClockingApi> apiProvider) {
    return new RegisteringServiceImpl_Factory(contextProvider, apiProvider);
  }

  public static RegisteringServiceImpl newRegisteringServiceImpl(Context context, ClockingApi api) {
    return new RegisteringServiceImpl(context, api);
  }
}
