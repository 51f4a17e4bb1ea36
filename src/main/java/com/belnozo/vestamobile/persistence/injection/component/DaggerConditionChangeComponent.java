/*
 * Builds a ConditionChangePresenter and places it in a ConditionChangeFragment. It takes a view
 * and a service from ConditionChangeModule, and a ClockingApi and database objects from a parent
 * AppComponent. The Builder requires both the module and the AppComponent, and the private
 * constructor wires the providers in initialize before any inject call. Each inject call
 * constructs a fresh presenter from the cached view and service, fills its database fields from
 * the AppComponent, then stores it in the fragment. The view and the service are each created at
 * most once per component instance because their providers are wrapped in DoubleCheck.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.ConditionChangeService;
import com.belnozo.vestamobile.core.views.ConditionChangeView;
import com.belnozo.vestamobile.persistence.injection.module.ConditionChangeModule;
import com.belnozo.vestamobile.persistence.injection.module.ConditionChangeModule_ProvideConditionChangeServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.ConditionChangeModule_ProvideConditionChangeViewFactory;
import com.belnozo.vestamobile.presenters.ConditionChangePresenter;
import com.belnozo.vestamobile.presenters.ConditionChangePresenter_Factory;
import com.belnozo.vestamobile.presenters.ConditionChangePresenter_MembersInjector;
import com.belnozo.vestamobile.views.fragments.ConditionChangeFragment;
import com.belnozo.vestamobile.views.fragments.ConditionChangeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConditionChangeComponent implements ConditionChangeComponent {
  /**
   * Scoped through DoubleCheck, so the module's view is made on the first get and the same object
   * is returned afterwards.
   */
  private Provider<ConditionChangeView> provideConditionChangeViewProvider;

  private Provider<ConditionChangeService> provideConditionChangeServiceProvider;

  /**
   * Not cached: each get asks the AppComponent again. Only the service factory reads it.
   */
  private ExposeClockApiProvider exposeClockApiProvider;

  /**
   * Read directly while a presenter is being built, so every presenter pulls its database objects
   * from the parent at that moment.
   */
  private AppComponent appComponent;

  private DaggerConditionChangeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor receives the view and the service first, and field injection follows, so the
   * presenter's own constructor runs before its DAO fields are set. Each call yields a new
   * presenter.
   */
  private ConditionChangePresenter getConditionChangePresenter() {
    return injectConditionChangePresenter(
        ConditionChangePresenter_Factory.newConditionChangePresenter(
            provideConditionChangeViewProvider.get(), provideConditionChangeServiceProvider.get()));
  }

  /**
   * Order matters here. exposeClockApiProvider is assigned before the service factory is created
   * because the factory is handed that reference, and creating the factory earlier would hand it
   * null.
   */
  private void initialize(final Builder builder) {
    this.provideConditionChangeViewProvider =
        DoubleCheck.provider(
            ConditionChangeModule_ProvideConditionChangeViewFactory.create(
                builder.conditionChangeModule));
    this.exposeClockApiProvider = new ExposeClockApiProvider(builder.appComponent);
    this.provideConditionChangeServiceProvider =
        DoubleCheck.provider(
            ConditionChangeModule_ProvideConditionChangeServiceFactory.create(
                builder.conditionChangeModule, exposeClockApiProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ConditionChangeFragment fragment) {
    injectConditionChangeFragment(fragment);
  }

  /**
   * Each getter result is null-checked in turn. A null throws NullPointerException with the
   * message and leaves the fields set before it in place.
   */
  private ConditionChangePresenter injectConditionChangePresenter(
      ConditionChangePresenter instance) {
    ConditionChangePresenter_MembersInjector.injectMActiveUserDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbToken(), "Cannot return null from a non-@Nullable component method"));
    ConditionChangePresenter_MembersInjector.injectMSuggestionClientDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClient(),
            "Cannot return null from a non-@Nullable component method"));
    ConditionChangePresenter_MembersInjector.injectMOfflineGpsDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClocking(),
            "Cannot return null from a non-@Nullable component method"));
    ConditionChangePresenter_MembersInjector.injectAppDatabase(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ConditionChangeFragment injectConditionChangeFragment(
      ConditionChangeFragment instance) {
    // Injecting the same fragment twice gives it a second new presenter that shares the cached
    // view and service.
    ConditionChangeFragment_MembersInjector.injectMPresenter(instance, getConditionChangePresenter());
    return instance;
  }

  public static final class Builder {
    private ConditionChangeModule conditionChangeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither part set the error names ConditionChangeModule.
     */
    public ConditionChangeComponent build() {
      if (conditionChangeModule == null) {
        throw new IllegalStateException(ConditionChangeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConditionChangeComponent(this);
    }

    public Builder conditionChangeModule(ConditionChangeModule conditionChangeModule) {
      // A null argument fails here, at the setter, rather than at build.
      this.conditionChangeModule = Preconditions.checkNotNull(conditionChangeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ExposeClockApiProvider implements Provider<ClockingApi> {
    private final AppComponent appComponent;

    ExposeClockApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ClockingApi get() {
      return Preconditions.checkNotNull(appComponent.exposeClockApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
