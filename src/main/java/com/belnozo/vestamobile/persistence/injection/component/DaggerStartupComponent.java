/*
 * Connects the startup activity to a presenter built from a cached startup view and a cached
 * startup service. The service needs only the AppComponent's clocking API, passed through an
 * adapter. Each inject builds a new presenter, fills seven DAO fields from the AppComponent and
 * stores the presenter in the activity. The Builder must receive both a StartupModule and an
 * AppComponent before build() will construct the component.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.StartupService;
import com.belnozo.vestamobile.core.views.StartupView;
import com.belnozo.vestamobile.persistence.injection.module.StartupModule;
import com.belnozo.vestamobile.persistence.injection.module.StartupModule_ProvideStartupServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.StartupModule_ProvideStartupViewFactory;
import com.belnozo.vestamobile.presenters.StartupPresenter;
import com.belnozo.vestamobile.presenters.StartupPresenter_Factory;
import com.belnozo.vestamobile.presenters.StartupPresenter_MembersInjector;
import com.belnozo.vestamobile.views.activities.StartupActivity;
import com.belnozo.vestamobile.views.activities.StartupActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStartupComponent implements StartupComponent {
  /**
   * DoubleCheck makes the module produce at most one view per component, no matter how many
   * presenters are built.
   */
  private Provider<StartupView> provideStartupViewProvider;

  private ExposeClockApiProvider exposeClockApiProvider;

  /**
   * Cached as well, so repeated injects share one service and the clocking API adapter is read
   * only when the service is first built.
   */
  private Provider<StartupService> provideStartupServiceProvider;

  private AppComponent appComponent;

  private DaggerStartupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call gives a new presenter; only its view and service are shared.
   */
  private StartupPresenter getStartupPresenter() {
    return injectStartupPresenter(
        StartupPresenter_Factory.newStartupPresenter(
            provideStartupViewProvider.get(), provideStartupServiceProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideStartupViewProvider =
        DoubleCheck.provider(
            StartupModule_ProvideStartupViewFactory.create(builder.startupModule));
    // Must exist before the service provider, which receives it as its second argument.
    this.exposeClockApiProvider = new ExposeClockApiProvider(builder.appComponent);
    this.provideStartupServiceProvider =
        DoubleCheck.provider(
                StartupModule_ProvideStartupServiceFactory.create(
                builder.startupModule, exposeClockApiProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(StartupActivity activity) {
    injectStartupActivity(activity);
  }

  /**
   * Sets seven fields after construction, so the constructor cannot use them. The mOfflineGpsDao
   * field is filled from exposeDbClocking. A null from any expose method throws
   * NullPointerException and the activity is left without a presenter.
   */
  private StartupPresenter injectStartupPresenter(StartupPresenter instance) {
    StartupPresenter_MembersInjector.injectMVisitLocationDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbVisitLocation(),
            "Cannot return null from a non-@Nullable component method"));
    StartupPresenter_MembersInjector.injectMLoggerDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbLogger(),
            "Cannot return null from a non-@Nullable component method"));
    StartupPresenter_MembersInjector.injectMOfflineGpsDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClocking(),
            "Cannot return null from a non-@Nullable component method"));
    StartupPresenter_MembersInjector.injectMTokenRecordDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbTokenRecord(),
            "Cannot return null from a non-@Nullable component method"));
    StartupPresenter_MembersInjector.injectMActiveUserDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbToken(),
            "Cannot return null from a non-@Nullable component method"));
    StartupPresenter_MembersInjector.injectMGpsActivityDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeGpsActivityDao(),
            "Cannot return null from a non-@Nullable component method"));
    StartupPresenter_MembersInjector.injectMTokenActivityDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeTokenActivityDao(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The activity receives the presenter only after all seven fields are set without error.
   */
  private StartupActivity injectStartupActivity(StartupActivity instance) {
    StartupActivity_MembersInjector.injectPresenter(instance, getStartupPresenter());
    return instance;
  }

  /**
   * Passes exposeClockApi through unchanged, rejecting null on every get(). It holds no cached
   * value.
   */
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
    private StartupModule startupModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks StartupModule first and then AppComponent, so only the first missing one is named in
     * the IllegalStateException.
     */
    public StartupComponent build() {
      if (startupModule == null) {
        throw new IllegalStateException(StartupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartupComponent(this);
    }

    public Builder startupModule(StartupModule startupModule) {
      this.startupModule = Preconditions.checkNotNull(startupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
