/*
 * Builds and delivers the presenter for an AttendantScreeningFragment. The Builder collects an
 * AttendantScreeningModule and an AppComponent, and build rejects a missing one. initialize wraps
 * the module's factories in caching providers. Each inject call then creates a presenter from the
 * cached view and condition-change service. It fills the presenter's DAO and database fields from
 * the AppComponent and stores the presenter in the fragment. The view and service are created once
 * per component instance, while every inject call produces a new presenter.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.ConditionChangeService;
import com.belnozo.vestamobile.core.views.AttendantScreeningView;
import com.belnozo.vestamobile.persistence.injection.module.AttendantScreeningModule;
import com.belnozo.vestamobile.persistence.injection.module.AttendantScreeningModule_ProvideAttendantScreeningViewFactory;
import com.belnozo.vestamobile.persistence.injection.module.AttendantScreeningModule_ProvideConditionChangeServiceFactory;
import com.belnozo.vestamobile.presenters.AttendantScreeningPresenter;
import com.belnozo.vestamobile.presenters.AttendantScreeningPresenter_Factory;
import com.belnozo.vestamobile.presenters.AttendantScreeningPresenter_MembersInjector;
import com.belnozo.vestamobile.views.fragments.AttendantScreeningFragment;
import com.belnozo.vestamobile.views.fragments.AttendantScreeningFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttendantScreeningComponent implements AttendantScreeningComponent {
  /**
   * DoubleCheck asks the module for the view on the first get only; later gets return that same
   * view for the life of this component.
   */
  private Provider<AttendantScreeningView> provideAttendantScreeningViewProvider;

  /**
   * Adapts AppComponent.exposeClockApi to a Provider so it can be passed into the module factory
   * that builds the condition-change service.
   */
  private ExposeClockApiProvider exposeClockApiProvider;

  private Provider<ConditionChangeService> provideConditionChangeServiceProvider;

  private AppComponent appComponent;

  private DaggerAttendantScreeningComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * exposeClockApiProvider must be assigned before the condition-change factory is created,
   * because the factory captures the provider reference at creation; reversing the order would
   * hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAttendantScreeningViewProvider =
        DoubleCheck.provider(
            AttendantScreeningModule_ProvideAttendantScreeningViewFactory.create(
                builder.attendantScreeningModule));

    this.exposeClockApiProvider = new ExposeClockApiProvider(builder.appComponent);

    this.provideConditionChangeServiceProvider =
        DoubleCheck.provider(
            AttendantScreeningModule_ProvideConditionChangeServiceFactory.create(
                builder.attendantScreeningModule, exposeClockApiProvider));

    // Kept so each inject call can read the app-level DAOs and database afresh.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(AttendantScreeningFragment attendantScreeningFragment) {
    injectAttendantScreeningFragment(attendantScreeningFragment);
  }

  /**
   * A new presenter is built on every call, but the view and service come from the cached
   * providers. Two fragments injected by the same component therefore share them.
   */
  private AttendantScreeningPresenter getAttendantScreeningPresenter() {
    return injectAttendantScreeningPresenter(
        AttendantScreeningPresenter_Factory.newAttendantScreeningPresenter(
            provideAttendantScreeningViewProvider.get(),
            provideConditionChangeServiceProvider.get()));
  }

  private AttendantScreeningPresenter injectAttendantScreeningPresenter(
      AttendantScreeningPresenter instance) {
    // Each app-level object is fetched through a provision method and null-checked. A null return
    // throws NullPointerException with the message shown instead of leaving the field null.
    AttendantScreeningPresenter_MembersInjector.injectMActiveUserDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbToken(),
            "Cannot return null from a non-@Nullable component method"));
    AttendantScreeningPresenter_MembersInjector.injectMAgencyConfig(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeActiveAgencyConfig(),
            "Cannot return null from a non-@Nullable component method"));
    AttendantScreeningPresenter_MembersInjector.injectMSuggestionClientDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClient(),
            "Cannot return null from a non-@Nullable component method"));
    AttendantScreeningPresenter_MembersInjector.injectMOfflineGpsDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClocking(),
            "Cannot return null from a non-@Nullable component method"));
    AttendantScreeningPresenter_MembersInjector.injectAppDatabase(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeAppDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is fully constructed and field-injected before the fragment receives it.
   */
  private AttendantScreeningFragment injectAttendantScreeningFragment(
      AttendantScreeningFragment instance) {
    AttendantScreeningFragment_MembersInjector.injectMPresenter(
        instance, getAttendantScreeningPresenter());
    return instance;
  }

  public static final class Builder {
    private AttendantScreeningModule attendantScreeningModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. For example, calling build without attendantScreeningModule
     * throws IllegalStateException with the module's canonical name followed by " must be set".
     */
    public AttendantScreeningComponent build() {
      if (attendantScreeningModule == null) {
        throw new IllegalStateException(
            AttendantScreeningModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttendantScreeningComponent(this);
    }

    public Builder attendantScreeningModule(AttendantScreeningModule attendantScreeningModule) {
      // Setters reject null at once, so build's checks catch only a setter that was never called;
      // calling a setter twice keeps the last value.
      this.attendantScreeningModule = Preconditions.checkNotNull(attendantScreeningModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds no cache: every get goes back to exposeClockApi, so whether the same ClockingApi comes
   * back depends on how AppComponent scopes that binding.
   */
  private static class ExposeClockApiProvider implements Provider<ClockingApi> {
    private final AppComponent appComponent;

    ExposeClockApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ClockingApi get() {
      return Preconditions.checkNotNull(
          appComponent.exposeClockApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
