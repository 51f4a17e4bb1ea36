/*
 * Dagger component in the PerActivity scope that takes bindings from AppComponent and
 * AttendantScreeningModule and injects them into an AttendantScreeningFragment's fields, given a
 * module instance built with the view.
 */
package com.belnozo.vestamobile.persistence.injection.component

import com.belnozo.vestamobile.persistence.injection.module.AttendantScreeningModule
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity
import com.belnozo.vestamobile.views.fragments.AttendantScreeningFragment
import dagger.Component

@PerActivity
@Component(dependencies = [AppComponent::class], modules = [AttendantScreeningModule::class])
interface AttendantScreeningComponent {
    fun inject(activity: AttendantScreeningFragment)
}
