/*
 * Factory that returns the PermissionsUtil from AppModule.providePermissionModule; it needs no
 * providers because the module builds the object from its own stored context.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePermissionModuleFactory
    implements Factory<PermissionsUtil> {
  private final AppModule module;

  public AppModule_ProvidePermissionModuleFactory(AppModule module) {
    this.module = module;
  }

  /**
   * A new PermissionsUtilImpl comes back on every call, so sharing one instance relies on the code
   * that holds this factory.
   */
  @Override
  public PermissionsUtil get() {
    return provideInstance(module);
  }

  public static PermissionsUtil provideInstance(AppModule module) {
    return proxyProvidePermissionModule(module);
  }

  public static AppModule_ProvidePermissionModuleFactory create(AppModule module) {
    return new AppModule_ProvidePermissionModuleFactory(module);
  }

  /**
   * A null from the module throws here rather than reaching an injection site.
   */
  public static PermissionsUtil proxyProvidePermissionModule(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providePermissionModule(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
