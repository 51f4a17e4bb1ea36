/*
 * Dagger component that fills a LoginActivity with bindings from LoginModule and from
 * AppComponent; each @PerActivity binding is built once per component instance.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.persistence.injection.module.LoginModule;
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity;
import com.belnozo.vestamobile.views.activities.LoginActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent
{
    void inject(LoginActivity loginActivity);
}
