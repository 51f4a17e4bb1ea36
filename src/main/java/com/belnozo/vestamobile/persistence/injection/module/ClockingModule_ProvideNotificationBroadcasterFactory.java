/*
 * Factory that returns the NotificationBroadcaster from
 * ClockingModule.provideNotificationBroadcaster, which reads the class's static getInstance, so no
 * providers are needed.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.persistence.application.NotificationBroadcaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockingModule_ProvideNotificationBroadcasterFactory
    implements Factory<NotificationBroadcaster> {
  private final ClockingModule module;

  public ClockingModule_ProvideNotificationBroadcasterFactory(ClockingModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, so callers get whatever getInstance returns at that moment.
   */
  @Override
  public NotificationBroadcaster get() {
    return provideInstance(module);
  }

  public static NotificationBroadcaster provideInstance(ClockingModule module) {
    return proxyProvideNotificationBroadcaster(module);
  }

  public static ClockingModule_ProvideNotificationBroadcasterFactory create(
      ClockingModule module) {
    return new ClockingModule_ProvideNotificationBroadcasterFactory(module);
  }

  /**
   * A null from getInstance is turned into a NullPointerException carrying the message below.
   */
  public static NotificationBroadcaster proxyProvideNotificationBroadcaster(
      ClockingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotificationBroadcaster(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
