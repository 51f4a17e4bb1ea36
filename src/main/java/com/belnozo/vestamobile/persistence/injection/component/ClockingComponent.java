/*
 * Declares a fragment-scoped component that injects the clock-in and clock-out fragment states,
 * drawing app-level objects from AppComponent and view and service bindings from ClockingModule.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.persistence.injection.module.ClockingModule;
import com.belnozo.vestamobile.persistence.injection.scope.PerFragment;
import com.belnozo.vestamobile.views.fragments.ClockInFragmentState;
import com.belnozo.vestamobile.views.fragments.ClockOutFragmentState;

import dagger.Component;

@PerFragment
@Component (
        dependencies = AppComponent.class,
        modules = ClockingModule.class
)
public interface ClockingComponent {
    void inject(ClockInFragmentState clockInFragmentState);
    void inject(ClockOutFragmentState clockOutFragmentState);
}
