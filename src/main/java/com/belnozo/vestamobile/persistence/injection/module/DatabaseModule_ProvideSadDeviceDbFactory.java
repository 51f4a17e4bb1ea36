/*
 * Supplies DbSpSadDevice by taking a Context from contextProvider and passing it to
 * DatabaseModule.provideSadDeviceDb, which returns DbSpSadDevice.getInstance(context). get() goes
 * through provideInstance to the null-checking proxy. What repeated calls receive depends on
 * getInstance, since this factory stores nothing.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.persistence.database.DbSpSadDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSadDeviceDbFactory implements Factory<DbSpSadDevice> {
  private final DatabaseModule module;

  /**
   * Resolved each time get() runs.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideSadDeviceDbFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbSpSadDevice get() {
    return provideInstance(module, contextProvider);
  }

  public static DbSpSadDevice provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched before the module call, so getInstance always receives a resolved
    // Context.
    return proxyProvideSadDeviceDb(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideSadDeviceDbFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSadDeviceDbFactory(module, contextProvider);
  }

  public static DbSpSadDevice proxyProvideSadDeviceDb(DatabaseModule instance, Context context) {
    // A null from getInstance(context) throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSadDeviceDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
