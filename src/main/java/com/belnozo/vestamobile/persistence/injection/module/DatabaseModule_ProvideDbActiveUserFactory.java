/*
 * Supplies the DbSpLogger binding by calling DatabaseModule.provideDbActiveUser, which returns the
 * instance from DbSpLoggerImpl's Companion getInstance(). With no inputs, the factory holds only
 * the module, and get() flows through provideInstance into the null-checking proxy.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.database.DbSpLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideDbActiveUserFactory implements Factory<DbSpLogger> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDbActiveUserFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public DbSpLogger get() {
    return provideInstance(module);
  }

  public static DbSpLogger provideInstance(DatabaseModule module) {
    return proxyProvideDbActiveUser(module);
  }

  public static DatabaseModule_ProvideDbActiveUserFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideDbActiveUserFactory(module);
  }

  public static DbSpLogger proxyProvideDbActiveUser(DatabaseModule instance) {
    // If getInstance() yields null, the failure shows up here as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideDbActiveUser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
