/*
 * Dagger component in the PerActivity scope that combines AppComponent bindings with
 * ConditionChangeModule and injects them into a ConditionChangeFragment, given a module instance
 * holding the view.
 */
package com.belnozo.vestamobile.persistence.injection.component

import com.belnozo.vestamobile.persistence.injection.module.ConditionChangeModule
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity
import com.belnozo.vestamobile.views.fragments.ConditionChangeFragment
import dagger.Component

@PerActivity
@Component(dependencies = [AppComponent::class], modules = [ConditionChangeModule::class])
interface ConditionChangeComponent {
    fun inject(activity: ConditionChangeFragment)
}
