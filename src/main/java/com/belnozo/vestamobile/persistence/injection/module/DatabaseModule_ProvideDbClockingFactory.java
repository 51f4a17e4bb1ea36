/*
 * Supplies OfflineGpsDao through DatabaseModule.provideDbClocking, which constructs a new
 * OfflineGpsDaoImpl on every call. get() delegates to provideInstance and then to the
 * null-checking proxy, and this class keeps no result between calls.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideDbClockingFactory implements Factory<OfflineGpsDao> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDbClockingFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public OfflineGpsDao get() {
    // Each call reaches the module method again, so two get() calls on this factory give two
    // different OfflineGpsDaoImpl objects.
    return provideInstance(module);
  }

  public static OfflineGpsDao provideInstance(DatabaseModule module) {
    return proxyProvideDbClocking(module);
  }

  public static DatabaseModule_ProvideDbClockingFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideDbClockingFactory(module);
  }

  public static OfflineGpsDao proxyProvideDbClocking(DatabaseModule instance) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDbClocking(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
