/*
 * Dagger component shared by the two sad-device fragment states, injecting either one from
 * SadDeviceModule and from the bindings AppComponent exposes.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.persistence.injection.module.SadDeviceModule;
import com.belnozo.vestamobile.persistence.injection.scope.PerFragment;
import com.belnozo.vestamobile.views.fragments.SadDeviceInFragmentState;
import com.belnozo.vestamobile.views.fragments.SadDeviceOutFragmentState;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = SadDeviceModule.class)
public interface SadDeviceComponent
{
    void inject(SadDeviceInFragmentState sadDeviceInFragment);

    void inject(SadDeviceOutFragmentState sadDeviceOutFragment);
}
