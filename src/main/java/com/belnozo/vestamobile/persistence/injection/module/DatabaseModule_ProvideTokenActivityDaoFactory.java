/*
 * Supplies TokenActivityDao by taking a Context from contextProvider and passing it to
 * DatabaseModule.provideTokenActivityDao, which constructs a new TokenActivityDaoImpl. get()
 * follows the same path as the other factories: provideInstance resolves the Context, then the
 * proxy calls the module and rejects null. The factory holds only the module and the provider.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.database.TokenActivityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTokenActivityDaoFactory implements Factory<TokenActivityDao> {
  private final DatabaseModule module;

  /**
   * Looked up per get() call, never stored.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideTokenActivityDaoFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenActivityDao get() {
    return provideInstance(module, contextProvider);
  }

  public static TokenActivityDao provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    // Resolves the Context first, so a failing provider stops the chain before the DAO is
    // constructed.
    return proxyProvideTokenActivityDao(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideTokenActivityDaoFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideTokenActivityDaoFactory(module, contextProvider);
  }

  public static TokenActivityDao proxyProvideTokenActivityDao(DatabaseModule instance,
      Context context) {
    // A null result from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTokenActivityDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
