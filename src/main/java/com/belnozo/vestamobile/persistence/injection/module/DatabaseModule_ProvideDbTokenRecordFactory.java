/*
 * Supplies DbTokenRecord by taking a Context from contextProvider and passing it to
 * DatabaseModule.provideDbTokenRecord, which constructs a new DbTokenRecord with it. get() flows
 * through the static provideInstance into the null-checking proxy, so both the Context lookup and
 * the construction repeat on every call.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.persistence.database.DbTokenRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDbTokenRecordFactory implements Factory<DbTokenRecord> {
  private final DatabaseModule module;

  /**
   * Resolved per call rather than at construction, so the Context binding only has to exist by the
   * time get() runs.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDbTokenRecordFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbTokenRecord get() {
    return provideInstance(module, contextProvider);
  }

  public static DbTokenRecord provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched first; if contextProvider fails, no DbTokenRecord is built.
    return proxyProvideDbTokenRecord(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDbTokenRecordFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDbTokenRecordFactory(module, contextProvider);
  }

  public static DbTokenRecord proxyProvideDbTokenRecord(DatabaseModule instance, Context context) {
    // A null result from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDbTokenRecord(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
