/*
 * Builds InstantMessageServiceImpl from a ClockingApi provider in the Dagger Factory style. get
 * delegates to provideInstance, which reads the provider on every call, so each get constructs a
 * new service. create wraps a provider in a factory, and newInstantMessageServiceImpl builds a
 * service directly from a ClockingApi already in hand.
 */
package com.belnozo.vestamobile.persistence.services;

import com.belnozo.vestamobile.core.api.ClockingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstantMessageServiceImpl_Factory
    implements Factory<InstantMessageServiceImpl> {
  private final Provider<ClockingApi> mClockingApiProvider;

  public InstantMessageServiceImpl_Factory(Provider<ClockingApi> mClockingApiProvider) {
    this.mClockingApiProvider = mClockingApiProvider;
  }

  @Override
  public InstantMessageServiceImpl get() {
    return provideInstance(mClockingApiProvider);
  }

  public static InstantMessageServiceImpl provideInstance(Provider<ClockingApi> mClockingApiProvider) {
    return new InstantMessageServiceImpl(mClockingApiProvider.get());
  }

  public static InstantMessageServiceImpl_Factory create(
      Provider<ClockingApi> mClockingApiProvider) {
    return new InstantMessageServiceImpl_Factory(mClockingApiProvider);
  }

  public static InstantMessageServiceImpl newInstantMessageServiceImpl(ClockingApi clockingApi) {
    return new InstantMessageServiceImpl(clockingApi);
  }
}
