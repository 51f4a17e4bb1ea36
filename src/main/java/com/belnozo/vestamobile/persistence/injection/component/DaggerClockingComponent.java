/*
 * Builds and delivers presenters for the clock-in and clock-out fragment states. The Builder
 * collects a ClockingModule and an AppComponent. initialize wraps the module's factories in
 * caching providers and adapts three AppComponent provision methods into Providers that feed the
 * ClockingService factory: the single-try clocking API, the context and the ActiveUserDao. Each
 * inject call creates a new presenter from the cached view and the shared ClockingService. It then
 * sets the presenter's remaining fields from AppComponent and the cached NotificationBroadcaster
 * and hands the presenter to the fragment. Within one component instance, both presenters share
 * one ClockingService and one broadcaster.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.ClockingService;
import com.belnozo.vestamobile.core.views.ClockInView;
import com.belnozo.vestamobile.core.views.ClockOutView;
import com.belnozo.vestamobile.persistence.application.NotificationBroadcaster;
import com.belnozo.vestamobile.persistence.injection.module.ClockingModule;
import com.belnozo.vestamobile.persistence.injection.module.ClockingModule_ProvideClockInViewFactory;
import com.belnozo.vestamobile.persistence.injection.module.ClockingModule_ProvideClockOutViewFactory;
import com.belnozo.vestamobile.persistence.injection.module.ClockingModule_ProvideClockingServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.ClockingModule_ProvideNotificationBroadcasterFactory;
import com.belnozo.vestamobile.presenters.ClockInPresenter;
import com.belnozo.vestamobile.presenters.ClockInPresenter_Factory;
import com.belnozo.vestamobile.presenters.ClockInPresenter_MembersInjector;
import com.belnozo.vestamobile.presenters.ClockOutPresenter;
import com.belnozo.vestamobile.presenters.ClockOutPresenter_Factory;
import com.belnozo.vestamobile.presenters.ClockOutPresenter_MembersInjector;
import com.belnozo.vestamobile.views.fragments.ClockInFragmentState;
import com.belnozo.vestamobile.views.fragments.ClockInFragmentState_MembersInjector;
import com.belnozo.vestamobile.views.fragments.ClockOutFragmentState;
import com.belnozo.vestamobile.views.fragments.ClockOutFragmentState_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClockingComponent implements ClockingComponent {
  /**
   * The clock-in and clock-out view providers are both set up in initialize, but DoubleCheck calls
   * the module only on the first get. A component used only for clock-out therefore never asks for
   * a clock-in view.
   */
  private Provider<ClockInView> provideClockInViewProvider;

  private ExposeSingleTryClockApiProvider exposeSingleTryClockApiProvider;

  private ExposeContextProvider exposeContextProvider;

  private ExposeDbTokenProvider exposeDbTokenProvider;

  /**
   * Created on first get and then shared by the clock-in and clock-out presenters for the life of
   * this component.
   */
  private Provider<ClockingService> provideClockingServiceProvider;

  private AppComponent appComponent;

  /**
   * Cached like the views, so the clock-in and clock-out presenters built by one component receive
   * the same broadcaster.
   */
  private Provider<NotificationBroadcaster> provideNotificationBroadcasterProvider;

  private Provider<ClockOutView> provideClockOutViewProvider;

  private DaggerClockingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three adapter providers must be assigned before the ClockingService factory is created,
   * because the factory captures their references at creation; creating it first would pass nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideClockInViewProvider =
        DoubleCheck.provider(
            ClockingModule_ProvideClockInViewFactory.create(builder.clockingModule));

    this.exposeSingleTryClockApiProvider = new ExposeSingleTryClockApiProvider(builder.appComponent);

    this.exposeContextProvider = new ExposeContextProvider(builder.appComponent);

    this.exposeDbTokenProvider = new ExposeDbTokenProvider(builder.appComponent);

    this.provideClockingServiceProvider =
        DoubleCheck.provider(
            ClockingModule_ProvideClockingServiceFactory.create(
                builder.clockingModule,
                exposeSingleTryClockApiProvider,
                exposeContextProvider,
                exposeDbTokenProvider));

    // Stored for presenter construction and field injection, which fetch app-level objects from
    // AppComponent on every inject call rather than caching them here.
    this.appComponent = builder.appComponent;
    this.provideNotificationBroadcasterProvider =
        DoubleCheck.provider(
            ClockingModule_ProvideNotificationBroadcasterFactory.create(builder.clockingModule));

    this.provideClockOutViewProvider =
        DoubleCheck.provider(
            ClockingModule_ProvideClockOutViewFactory.create(builder.clockingModule));
  }

  @Override
  public void inject(ClockInFragmentState clockInFragmentState) {
    injectClockInFragmentState(clockInFragmentState);
  }

  @Override
  public void inject(ClockOutFragmentState clockOutFragmentState) {
    injectClockOutFragmentState(clockOutFragmentState);
  }

  /**
   * The logger DAO is a constructor argument here, while the clock-out presenter receives it as a
   * field; a change to either presenter's signature must follow its own path.
   */
  private ClockInPresenter getClockInPresenter() {
    return injectClockInPresenter(
        ClockInPresenter_Factory.newClockInPresenter(
            provideClockInViewProvider.get(),
            provideClockingServiceProvider.get(),
            Preconditions.checkNotNull(
                appComponent.exposeDbLogger(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Only the view and the shared ClockingService go through the constructor;
   * injectClockOutPresenter sets everything else afterwards.
   */
  private ClockOutPresenter getClockOutPresenter() {
    return injectClockOutPresenter(
        ClockOutPresenter_Factory.newClockOutPresenter(
            provideClockOutViewProvider.get(), provideClockingServiceProvider.get()));
  }

  /**
   * Fields are set after construction, so the presenter's constructor cannot rely on any of them.
   * Each app-level object is null-checked, and a null provision throws NullPointerException with
   * the shown message.
   */
  private ClockInPresenter injectClockInPresenter(ClockInPresenter instance) {
    ClockInPresenter_MembersInjector.injectMBroadcaster(
        instance, provideNotificationBroadcasterProvider.get());
    ClockInPresenter_MembersInjector.injectMPermissionsUtil(
        instance,
        Preconditions.checkNotNull(
            appComponent.permission(),
            "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMLocationUtil(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeLocationUtils(),
            "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMGpsLocationService(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeFusedLocationService(),
            "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMFusedLocationService(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeFusedLocationService(),
            "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMGpsActivityDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeGpsActivityDao(),
            "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMTokenActivityDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeTokenActivityDao(),
            "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMActiveUserDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbToken(),
            "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMActiveAgencyConfig(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeActiveAgencyConfig(),
            "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMVisitLocationDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbVisitLocation(),
            "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMOfflineGpsDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClocking(),
            "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectMSuggestionClientDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClient(),
            "Cannot return null from a non-@Nullable component method"));
    ClockInPresenter_MembersInjector.injectAppDatabase(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeAppDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment receives a fully built presenter. Injecting the same fragment again replaces its
   * presenter with a new one that still shares the cached service and broadcaster.
   */
  private ClockInFragmentState injectClockInFragmentState(ClockInFragmentState instance) {
    ClockInFragmentState_MembersInjector.injectPresenter(instance, getClockInPresenter());
    return instance;
  }

  /**
   * Follows the clock-in pattern, but also sets the logger DAO as a field here.
   */
  private ClockOutPresenter injectClockOutPresenter(ClockOutPresenter instance) {
    ClockOutPresenter_MembersInjector.injectMPermissionsUtil(
        instance,
        Preconditions.checkNotNull(
            appComponent.permission(),
            "Cannot return null from a non-@Nullable component method"));
    ClockOutPresenter_MembersInjector.injectMLocationUtil(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeLocationUtils(),
            "Cannot return null from a non-@Nullable component method"));
    ClockOutPresenter_MembersInjector.injectMFusedLocationService(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeFusedLocationService(),
            "Cannot return null from a non-@Nullable component method"));
    ClockOutPresenter_MembersInjector.injectMBroadcaster(
        instance, provideNotificationBroadcasterProvider.get());
    ClockOutPresenter_MembersInjector.injectMGpsLocationService(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeFusedLocationService(),
            "Cannot return null from a non-@Nullable component method"));
    ClockOutPresenter_MembersInjector.injectMGpsActivityDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeGpsActivityDao(),
            "Cannot return null from a non-@Nullable component method"));
    ClockOutPresenter_MembersInjector.injectMTokenActivityDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeTokenActivityDao(),
            "Cannot return null from a non-@Nullable component method"));
    ClockOutPresenter_MembersInjector.injectMActiveUserDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbToken(),
            "Cannot return null from a non-@Nullable component method"));
    ClockOutPresenter_MembersInjector.injectMActiveAgencyConfig(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeActiveAgencyConfig(),
            "Cannot return null from a non-@Nullable component method"));
    ClockOutPresenter_MembersInjector.injectMVisitLocationDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbVisitLocation(),
            "Cannot return null from a non-@Nullable component method"));
    ClockOutPresenter_MembersInjector.injectMLoggerDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbLogger(),
            "Cannot return null from a non-@Nullable component method"));
    ClockOutPresenter_MembersInjector.injectMOfflineGpsDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClocking(),
            "Cannot return null from a non-@Nullable component method"));
    ClockOutPresenter_MembersInjector.injectMSuggestionClientDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClient(),
            "Cannot return null from a non-@Nullable component method"));
    ClockOutPresenter_MembersInjector.injectAppDatabase(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeAppDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClockOutFragmentState injectClockOutFragmentState(ClockOutFragmentState instance) {
    ClockOutFragmentState_MembersInjector.injectPresenter(instance, getClockOutPresenter());
    return instance;
  }

  public static final class Builder {
    private ClockingModule clockingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. For example, calling build without clockingModule throws
     * IllegalStateException with ClockingModule's canonical name followed by " must be set".
     */
    public ClockingComponent build() {
      if (clockingModule == null) {
        throw new IllegalStateException(ClockingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClockingComponent(this);
    }

    /**
     * Setters reject null immediately, so build's checks catch only a setter that was never
     * called; a repeated call keeps the last value.
     */
    public Builder clockingModule(ClockingModule clockingModule) {
      this.clockingModule = Preconditions.checkNotNull(clockingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the named single-try API to a Provider. It holds no cache and calls AppComponent on
   * every get, so reuse depends on that binding's scope.
   */
  private static class ExposeSingleTryClockApiProvider implements Provider<ClockingApi> {
    private final AppComponent appComponent;

    ExposeSingleTryClockApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ClockingApi get() {
      return Preconditions.checkNotNull(
          appComponent.exposeSingleTryClockApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts exposeContext to a Provider for the ClockingService factory, with the same non-null
   * check and no caching.
   */
  private static class ExposeContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ExposeContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.exposeContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts exposeDbToken, which returns the ActiveUserDao, to a Provider for the ClockingService
   * factory; a null return throws NullPointerException.
   */
  private static class ExposeDbTokenProvider implements Provider<ActiveUserDao> {
    private final AppComponent appComponent;

    ExposeDbTokenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActiveUserDao get() {
      return Preconditions.checkNotNull(
          appComponent.exposeDbToken(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
