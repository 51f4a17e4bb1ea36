/*
 * Supplies GpsActivityDao by taking a Context from contextProvider and passing it to
 * DatabaseModule.provideGpsActivityDao, which constructs a new GpsActivityDaoImpl. get() goes
 * through the static provideInstance to the null-checking proxy. The factory keeps only the module
 * and the provider.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.database.GpsActivityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideGpsActivityDaoFactory implements Factory<GpsActivityDao> {
  private final DatabaseModule module;

  /**
   * Resolved on each get() call, never cached in this factory.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideGpsActivityDaoFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GpsActivityDao get() {
    return provideInstance(module, contextProvider);
  }

  public static GpsActivityDao provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    // Fetches the Context first and only then calls the module, so construction never starts
    // without a Context.
    return proxyProvideGpsActivityDao(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideGpsActivityDaoFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideGpsActivityDaoFactory(module, contextProvider);
  }

  public static GpsActivityDao proxyProvideGpsActivityDao(DatabaseModule instance, Context context) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGpsActivityDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
