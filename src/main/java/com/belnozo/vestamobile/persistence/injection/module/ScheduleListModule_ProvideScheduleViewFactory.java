/*
 * Exposes the ScheduleListView held by a ScheduleListModule as a Dagger Factory; get() delegates
 * through provideInstance to proxyProvideScheduleView, which returns the module's view and rejects
 * null.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.ScheduleListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleListModule_ProvideScheduleViewFactory implements Factory<ScheduleListView> {
    private final ScheduleListModule module;

    public ScheduleListModule_ProvideScheduleViewFactory(final ScheduleListModule module) {
        this.module = module;
    }

    @Override
    public ScheduleListView get() {
        return provideInstance(module);
    }

    public static ScheduleListView provideInstance(final ScheduleListModule module) {
        return proxyProvideScheduleView(module);
    }

    public static ScheduleListModule_ProvideScheduleViewFactory create(final ScheduleListModule module) {
        return new ScheduleListModule_ProvideScheduleViewFactory(module);
    }

    /**
     * The result is whatever view the module was constructed with; a null one makes this throw
     * NullPointerException.
     */
    public static ScheduleListView proxyProvideScheduleView(final ScheduleListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideScheduleView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
