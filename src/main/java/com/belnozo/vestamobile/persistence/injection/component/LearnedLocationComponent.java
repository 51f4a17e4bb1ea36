/*
 * Dagger component that fills a LearnedLocationFragmentState with bindings from
 * LearnedLocationModule and with those that AppComponent exposes; each @PerFragment binding is
 * shared within one component instance.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.persistence.injection.module.LearnedLocationModule;
import com.belnozo.vestamobile.persistence.injection.scope.PerFragment;
import com.belnozo.vestamobile.views.fragments.LearnedLocationFragmentState;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = LearnedLocationModule.class)
public interface LearnedLocationComponent
{
    void inject(LearnedLocationFragmentState learnedLocationFragmentState);
}
