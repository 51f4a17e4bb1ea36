/*
 * Supplies a ConditionChangeService by taking a ClockingApi from apiProvider and passing it to
 * ConditionChangeModule.provideConditionChangeService. get() calls the static provideInstance,
 * which resolves the provider and then calls the null-checking proxy method, so instance callers
 * and static callers share one path.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.ConditionChangeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConditionChangeModule_ProvideConditionChangeServiceFactory implements Factory<ConditionChangeService> {
  private final ConditionChangeModule module;

  /**
   * The ClockingApi is fetched only when get() or provideInstance runs, once per call, never at
   * construction.
   */
  private final Provider<ClockingApi> apiProvider;

  public ConditionChangeModule_ProvideConditionChangeServiceFactory(ConditionChangeModule module,
      Provider<ClockingApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConditionChangeService get() {
    return provideInstance(module, apiProvider);
  }

  public static ConditionChangeService provideInstance(ConditionChangeModule module,
      Provider<ClockingApi> apiProvider) {
    // This class stores no result, so each call asks apiProvider again and calls the module method
    // again.
    return proxyProvideConditionChangeService(module, apiProvider.get());
  }

  public static ConditionChangeModule_ProvideConditionChangeServiceFactory create(
      ConditionChangeModule module, Provider<ClockingApi> apiProvider) {
    // Static equivalent of the constructor. Neither checks its arguments, so a null module or
    // provider fails only later, when get() runs.
    return new ConditionChangeModule_ProvideConditionChangeServiceFactory(module, apiProvider);
  }

  public static ConditionChangeService proxyProvideConditionChangeService(
      ConditionChangeModule instance, ClockingApi api) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideConditionChangeService(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
