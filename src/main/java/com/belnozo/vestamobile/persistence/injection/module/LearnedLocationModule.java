/*
 * Supplies the learned-location bindings for a fragment-scoped graph: the view passed in at
 * construction, and a SupervisorService created as LearnedLocationServiceImpl from a Context and a
 * ClockingApi.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.SupervisorService;
import com.belnozo.vestamobile.core.views.SupervisorView;
import com.belnozo.vestamobile.persistence.injection.scope.PerFragment;
import com.belnozo.vestamobile.persistence.services.LearnedLocationServiceImpl;

import dagger.Provides;

/**
 * Dependency injection module for LearnedLocation
 */
@dagger.Module
public class LearnedLocationModule {
    /**
     * Held for the module's life and returned as it is; a null view makes the provider factory
     * throw when the view is first injected.
     */
    private SupervisorView view;

    /**
     *
     * @param view View implementation for learned location feature
     */
    public LearnedLocationModule(SupervisorView view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    public SupervisorView provideSupervisorView() {
        return view;
    }

    @PerFragment
    @Provides
    public SupervisorService provideSupervisorService(Context context, ClockingApi clockingApi) {
        return new LearnedLocationServiceImpl(context, clockingApi);
    }
}
