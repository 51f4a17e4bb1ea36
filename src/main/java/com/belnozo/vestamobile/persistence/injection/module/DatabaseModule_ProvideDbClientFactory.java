/*
 * Supplies DbSpClientSuggestionGps by calling DatabaseModule.provideDbClient, which returns
 * DbSpClientSuggestionGps.getInstance(). get() runs provideInstance, then the proxy, which rejects
 * a null result.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideDbClientFactory implements Factory<DbSpClientSuggestionGps> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDbClientFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public DbSpClientSuggestionGps get() {
    return provideInstance(module);
  }

  public static DbSpClientSuggestionGps provideInstance(DatabaseModule module) {
    // No Context or other input is needed, so there is no provider field and nothing to resolve
    // before the module call.
    return proxyProvideDbClient(module);
  }

  public static DatabaseModule_ProvideDbClientFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideDbClientFactory(module);
  }

  public static DbSpClientSuggestionGps proxyProvideDbClient(DatabaseModule instance) {
    // A null from getInstance() throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDbClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
