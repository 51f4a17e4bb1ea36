/*
 * Dagger module for the schedule list screen: it returns the ScheduleListView given at
 * construction and builds a ScheduleListListServiceImpl from a Context and a ClockingApi, both
 * under the PerFragment scope.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.ScheduleListService;
import com.belnozo.vestamobile.core.views.ScheduleListView;
import com.belnozo.vestamobile.persistence.injection.scope.PerFragment;
import com.belnozo.vestamobile.persistence.services.ScheduleListListServiceImpl;

import dagger.Provides;

@dagger.Module
public class ScheduleListModule {

    private ScheduleListView view;

    public ScheduleListModule(ScheduleListView view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    public ScheduleListView provideScheduleView() {
        return view;
    }

    /**
     * Unlike the registering and SAD device modules, this asks for ClockingApi without a name
     * qualifier, so it receives the unqualified binding.
     */
    @PerFragment
    @Provides
    public ScheduleListService provideScheduleService(Context context, ClockingApi webapi) { return new ScheduleListListServiceImpl(context, webapi); }
}
