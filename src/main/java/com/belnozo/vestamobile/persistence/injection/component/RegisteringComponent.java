/*
 * Dagger component that injects a RegisteringActivity from RegisteringModule and AppComponent;
 * only bindings that AppComponent exposes as provision methods can be reached from it.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.persistence.injection.module.RegisteringModule;
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity;
import com.belnozo.vestamobile.views.activities.RegisteringActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = RegisteringModule.class)
public interface RegisteringComponent
{
    void inject(RegisteringActivity registeringActivity);
}
