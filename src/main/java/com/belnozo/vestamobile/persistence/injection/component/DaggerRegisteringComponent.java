/*
 * Builds the presenter for a RegisteringActivity from a view and service supplied by
 * RegisteringModule, with the service's context and clock API drawn from a parent AppComponent.
 * The Builder requires both the module and the AppComponent before build(). The view and service
 * are memoized with DoubleCheck, while the context and clock API come through adapters that query
 * the AppComponent on each get(). Unlike the other components, the presenter is built directly by
 * its constructor with no field injection, and the AppComponent is reached only through the two
 * adapters.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.RegisteringService;
import com.belnozo.vestamobile.core.views.RegisteringView;
import com.belnozo.vestamobile.persistence.injection.module.RegisteringModule;
import com.belnozo.vestamobile.persistence.injection.module.RegisteringModule_ProvideRegisteringServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.RegisteringModule_ProvideRegisteringViewFactory;
import com.belnozo.vestamobile.presenters.RegisterPresenter;
import com.belnozo.vestamobile.views.activities.RegisteringActivity;
import com.belnozo.vestamobile.views.activities.RegisteringActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisteringComponent implements RegisteringComponent {
  /**
   * Memoized, so every presenter from this component shares one RegisteringView.
   */
  private Provider<RegisteringView> provideRegisteringViewProvider;
  
  private ContextProvider exposeContextProvider;
  
  /**
   * Reads exposeSingleTryClockApi rather than exposeClockApi, so the registering service gets that
   * distinct clock API.
   */
  private SingleTryClockApiProvider exposeSingleTryClockApiProvider;
  
  /**
   * Memoized: one RegisteringService per component, created the first time a presenter is built.
   */
  private Provider<RegisteringService> provideRegisteringServiceProvider;
  
  private DaggerRegisteringComponent(Builder builder) {
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * The constructor is called directly, so the presenter receives only the shared view and
   * service; each call still yields a new instance.
   */
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(this.provideRegisteringViewProvider.get(), this.provideRegisteringServiceProvider.get());
  }
  
  private void initialize(final Builder builder) {
    this.provideRegisteringViewProvider = DoubleCheck.provider(RegisteringModule_ProvideRegisteringViewFactory.create(builder.registeringModule));
    this.exposeContextProvider = new ContextProvider(builder.appComponent);
    this.exposeSingleTryClockApiProvider = new SingleTryClockApiProvider(builder.appComponent);
    // Placed after the two adapter assignments because the factory captures those fields
    // immediately.
    this.provideRegisteringServiceProvider = DoubleCheck.provider(RegisteringModule_ProvideRegisteringServiceFactory.create(builder.registeringModule, this.exposeContextProvider, this.exposeSingleTryClockApiProvider));
  }
  
  @Override
  public void inject(RegisteringActivity activity) {
    // Each call sets a new presenter on the activity, reusing the cached view and service.
    injectRegisteringActivity(activity);
  }
  
  private RegisteringActivity injectRegisteringActivity(RegisteringActivity instance) {
    RegisteringActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
    return instance;
  }
  
  public static final class Builder {
    private RegisteringModule registeringModule;
    
    private AppComponent appComponent;
    
    private Builder() {}
    
    /**
     * Neither dependency is optional; a missing one throws IllegalStateException with its
     * canonical class name.
     */
    public RegisteringComponent build() {
      if (this.registeringModule == null)
        throw new IllegalStateException(RegisteringModule.class.getCanonicalName() + " must be set"); 
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); 
      return new DaggerRegisteringComponent(this);
    }
    
    public Builder registeringModule(RegisteringModule registeringModule) {
      // Null fails at once with NullPointerException; setting it again keeps the latest module.
      this.registeringModule = Preconditions.<RegisteringModule>checkNotNull(registeringModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
  
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;
    
    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public Context get() {
      return Preconditions.<Context>checkNotNull(this.appComponent.exposeContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Uncached: each get() goes to exposeSingleTryClockApi and rejects a null result.
   */
  private static class SingleTryClockApiProvider implements Provider<ClockingApi> {
    private final AppComponent appComponent;
    
    SingleTryClockApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public ClockingApi get() {
      return Preconditions.<ClockingApi>checkNotNull(this.appComponent.exposeSingleTryClockApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
