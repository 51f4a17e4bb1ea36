/*
 * Connects the tasks activity to a presenter whose only constructor argument is a view supplied by
 * the module; no service is built. The Builder needs a TasksModule and an AppComponent. initialize
 * caches the view provider and keeps the AppComponent for three field injections, which run on
 * every inject.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.core.views.TasksView;
import com.belnozo.vestamobile.persistence.injection.module.TasksModule;
import com.belnozo.vestamobile.persistence.injection.module.TasksModule_ProvideTasksViewFactory;
import com.belnozo.vestamobile.presenters.TasksPresenter;
import com.belnozo.vestamobile.presenters.TasksPresenter_Factory;
import com.belnozo.vestamobile.presenters.TasksPresenter_MembersInjector;
import com.belnozo.vestamobile.views.activities.TasksActivity;
import com.belnozo.vestamobile.views.activities.TasksActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTasksComponent implements TasksComponent {
  /**
   * Cached by DoubleCheck, so all presenters from this component share one view.
   */
  private Provider<TasksView> provideTasksViewProvider;

  private AppComponent appComponent;

  private DaggerTasksComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter each time and then fills its fields. Only the view is reused.
   */
  private TasksPresenter getTasksPresenter() {
    return injectTasksPresenter(TasksPresenter_Factory.newTasksPresenter(provideTasksViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideTasksViewProvider =
        DoubleCheck.provider(TasksModule_ProvideTasksViewFactory.create(builder.tasksModule));
    // The only non-view dependency source. The three presenter fields are read from it again on
    // each inject.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TasksActivity activity) {
    injectTasksActivity(activity);
  }

  /**
   * Fields are set after the constructor returns. A null from exposeAppDatabase, exposeDbToken or
   * exposeActiveAgencyConfig throws NullPointerException, and later fields stay unset.
   */
  private TasksPresenter injectTasksPresenter(TasksPresenter instance) {
    TasksPresenter_MembersInjector.injectAppDatabase(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeAppDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    TasksPresenter_MembersInjector.injectMActiveUserDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbToken(),
            "Cannot return null from a non-@Nullable component method"));
    TasksPresenter_MembersInjector.injectMActiveAgencyConfig(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeActiveAgencyConfig(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses injectMPresenter, so the activity's field is mPresenter rather than presenter as in the
   * other components.
   */
  private TasksActivity injectTasksActivity(TasksActivity instance) {
    TasksActivity_MembersInjector.injectMPresenter(instance, getTasksPresenter());
    return instance;
  }

  /**
   * The setters reject null at once. build() throws IllegalStateException when one was never
   * called, checking TasksModule before AppComponent. Calling the setters in any sequence gives
   * the same result.
   */
  public static final class Builder {
    private TasksModule tasksModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TasksComponent build() {
      if (tasksModule == null) {
        throw new IllegalStateException(TasksModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTasksComponent(this);
    }

    public Builder tasksModule(TasksModule tasksModule) {
      this.tasksModule = Preconditions.checkNotNull(tasksModule);
      return this;
    }
  }
}
