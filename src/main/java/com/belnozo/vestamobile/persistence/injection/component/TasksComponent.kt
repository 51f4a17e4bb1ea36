/*
 * Dagger component in the PerActivity scope that injects AppComponent bindings plus TasksModule
 * bindings into a TasksActivity's fields.
 */
package com.belnozo.vestamobile.persistence.injection.component

import com.belnozo.vestamobile.persistence.injection.module.TasksModule
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity
import com.belnozo.vestamobile.views.activities.TasksActivity
import dagger.Component

@PerActivity
@Component(dependencies = [AppComponent::class], modules = [TasksModule::class])
interface TasksComponent {
    fun inject(activity: TasksActivity)
}
