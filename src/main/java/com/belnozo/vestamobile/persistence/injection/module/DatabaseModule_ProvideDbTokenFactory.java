/*
 * Supplies ActiveUserDao through DatabaseModule.provideDbToken, which returns
 * ActiveUserDaoImpl.getInstance(). The call path is get(), then provideInstance, then the proxy
 * that rejects a null result.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.database.ActiveUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideDbTokenFactory implements Factory<ActiveUserDao> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDbTokenFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public ActiveUserDao get() {
    return provideInstance(module);
  }

  public static ActiveUserDao provideInstance(DatabaseModule module) {
    // No provider is involved; the module method is the only step.
    return proxyProvideDbToken(module);
  }

  public static DatabaseModule_ProvideDbTokenFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideDbTokenFactory(module);
  }

  public static ActiveUserDao proxyProvideDbToken(DatabaseModule instance) {
    // If the module method returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDbToken(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
