/*
 * Builds the presenter for a MainActivity from a view and service supplied by MainActModule, plus
 * a dozen data-access objects taken from a parent AppComponent. The Builder must receive both the
 * module and the AppComponent before build() will construct the component. initialize wraps the
 * view and service factories in DoubleCheck, so each is created once per component and then
 * reused. The clock API, context, active-user DAO and agency config reach the service factory
 * through four small providers that ask the AppComponent on every get(). Each inject call creates
 * a fresh MainPresenterContext, fills its fields from the AppComponent, and hands it to the
 * activity.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveAgencyConfig;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.core.views.MainView;
import com.belnozo.vestamobile.persistence.injection.module.MainActModule;
import com.belnozo.vestamobile.persistence.injection.module.MainActModule_ProvideBaseServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.MainActModule_ProvideMainViewFactory;
import com.belnozo.vestamobile.presenters.MainPresenterContext;
import com.belnozo.vestamobile.presenters.MainPresenterContext_Factory;
import com.belnozo.vestamobile.presenters.MainPresenterContext_MembersInjector;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.belnozo.vestamobile.views.activities.MainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainActComponent implements MainActComponent {
  /**
   * Read only by injectMainPresenterContext; the providers built in initialize take the builder's
   * reference directly rather than this field.
   */
  private AppComponent appComponent;
  
  /**
   * DoubleCheck memoizes: the first get() asks the module, and later calls return the same
   * MainView, so repeated inject calls share one view.
   */
  private Provider<MainView> provideMainViewProvider;
  
  /**
   * Unlike the two DoubleCheck providers, this and the next three adapters cache nothing; every
   * get() goes back to the AppComponent.
   */
  private ClockApiProvider exposeClockApiProvider;
  
  private ContextProvider exposeContextProvider;
  
  private DbTokenProvider exposeDbTokenProvider;
  
  private ActiveAgencyConfigProvider exposeActiveAgencyConfigProvider;
  
  /**
   * Memoized like the view; its factory is handed the four adapter providers, which supply the
   * clock API, context, active-user DAO and agency config for the single BaseService.
   */
  private Provider<BaseService> provideBaseServiceProvider;
  
  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerMainActComponent(Builder builder) {
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Each call makes a new presenter; the view and service passed to its constructor come from the
   * memoized providers, so two presenters share them, and the remaining fields are then set by
   * field injection.
   */
  private MainPresenterContext getMainPresenterContext() {
    return injectMainPresenterContext(MainPresenterContext_Factory.newMainPresenterContext(this.provideMainViewProvider.get(), this.provideBaseServiceProvider.get()));
  }
  
  private void initialize(final Builder builder) {
    this.provideMainViewProvider = DoubleCheck.provider(MainActModule_ProvideMainViewFactory.create(builder.mainActModule));
    this.exposeClockApiProvider = new ClockApiProvider(builder.appComponent);
    this.exposeContextProvider = new ContextProvider(builder.appComponent);
    this.exposeDbTokenProvider = new DbTokenProvider(builder.appComponent);
    this.exposeActiveAgencyConfigProvider = new ActiveAgencyConfigProvider(builder.appComponent);
    // Must follow the four adapter assignments above, because the factory captures those fields
    // now and would otherwise receive nulls.
    this.provideBaseServiceProvider = DoubleCheck.provider(MainActModule_ProvideBaseServiceFactory.create(builder.mainActModule, this.exposeClockApiProvider, this.exposeContextProvider, this.exposeDbTokenProvider, this.exposeActiveAgencyConfigProvider));
    this.appComponent = builder.appComponent;
  }
  
  @Override
  public void inject(MainActivity activity) {
    // Calling this twice on the same activity replaces its presenter with a new one, though the
    // view and service instances stay the same.
    injectMainActivity(activity);
  }
  
  /**
   * Fetches all twelve values from the AppComponent at injection time, in this order; the first
   * null throws NullPointerException with the fixed message, leaving the fields before it already
   * set on the instance.
   */
  private MainPresenterContext injectMainPresenterContext(MainPresenterContext instance) {
    MainPresenterContext_MembersInjector.injectSpDropdownClientGps(instance, Preconditions.checkNotNull(this.appComponent.exposeDbClient(), "Cannot return null from a non-@Nullable component method"));
    MainPresenterContext_MembersInjector.injectSpDropdownClientVct(instance, Preconditions.checkNotNull(this.appComponent.exposeDbVctClient(), "Cannot return null from a non-@Nullable component method"));
    MainPresenterContext_MembersInjector.injectAppDatabase(instance, Preconditions.checkNotNull(this.appComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method"));
    MainPresenterContext_MembersInjector.injectMOfflineGpsDao(instance, Preconditions.checkNotNull(this.appComponent.exposeDbClocking(), "Cannot return null from a non-@Nullable component method"));
    MainPresenterContext_MembersInjector.injectDbSadDevice(instance, Preconditions.checkNotNull(this.appComponent.exposeDbSadDevice(), "Cannot return null from a non-@Nullable component method"));
    MainPresenterContext_MembersInjector.injectTokenRecord(instance, Preconditions.checkNotNull(this.appComponent.exposeDbTokenRecord(), "Cannot return null from a non-@Nullable component method"));
    MainPresenterContext_MembersInjector.injectMLoggerDao(instance, Preconditions.checkNotNull(this.appComponent.exposeDbLogger(), "Cannot return null from a non-@Nullable component method"));
    MainPresenterContext_MembersInjector.injectMInstantMessageService(instance, Preconditions.checkNotNull(this.appComponent.exposeInstantMessageRepository(), "Cannot return null from a non-@Nullable component method"));
    // The ActiveUserDao comes from exposeDbToken, the same source DbTokenProvider feeds to the
    // service factory.
    MainPresenterContext_MembersInjector.injectMActiveUserDao(instance, Preconditions.<ActiveUserDao>checkNotNull(this.appComponent.exposeDbToken(), "Cannot return null from a non-@Nullable component method"));
    MainPresenterContext_MembersInjector.injectMActiveAgencyConfig(instance, Preconditions.<ActiveAgencyConfig>checkNotNull(this.appComponent.exposeActiveAgencyConfig(), "Cannot return null from a non-@Nullable component method"));
    MainPresenterContext_MembersInjector.injectMGpsActivityDao(instance, Preconditions.checkNotNull(this.appComponent.exposeGpsActivityDao(), "Cannot return null from a non-@Nullable component method"));
    MainPresenterContext_MembersInjector.injectMTokenActivityDao(instance, Preconditions.checkNotNull(this.appComponent.exposeTokenActivityDao(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, getMainPresenterContext());
    return instance;
  }
  
  public static final class Builder {
    private MainActModule mainActModule;
    
    private AppComponent appComponent;
    
    private Builder() {}
    
    /**
     * A missing module or AppComponent throws IllegalStateException naming that type's canonical
     * class name, so initialize never sees null inputs.
     */
    public MainActComponent build() {
      if (this.mainActModule == null)
        throw new IllegalStateException(MainActModule.class.getCanonicalName() + " must be set"); 
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); 
      return new DaggerMainActComponent(this);
    }
    
    public Builder mainActModule(MainActModule mainActModule) {
      // A null argument is rejected here with NullPointerException, so build() only catches a
      // setter that was never called; calling the setter again keeps the last value.
      this.mainActModule = Preconditions.<MainActModule>checkNotNull(mainActModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
  
  /**
   * Defers to exposeClockApi on each get() and rejects a null result.
   */
  private static class ClockApiProvider implements Provider<ClockingApi> {
    private final AppComponent appComponent;
    
    ClockApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public ClockingApi get() {
      return Preconditions.<ClockingApi>checkNotNull(this.appComponent.exposeClockApi(), "Cannot return null from a non-@Nullable component method");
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
   * Named after exposeDbToken, which is what supplies the ActiveUserDao.
   */
  private static class DbTokenProvider implements Provider<ActiveUserDao> {
    private final AppComponent appComponent;
    
    DbTokenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public ActiveUserDao get() {
      return Preconditions.<ActiveUserDao>checkNotNull(this.appComponent.exposeDbToken(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Reads exposeActiveAgencyConfig anew on each get(), like the other adapters.
   */
  private static class ActiveAgencyConfigProvider implements Provider<ActiveAgencyConfig> {
    private final AppComponent appComponent;
    
    ActiveAgencyConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public ActiveAgencyConfig get() {
      return Preconditions.<ActiveAgencyConfig>checkNotNull(this.appComponent.exposeActiveAgencyConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
