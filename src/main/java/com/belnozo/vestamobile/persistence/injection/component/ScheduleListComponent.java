/*
 * Dagger component that injects a ScheduleListActivity from ScheduleListModule and the bindings
 * AppComponent exposes, caching each @PerFragment binding once per component instance.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.persistence.injection.module.ScheduleListModule;
import com.belnozo.vestamobile.persistence.injection.scope.PerFragment;
import com.belnozo.vestamobile.views.activities.ScheduleListActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = ScheduleListModule.class)
public interface ScheduleListComponent
{
    void inject(ScheduleListActivity scheduleListActivity);
}
