/*
 * Exposes the SadDeviceInView held by a SadDeviceModule as a Dagger Factory; get() delegates
 * through provideInstance to proxyProvideSadDeviceView, which reads the module's field and rejects
 * null.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.SadDeviceInView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SadDeviceModule_ProvideSadDeviceViewFactory implements Factory<SadDeviceInView> {
    private final SadDeviceModule module;

    public SadDeviceModule_ProvideSadDeviceViewFactory(final SadDeviceModule module) {
        this.module = module;
    }

    @Override
    public SadDeviceInView get() {
        return provideInstance(module);
    }

    public static SadDeviceInView provideInstance(final SadDeviceModule module) {
        return proxyProvideSadDeviceView(module);
    }

    public static SadDeviceModule_ProvideSadDeviceViewFactory create(final SadDeviceModule module) {
        return new SadDeviceModule_ProvideSadDeviceViewFactory(module);
    }

    /**
     * Only works for a module built with the SadDeviceInView constructor; the out-view constructor
     * leaves this field null and the check throws.
     */
    public static SadDeviceInView proxyProvideSadDeviceView(final SadDeviceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSadDeviceView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
