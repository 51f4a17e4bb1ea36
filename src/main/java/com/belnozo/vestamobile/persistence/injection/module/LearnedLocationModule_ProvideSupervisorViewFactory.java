/*
 * Dagger provider for the SupervisorView held by LearnedLocationModule: get() goes through
 * provideInstance to the module's provideSupervisorView, so it returns the same view object on
 * every call, and it throws a NullPointerException if that view is null.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.SupervisorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LearnedLocationModule_ProvideSupervisorViewFactory implements Factory<SupervisorView> {
    private final LearnedLocationModule module;

    public LearnedLocationModule_ProvideSupervisorViewFactory(LearnedLocationModule module) {
        this.module = module;
    }

    @Override
    public SupervisorView get() {
        return provideInstance(module);
    }

    public static SupervisorView provideInstance(LearnedLocationModule module) {
        return proxyProvideSupervisorView(module);
    }

    public static LearnedLocationModule_ProvideSupervisorViewFactory create(
            LearnedLocationModule module) {
        return new LearnedLocationModule_ProvideSupervisorViewFactory(module);
    }

    // The null check runs on every call, so a module built with a null view fails at injection
    // rather than at construction.
    public static SupervisorView proxyProvideSupervisorView(LearnedLocationModule instance) {
        return Preconditions.checkNotNull(instance.provideSupervisorView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
