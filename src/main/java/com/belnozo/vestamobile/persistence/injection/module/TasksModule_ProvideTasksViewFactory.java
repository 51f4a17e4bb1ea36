/*
 * Exposes the TasksView from a TasksModule as a Dagger Factory; get() delegates through
 * provideInstance to proxyProvideTasksView, which calls the module's provideTasksView and rejects
 * null.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.views.TasksView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TasksModule_ProvideTasksViewFactory implements Factory<TasksView> {
    private final TasksModule module;

    public TasksModule_ProvideTasksViewFactory(final TasksModule module) {
        this.module = module;
    }

    @Override
    public TasksView get() {
        return provideInstance(module);
    }

    public static TasksView provideInstance(final TasksModule module) {
        return proxyProvideTasksView(module);
    }

    public static TasksModule_ProvideTasksViewFactory create(final TasksModule module) {
        return new TasksModule_ProvideTasksViewFactory(module);
    }

    /**
     * A null result from provideTasksView throws NullPointerException with this message.
     */
    public static TasksView proxyProvideTasksView(final TasksModule instance) {
        return Preconditions.checkNotNull(
                instance.provideTasksView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
