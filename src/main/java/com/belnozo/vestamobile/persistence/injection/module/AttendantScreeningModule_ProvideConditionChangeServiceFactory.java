/*
 * Factory that builds a ConditionChangeService by resolving a ClockingApi from its provider and
 * passing it to AttendantScreeningModule.provideConditionChangeService. The instance method get()
 * uses the stored module and provider, while the static helpers serve callers that want to skip
 * the factory object.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.ConditionChangeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendantScreeningModule_ProvideConditionChangeServiceFactory
    implements Factory<ConditionChangeService> {
  private final AttendantScreeningModule module;

  private final Provider<ClockingApi> apiProvider;

  public AttendantScreeningModule_ProvideConditionChangeServiceFactory(
      AttendantScreeningModule module,
      Provider<ClockingApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Every call resolves the API again and reruns the module method; any scoping is applied by
   * whoever holds this factory.
   */
  @Override
  public ConditionChangeService get() {
    return provideInstance(module, apiProvider);
  }

  public static ConditionChangeService provideInstance(
      AttendantScreeningModule module,
      Provider<ClockingApi> apiProvider) {
    return proxyProvideConditionChangeService(module, apiProvider.get());
  }

  public static AttendantScreeningModule_ProvideConditionChangeServiceFactory create(
      AttendantScreeningModule module,
      Provider<ClockingApi> apiProvider) {
    return new AttendantScreeningModule_ProvideConditionChangeServiceFactory(
        module, apiProvider);
  }

  /**
   * Takes an already resolved API; a null service result throws with the message below.
   */
  public static ConditionChangeService proxyProvideConditionChangeService(
      AttendantScreeningModule instance,
      ClockingApi api) {
    return Preconditions.checkNotNull(
        instance.provideConditionChangeService(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
