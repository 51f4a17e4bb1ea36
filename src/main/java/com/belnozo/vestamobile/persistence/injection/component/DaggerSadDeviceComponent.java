/*
 * Builds the object graph for the sad-device in and out fragment states, giving each one a
 * presenter made from a view supplied by the module and a shared service. A Builder collects a
 * SadDeviceModule and an AppComponent, and build() checks that both are set. The constructor then
 * runs initialize, which wraps the module factories in caching providers. Each inject call creates
 * a new presenter from those cached providers, fills its DAO fields from the AppComponent and
 * stores it in the fragment state. The in path and the out path draw on the one service provider.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.SadDeviceService;
import com.belnozo.vestamobile.core.views.SadDeviceInView;
import com.belnozo.vestamobile.core.views.SadDeviceOutView;
import com.belnozo.vestamobile.persistence.injection.module.SadDeviceModule;
import com.belnozo.vestamobile.persistence.injection.module.SadDeviceModule_ProvideSadDeviceOutViewFactory;
import com.belnozo.vestamobile.persistence.injection.module.SadDeviceModule_ProvideSadDeviceServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.SadDeviceModule_ProvideSadDeviceViewFactory;
import com.belnozo.vestamobile.presenters.SadDeviceInPresenter;
import com.belnozo.vestamobile.presenters.SadDeviceInPresenter_Factory;
import com.belnozo.vestamobile.presenters.SadDeviceInPresenter_MembersInjector;
import com.belnozo.vestamobile.presenters.SadDeviceOutPresenter;
import com.belnozo.vestamobile.presenters.SadDeviceOutPresenter_Factory;
import com.belnozo.vestamobile.presenters.SadDeviceOutPresenter_MembersInjector;
import com.belnozo.vestamobile.views.fragments.SadDeviceInFragmentState;
import com.belnozo.vestamobile.views.fragments.SadDeviceInFragmentState_MembersInjector;
import com.belnozo.vestamobile.views.fragments.SadDeviceOutFragmentState;
import com.belnozo.vestamobile.views.fragments.SadDeviceOutFragmentState_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSadDeviceComponent implements SadDeviceComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() asks the module for the in-view, and every later
   * get() on this component returns that same view.
   */
  private Provider<SadDeviceInView> provideSadDeviceViewProvider;

  /**
   * Reads the active-user DAO from the AppComponent on each get(). It feeds only the service
   * factory; the presenters fetch the same DAO directly through appComponent.
   */
  private ExposeDbTokenProvider exposeDbTokenProvider;

  private ExposeSingleTryClockApiProvider exposeSingleTryClockApiProvider;

  /**
   * Cached like the view providers, so the in-presenter and out-presenter built by one component
   * receive the same service instance.
   */
  private Provider<SadDeviceService> provideSadDeviceServiceProvider;

  /**
   * Read only by the presenter injection helpers, which call its expose methods again on every
   * inject.
   */
  private AppComponent appComponent;

  private Provider<SadDeviceOutView> provideSadDeviceOutViewProvider;

  private DaggerSadDeviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call from the cached view and service, then sets its remaining
   * fields. The presenter itself is not cached, so two injects give two presenters.
   */
  private SadDeviceInPresenter getSadDeviceInPresenter() {
    return injectSadDeviceInPresenter(
        SadDeviceInPresenter_Factory.newSadDeviceInPresenter(
            provideSadDeviceViewProvider.get(), provideSadDeviceServiceProvider.get()));
  }

  private SadDeviceOutPresenter getSadDeviceOutPresenter() {
    return injectSadDeviceOutPresenter(
        SadDeviceOutPresenter_Factory.newSadDeviceOutPresenter(
            provideSadDeviceOutViewProvider.get(), provideSadDeviceServiceProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Builder fields are read directly here; build() has already made sure that sadDeviceModule
    // and appComponent are non-null.
    this.provideSadDeviceViewProvider =
        DoubleCheck.provider(
            SadDeviceModule_ProvideSadDeviceViewFactory.create(builder.sadDeviceModule));
    // Both adapters must be created before the service factory, because the factory takes them as
    // arguments. Creating them later would hand the factory null providers.
    this.exposeDbTokenProvider = new ExposeDbTokenProvider(builder.appComponent);
    this.exposeSingleTryClockApiProvider =
        new ExposeSingleTryClockApiProvider(builder.appComponent);
    this.provideSadDeviceServiceProvider =
        DoubleCheck.provider(
            SadDeviceModule_ProvideSadDeviceServiceFactory.create(
                builder.sadDeviceModule, exposeDbTokenProvider, exposeSingleTryClockApiProvider));
    // The adapters take builder.appComponent themselves, so this assignment only serves the later
    // inject helpers.
    this.appComponent = builder.appComponent;
    this.provideSadDeviceOutViewProvider =
        DoubleCheck.provider(
            SadDeviceModule_ProvideSadDeviceOutViewFactory.create(builder.sadDeviceModule));
  }

  /**
   * Sets the fragment state's presenter field. Injecting twice on one component gives two distinct
   * presenters that share one view and one service.
   */
  @Override
  public void inject(SadDeviceInFragmentState fragmentState) {
    injectSadDeviceInFragmentState(fragmentState);
  }

  @Override
  public void inject(SadDeviceOutFragmentState inFragmentState) {
    injectSadDeviceOutFragmentState(inFragmentState);
  }

  /**
   * Fields are set only after the constructor has run, so the presenter's constructor cannot use
   * any of these DAOs. Every value goes through checkNotNull. A null from any AppComponent expose
   * method throws NullPointerException with the shown message, and the partly filled presenter
   * never reaches the fragment state.
   */
  private SadDeviceInPresenter injectSadDeviceInPresenter(SadDeviceInPresenter instance) {
    SadDeviceInPresenter_MembersInjector.injectMTokenActivityDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeTokenActivityDao(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceInPresenter_MembersInjector.injectMGpsActivityDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeGpsActivityDao(),
            "Cannot return null from a non-@Nullable component method"));
    // The active-user DAO field is filled from exposeDbToken, the same source that
    // ExposeDbTokenProvider gives the service.
    SadDeviceInPresenter_MembersInjector.injectMActiveUserDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbToken(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceInPresenter_MembersInjector.injectMLoggerDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbLogger(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceInPresenter_MembersInjector.injectMSuggestionClientDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbVctClient(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceInPresenter_MembersInjector.injectMOfflineClockDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClocking(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceInPresenter_MembersInjector.injectAppDatabase(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeAppDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceInPresenter_MembersInjector.injectMActiveAgencyConfig(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeActiveAgencyConfig(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SadDeviceInFragmentState injectSadDeviceInFragmentState(SadDeviceInFragmentState instance) {
    SadDeviceInFragmentState_MembersInjector.injectPresenter(instance, getSadDeviceInPresenter());
    return instance;
  }

  /**
   * Sets the same eight AppComponent values as the in-presenter, in a different sequence. Any null
   * stops injection with NullPointerException before the fragment state gets a presenter.
   */
  private SadDeviceOutPresenter injectSadDeviceOutPresenter(SadDeviceOutPresenter instance) {
    SadDeviceOutPresenter_MembersInjector.injectMLoggerDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbLogger(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceOutPresenter_MembersInjector.injectMSuggestionClientDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbVctClient(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceOutPresenter_MembersInjector.injectMGpsActivityDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeGpsActivityDao(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceOutPresenter_MembersInjector.injectMTokenActivityDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeTokenActivityDao(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceOutPresenter_MembersInjector.injectMOfflineClockDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClocking(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceOutPresenter_MembersInjector.injectMActiveUserDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbToken(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceOutPresenter_MembersInjector.injectAppDatabase(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeAppDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    SadDeviceOutPresenter_MembersInjector.injectMActiveAgencyConfig(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeActiveAgencyConfig(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SadDeviceOutFragmentState injectSadDeviceOutFragmentState(
      SadDeviceOutFragmentState instance) {
    SadDeviceOutFragmentState_MembersInjector.injectPresenter(instance, getSadDeviceOutPresenter());
    return instance;
  }

  /**
   * Turns the AppComponent's exposeDbToken into a Provider so the service factory can accept it.
   * It caches nothing, so each get() calls the AppComponent again and rejects null.
   */
  private static final class ExposeDbTokenProvider implements Provider<ActiveUserDao> {
    private final AppComponent appComponent;

    ExposeDbTokenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActiveUserDao get() {
      return Preconditions.checkNotNull(
          appComponent.exposeDbToken(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for exposeSingleTryClockApi. This is the clocking API this component passes to
   * the service.
   */
  private static final class ExposeSingleTryClockApiProvider
      implements Provider<ClockingApi> {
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
   * Both setters reject null at once through checkNotNull. build() rejects a setter that was never
   * called. For example, builder().sadDeviceModule(m).build() throws IllegalStateException whose
   * message is AppComponent's canonical name followed by " must be set".
   */
  public static final class Builder {
    private SadDeviceModule sadDeviceModule;

    private AppComponent appComponent;

    private Builder() {}

    public SadDeviceComponent build() {
      // The module is checked before the AppComponent, so when neither is set the message names
      // SadDeviceModule.
      if (sadDeviceModule == null) {
        throw new IllegalStateException(SadDeviceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSadDeviceComponent(this);
    }

    public Builder sadDeviceModule(SadDeviceModule sadDeviceModule) {
      this.sadDeviceModule = Preconditions.checkNotNull(sadDeviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
