/*
 * Builds a LearnedLocationPresenter and places it in a LearnedLocationFragmentState. It takes a
 * SupervisorView and SupervisorService from LearnedLocationModule and everything else from a
 * parent AppComponent. The service is built from a Context and a ClockingApi that two small
 * providers fetch from the AppComponent. For each presenter, the AppComponent also supplies
 * permission, fused location and location utility objects as constructor arguments, and two
 * database objects through field injection. The view and the service are scoped with DoubleCheck,
 * so one component instance reuses them across inject calls while the presenter is new each time.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.SupervisorService;
import com.belnozo.vestamobile.core.views.SupervisorView;
import com.belnozo.vestamobile.persistence.injection.module.LearnedLocationModule;
import com.belnozo.vestamobile.persistence.injection.module.LearnedLocationModule_ProvideSupervisorServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.LearnedLocationModule_ProvideSupervisorViewFactory;
import com.belnozo.vestamobile.presenters.LearnedLocationPresenter;
import com.belnozo.vestamobile.presenters.LearnedLocationPresenter_Factory;
import com.belnozo.vestamobile.presenters.LearnedLocationPresenter_MembersInjector;
import com.belnozo.vestamobile.views.fragments.LearnedLocationFragmentState;
import com.belnozo.vestamobile.views.fragments.LearnedLocationFragmentState_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLearnedLocationComponent implements LearnedLocationComponent {
  /**
   * Created by the module on the first get and then reused for this component's lifetime.
   */
  private Provider<SupervisorView> provideSupervisorViewProvider;

  private ExposeContextProvider exposeContextProvider;

  private ExposeClockApiProvider exposeClockApiProvider;

  private Provider<SupervisorService> provideSupervisorServiceProvider;

  private AppComponent appComponent;

  private DaggerLearnedLocationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three AppComponent getters are read on every call, not cached, and any null result throws
   * NullPointerException before the presenter exists.
   */
  private LearnedLocationPresenter getLearnedLocationPresenter() {
    return injectLearnedLocationPresenter(
        LearnedLocationPresenter_Factory.newLearnedLocationPresenter(
            provideSupervisorViewProvider.get(),
            provideSupervisorServiceProvider.get(),
            Preconditions.checkNotNull(appComponent.permission(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.exposeFusedLocationService(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.exposeLocationUtils(), "Cannot return null from a non-@Nullable component method")));
  }

  private void initialize(final Builder builder) {
    this.provideSupervisorViewProvider =
        DoubleCheck.provider(
            LearnedLocationModule_ProvideSupervisorViewFactory.create(builder.learnedLocationModule));
    // Both forwarding providers must be assigned before the service factory below captures them;
    // if they were assigned later, the factory would hold nulls.
    this.exposeContextProvider = new ExposeContextProvider(builder.appComponent);
    this.exposeClockApiProvider = new ExposeClockApiProvider(builder.appComponent);
    this.provideSupervisorServiceProvider =
        DoubleCheck.provider(
            LearnedLocationModule_ProvideSupervisorServiceFactory.create(
                builder.learnedLocationModule, exposeContextProvider, exposeClockApiProvider));
    // Assigned last. The providers above take builder.appComponent directly, and this field serves
    // only presenter building.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LearnedLocationFragmentState fragment) {
    injectLearnedLocationFragmentState(fragment);
  }

  /**
   * Runs after the constructor, so the presenter's constructor cannot yet see these two fields. A
   * null getter result stops injection with NullPointerException.
   */
  private LearnedLocationPresenter injectLearnedLocationPresenter(
      LearnedLocationPresenter instance) {
    LearnedLocationPresenter_MembersInjector.injectMActiveUserDao(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbToken(),
            "Cannot return null from a non-@Nullable component method"));
    LearnedLocationPresenter_MembersInjector.injectMSuggestionClient(
        instance,
        Preconditions.checkNotNull(
            appComponent.exposeDbClient(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LearnedLocationFragmentState injectLearnedLocationFragmentState(
      LearnedLocationFragmentState instance) {
    // Each inject replaces the fragment's presenter with a newly built one.
    LearnedLocationFragmentState_MembersInjector.injectPresenter(
        instance, getLearnedLocationPresenter());
    return instance;
  }

  public static final class Builder {
    private LearnedLocationModule learnedLocationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the AppComponent are required, and the module is checked first.
     */
    public LearnedLocationComponent build() {
      if (learnedLocationModule == null) {
        throw new IllegalStateException(
            LearnedLocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLearnedLocationComponent(this);
    }

    public Builder learnedLocationModule(LearnedLocationModule learnedLocationModule) {
      // Null is rejected here with NullPointerException instead of waiting for build.
      this.learnedLocationModule = Preconditions.checkNotNull(learnedLocationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the AppComponent's context getter as a Provider for the service factory. Every get calls
   * through, and a null result throws NullPointerException.
   */
  private static class ExposeContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ExposeContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.exposeContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uses the same forwarding pattern for the ClockingApi, which only the service factory receives.
   */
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
