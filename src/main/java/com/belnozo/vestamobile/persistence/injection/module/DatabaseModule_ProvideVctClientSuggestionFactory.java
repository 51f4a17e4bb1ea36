/*
 * Supplies DbSpClientSuggestionVct by taking a Context from contextProvider and passing it to
 * DatabaseModule.provideVctClientSuggestion, which returns
 * DbSpClientSuggestionVct.getInstance(context). get() runs provideInstance, which resolves the
 * Context and calls the null-checking proxy. This class keeps nothing, so sharing of the returned
 * object rests on getInstance and on whoever holds the factory.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionVct;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideVctClientSuggestionFactory implements Factory<DbSpClientSuggestionVct> {
  private final DatabaseModule module;

  /**
   * Queried once per get() call, not at construction.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideVctClientSuggestionFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbSpClientSuggestionVct get() {
    return provideInstance(module, contextProvider);
  }

  public static DbSpClientSuggestionVct provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved before the module call, so getInstance never runs without one.
    return proxyProvideVctClientSuggestion(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideVctClientSuggestionFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideVctClientSuggestionFactory(module, contextProvider);
  }

  public static DbSpClientSuggestionVct proxyProvideVctClientSuggestion(DatabaseModule instance,
      Context context) {
    // If getInstance(context) yields null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVctClientSuggestion(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
