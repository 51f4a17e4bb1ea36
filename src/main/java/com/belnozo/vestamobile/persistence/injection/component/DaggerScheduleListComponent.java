/*
 * Connects the schedule list activity to a presenter built from a view supplied by the module and
 * a schedule service. The Builder requires a ScheduleListModule and an AppComponent. initialize
 * wraps the view factory and the service factory in caching providers, and gives the service
 * factory adapters for the AppComponent's context and clocking API. Each inject builds a new
 * presenter, gives it the active-user DAO from the AppComponent and stores it in the activity.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.ScheduleListService;
import com.belnozo.vestamobile.core.views.ScheduleListView;
import com.belnozo.vestamobile.persistence.injection.module.ScheduleListModule;
import com.belnozo.vestamobile.persistence.injection.module.ScheduleListModule_ProvideScheduleServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.ScheduleListModule_ProvideScheduleViewFactory;
import com.belnozo.vestamobile.presenters.ScheduleListPresenter;
import com.belnozo.vestamobile.presenters.ScheduleListPresenter_Factory;
import com.belnozo.vestamobile.presenters.ScheduleListPresenter_MembersInjector;
import com.belnozo.vestamobile.views.activities.ScheduleListActivity;
import com.belnozo.vestamobile.views.activities.ScheduleListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScheduleListComponent implements ScheduleListComponent {
  /**
   * Caches the view after its first get(), so every presenter built by this component shares one
   * view.
   */
  private Provider<ScheduleListView> provideScheduleViewProvider;

  private ExposeContextProvider exposeContextProvider;

  private ExposeClockApiProvider exposeClockApiProvider;

  /**
   * Also cached, so the Context and ClockingApi adapters are consulted only when this provider
   * first builds the service.
   */
  private Provider<ScheduleListService> provideScheduleServiceProvider;

  private AppComponent appComponent;

  private DaggerScheduleListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new presenter on each call; only the view and service beneath it are reused.
   */
  private ScheduleListPresenter getScheduleListPresenter() {
    return injectScheduleListPresenter(
        ScheduleListPresenter_Factory.newScheduleListPresenter(
            provideScheduleViewProvider.get(), provideScheduleServiceProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideScheduleViewProvider =
        DoubleCheck.provider(
            ScheduleListModule_ProvideScheduleViewFactory.create(builder.scheduleListModule));
    // Created before the service provider because the service factory receives both adapters. This
    // component uses exposeClockApi, not the single-try clocking API.
    this.exposeContextProvider = new ExposeContextProvider(builder.appComponent);
    this.exposeClockApiProvider = new ExposeClockApiProvider(builder.appComponent);
    this.provideScheduleServiceProvider =
        DoubleCheck.provider(
                ScheduleListModule_ProvideScheduleServiceFactory.create(
                builder.scheduleListModule, exposeContextProvider, exposeClockApiProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ScheduleListActivity activity) {
    injectScheduleListActivity(activity);
  }

  /**
   * Runs after construction. A null from exposeDbToken throws NullPointerException with the shown
   * message, and the activity is left without a presenter.
   */
  private ScheduleListPresenter injectScheduleListPresenter(ScheduleListPresenter instance) {
    ScheduleListPresenter_MembersInjector.injectMActiveUserDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbToken(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ScheduleListActivity injectScheduleListActivity(ScheduleListActivity instance) {
    ScheduleListActivity_MembersInjector.injectPresenter(instance, getScheduleListPresenter());
    return instance;
  }

  /**
   * Caches nothing: every get() asks the AppComponent for its context again and rejects null.
   */
  private static final class ExposeContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ExposeContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.exposeContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ExposeClockApiProvider implements Provider<ClockingApi> {
    private final AppComponent appComponent;

    ExposeClockApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ClockingApi get() {
      return Preconditions.checkNotNull(
          appComponent.exposeClockApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ScheduleListModule scheduleListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are unset the message names
     * ScheduleListModule.
     */
    public ScheduleListComponent build() {
      if (scheduleListModule == null) {
        throw new IllegalStateException(
            ScheduleListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScheduleListComponent(this);
    }

    public Builder scheduleListModule(ScheduleListModule scheduleListModule) {
      this.scheduleListModule = Preconditions.checkNotNull(scheduleListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
