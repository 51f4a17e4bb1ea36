/*
 * Exposes the SadDeviceOutView held by a SadDeviceModule as a Dagger Factory; get() delegates
 * through provideInstance to proxyProvideSadDeviceOutView, which reads the module's field and
 * rejects null.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.SadDeviceOutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SadDeviceModule_ProvideSadDeviceOutViewFactory implements Factory<SadDeviceOutView> {
    private final SadDeviceModule module;

    public SadDeviceModule_ProvideSadDeviceOutViewFactory(final SadDeviceModule module) {
        this.module = module;
    }

    @Override
    public SadDeviceOutView get() {
        return provideInstance(module);
    }

    public static SadDeviceOutView provideInstance(final SadDeviceModule module) {
        return proxyProvideSadDeviceOutView(module);
    }

    public static SadDeviceModule_ProvideSadDeviceOutViewFactory create(final SadDeviceModule module) {
        return new SadDeviceModule_ProvideSadDeviceOutViewFactory(module);
    }

    /**
     * Only works for a module built with the SadDeviceOutView constructor; one built with the in
     * view leaves this field null and the check throws.
     */
    public static SadDeviceOutView proxyProvideSadDeviceOutView(final SadDeviceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSadDeviceOutView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
