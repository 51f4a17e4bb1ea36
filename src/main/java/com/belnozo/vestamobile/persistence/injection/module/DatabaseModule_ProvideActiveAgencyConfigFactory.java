/*
 * Supplies ActiveAgencyConfig by taking a Context from contextProvider and passing it to
 * DatabaseModule.provideActiveAgencyConfig, which constructs a new ActiveAgencyConfigImpl. get()
 * goes through the static provideInstance and then the null-checking proxy. This class holds no
 * instance, so whether callers share one config depends on whoever holds this factory.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideActiveAgencyConfigFactory implements Factory<ActiveAgencyConfig> {
  private final DatabaseModule module;

  /**
   * Looked up on each get() call, not when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideActiveAgencyConfigFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActiveAgencyConfig get() {
    return provideInstance(module, contextProvider);
  }

  public static ActiveAgencyConfig provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved before the module call, so a failing provider stops the chain before
    // any config is built.
    return proxyProvideActiveAgencyConfig(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideActiveAgencyConfigFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideActiveAgencyConfigFactory(module, contextProvider);
  }

  public static ActiveAgencyConfig proxyProvideActiveAgencyConfig(DatabaseModule instance,
      Context context) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideActiveAgencyConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
