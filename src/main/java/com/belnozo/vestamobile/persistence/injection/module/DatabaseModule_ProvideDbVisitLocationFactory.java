/*
 * Supplies DbVisitLocation by taking a Context from contextProvider and handing it to
 * DatabaseModule.provideDbVisitLocation, which constructs a new DbVisitLocation. get() passes
 * through provideInstance, which resolves the Context, and then the proxy, which rejects a null
 * result. Nothing is stored between calls.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.persistence.database.DbVisitLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDbVisitLocationFactory implements Factory<DbVisitLocation> {
  private final DatabaseModule module;

  /**
   * Read only inside provideInstance, once per get().
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDbVisitLocationFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbVisitLocation get() {
    return provideInstance(module, contextProvider);
  }

  public static DbVisitLocation provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    // The Context lookup happens before the module call, so a failing provider prevents
    // construction.
    return proxyProvideDbVisitLocation(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDbVisitLocationFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDbVisitLocationFactory(module, contextProvider);
  }

  public static DbVisitLocation proxyProvideDbVisitLocation(DatabaseModule instance,
      Context context) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDbVisitLocation(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
