/*
 * Exposes the StartupView held by a StartupModule as a Dagger Factory; get() delegates through
 * provideInstance to proxyProvideStartupView, which returns the module's view and rejects null.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.StartupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_ProvideStartupViewFactory implements Factory<StartupView> {
    private final StartupModule module;

    public StartupModule_ProvideStartupViewFactory(final StartupModule module) {
        this.module = module;
    }

    @Override
    public StartupView get() {
        return provideInstance(module);
    }

    public static StartupView provideInstance(final StartupModule module) {
        return proxyProvideStartupView(module);
    }

    public static StartupModule_ProvideStartupViewFactory create(final StartupModule module) {
        return new StartupModule_ProvideStartupViewFactory(module);
    }

    /**
     * A module constructed with a null view makes this throw NullPointerException.
     */
    public static StartupView proxyProvideStartupView(final StartupModule instance) {
        return Preconditions.checkNotNull(
                instance.provideStartupView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
