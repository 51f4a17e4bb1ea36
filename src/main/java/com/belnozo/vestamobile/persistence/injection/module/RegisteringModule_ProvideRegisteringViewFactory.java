/*
 * Exposes the RegisteringView held by a RegisteringModule as a Dagger Factory; get(),
 * provideInstance and proxyProvideRegisteringView form one chain that ends in the module's getter
 * and a null check.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.RegisteringView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisteringModule_ProvideRegisteringViewFactory implements Factory<RegisteringView> {
    private final RegisteringModule module;

    public RegisteringModule_ProvideRegisteringViewFactory(final RegisteringModule module) {
        this.module = module;
    }

    @Override
    public RegisteringView get() {
        return provideInstance(module);
    }

    public static RegisteringView provideInstance(final RegisteringModule module) {
        return proxyProvideRegisteringView(module);
    }

    public static RegisteringModule_ProvideRegisteringViewFactory create(final RegisteringModule module) {
        return new RegisteringModule_ProvideRegisteringViewFactory(module);
    }

    /**
     * The view is whatever the module was constructed with; a null one makes this call throw
     * NullPointerException.
     */
    public static RegisteringView proxyProvideRegisteringView(final RegisteringModule instance) {
        return Preconditions.checkNotNull(
                instance.provideRegisteringView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
