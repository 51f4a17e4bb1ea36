/*
 * Dagger module for startup: it returns the StartupView given at construction and wraps an
 * unqualified ClockingApi in a StartupServiceImpl, both under the PerActivity scope.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.StartupService;
import com.belnozo.vestamobile.core.views.StartupView;
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity;
import com.belnozo.vestamobile.persistence.services.StartupServiceImpl;

import dagger.Provides;

@dagger.Module
public class StartupModule {

    /**
     * Returned as is; a null view fails the factory's non-null check.
     */
    private StartupView view;

    public StartupModule(StartupView view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    StartupView provideStartupView() {
        return view;
    }

    @PerActivity
    @Provides
    StartupService provideStartupService(ClockingApi webapi) {
        return new StartupServiceImpl(webapi);
    }
}
