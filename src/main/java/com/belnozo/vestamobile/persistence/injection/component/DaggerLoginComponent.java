/*
 * Builds a LoginPresenter and places it in a LoginActivity. It takes a LoginView and LoginService
 * from LoginModule and the rest from a parent AppComponent. The service is created from three
 * forwarding providers that fetch an OfflineGpsDao, a ClockingApi and a DbSpLogger from the
 * AppComponent. The presenter is constructed with the view, the service and a permission object,
 * then receives eleven database and configuration objects by field injection. View and service are
 * scoped with DoubleCheck, so repeated inject calls on one component share them while each
 * presenter is new.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.services.LoginService;
import com.belnozo.vestamobile.core.views.LoginView;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;
import com.belnozo.vestamobile.persistence.injection.module.LoginModule;
import com.belnozo.vestamobile.persistence.injection.module.LoginModule_ProvideLoginServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.LoginModule_ProvideLoginViewFactory;
import com.belnozo.vestamobile.presenters.LoginPresenter;
import com.belnozo.vestamobile.presenters.LoginPresenter_Factory;
import com.belnozo.vestamobile.presenters.LoginPresenter_MembersInjector;
import com.belnozo.vestamobile.views.activities.LoginActivity;
import com.belnozo.vestamobile.views.activities.LoginActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Made by the module on the first get, then returned unchanged for this component's lifetime.
   */
  private Provider<LoginView> provideLoginViewProvider;

  /**
   * The three forwarding providers below ask the AppComponent on every get, and only the service
   * factory receives them.
   */
  private ExposeDbClockingProvider exposeDbClockingProvider;

  private ExposeClockApiProvider exposeClockApiProvider;

  private ExposeDbLoggerProvider exposeDbLoggerProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private AppComponent appComponent;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Permission is read from the AppComponent on each call and must be non-null. Field injection
   * happens afterwards, so the presenter constructor runs with its injected fields still unset.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(
        LoginPresenter_Factory.newLoginPresenter(
            provideLoginViewProvider.get(),
            provideLoginServiceProvider.get(),
            Preconditions.checkNotNull(
                appComponent.permission(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The view provider needs only the module, but the service factory needs all three forwarding
   * providers, so those are assigned before it. Swapping the order would pass nulls into the
   * factory.
   */
  private void initialize(final Builder builder) {
    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    this.exposeDbClockingProvider = new ExposeDbClockingProvider(builder.appComponent);
    this.exposeClockApiProvider = new ExposeClockApiProvider(builder.appComponent);
    this.exposeDbLoggerProvider = new ExposeDbLoggerProvider(builder.appComponent);
    this.provideLoginServiceProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginServiceFactory.create(
                builder.loginModule,
                exposeDbClockingProvider,
                exposeClockApiProvider,
                exposeDbLoggerProvider));
    // Read only by the inject path, after construction ends.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Eleven fields are filled in this fixed order, each from its AppComponent getter with a null
   * check. The first null stops injection with NullPointerException, leaving earlier fields set
   * and later ones unset.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectAppDatabase(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeAppDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectDbVisitLocation(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbVisitLocation(),
            "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMSpDropdownClientGps(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClient(),
            "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMLoggerDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbLogger(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMSpDropdownClientVct(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbVctClient(),
            "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMSpSadDevice(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbSadDevice(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMActiveUserDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbToken(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMActiveAgencyConfig(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeActiveAgencyConfig(),
            "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMGpsActivityDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeGpsActivityDao(),
            "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectMTokenActivityDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeTokenActivityDao(),
            "Cannot return null from a non-@Nullable component method"));
    // exposeDbClocking is also what the service's OfflineGpsDao provider calls, so presenter and
    // service both draw from the same getter. Whether they receive one object depends on the
    // AppComponent.
    LoginPresenter_MembersInjector.injectMOfflineGpsDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClocking(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Each inject replaces the activity's presenter with a newly built one, while its view and
    // service stay the cached ones.
    LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so with neither set the error names
     * LoginModule.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Rejects null at once with NullPointerException, so build only finds a part missing when
      // its setter was never called.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to exposeDbClocking, which yields the OfflineGpsDao the service factory needs. A null
   * result throws NullPointerException.
   */
  private static class ExposeDbClockingProvider implements Provider<OfflineGpsDao> {
    private final AppComponent appComponent;

    ExposeDbClockingProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OfflineGpsDao get() {
      return Preconditions.checkNotNull(appComponent.exposeDbClocking(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Forwards to exposeDbLogger. The presenter's logger field reads the same getter separately,
   * without this provider.
   */
  private static class ExposeDbLoggerProvider implements Provider<DbSpLogger> {
    private final AppComponent appComponent;

    ExposeDbLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DbSpLogger get() {
      return Preconditions.checkNotNull(appComponent.exposeDbLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
