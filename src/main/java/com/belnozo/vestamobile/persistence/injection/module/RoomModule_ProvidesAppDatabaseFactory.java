/*
 * Produces the AppDatabase binding by resolving a Context from its provider and passing it to
 * RoomModule.providesAppDatabase. get() flows through provideInstance to proxyProvidesAppDatabase,
 * which throws if the module returns null; the factory itself keeps no database between calls.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.persistence.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  /**
   * Queried only when a database is requested, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public RoomModule_ProvidesAppDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static AppDatabase provideInstance(RoomModule module,
      Provider<Context> contextProvider) {
    // A fresh Context lookup happens on every call, since the provider is asked again each time.
    return proxyProvidesAppDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvidesAppDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvidesAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvidesAppDatabase(RoomModule instance, Context context) {
    // A null database from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
