/*
 * Dagger component that injects a StartupActivity from StartupModule and the AppComponent
 * bindings; @PerActivity objects live as long as the component instance.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.persistence.injection.module.StartupModule;
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity;
import com.belnozo.vestamobile.views.activities.StartupActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = StartupModule.class)
public interface StartupComponent
{
    void inject(StartupActivity startupActivity);
}
