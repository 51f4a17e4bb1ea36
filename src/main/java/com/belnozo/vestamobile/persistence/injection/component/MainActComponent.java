/*
 * Dagger component that injects a MainActivity from MainActModule plus the bindings AppComponent
 * exposes, keeping one of each @PerActivity binding per component instance.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.persistence.injection.module.MainActModule;
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity;
import com.belnozo.vestamobile.views.activities.MainActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = MainActModule.class)
public interface MainActComponent
{
    void inject(MainActivity mainActivity);
}
