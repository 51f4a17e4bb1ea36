/*
 * Gives Dagger the TasksView passed to the constructor, scoped per activity. provideTasksView
 * returns that same instance.
 */
package com.belnozo.vestamobile.persistence.injection.module

import com.belnozo.vestamobile.core.views.TasksView
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity
import dagger.Module
import dagger.Provides

@Module
class TasksModule(private var view: TasksView) {

    @PerActivity
    @Provides
    fun provideTasksView(): TasksView {
        return view
    }
}
