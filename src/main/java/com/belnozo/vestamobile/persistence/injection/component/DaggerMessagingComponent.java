/*
 * Builds the presenter for a MessagesFragmentState from a view and service supplied by
 * MessagingModule, plus one ActiveUserDao taken from a parent AppComponent. The Builder needs both
 * inputs before build() will run. The view and the service are each memoized with DoubleCheck, and
 * the service factory receives context and clock-API providers that query the AppComponent on
 * every get(). Each inject call creates a new MessagePresenter, sets its ActiveUserDao, and
 * assigns it to the fragment state.
 */
package com.belnozo.vestamobile.persistence.injection.component;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.services.MessageService;
import com.belnozo.vestamobile.core.views.MessageView;
import com.belnozo.vestamobile.persistence.injection.module.MessagingModule;
import com.belnozo.vestamobile.persistence.injection.module.MessagingModule_ProvideMessageServiceFactory;
import com.belnozo.vestamobile.persistence.injection.module.MessagingModule_ProvideMessageViewFactory;
import com.belnozo.vestamobile.presenters.MessagePresenter;
import com.belnozo.vestamobile.presenters.MessagePresenter_Factory;
import com.belnozo.vestamobile.presenters.MessagePresenter_MembersInjector;
import com.belnozo.vestamobile.views.fragments.MessagesFragmentState;
import com.belnozo.vestamobile.views.fragments.MessagesFragmentState_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessagingComponent implements MessagingComponent {
  /**
   * Used only to fetch the presenter's ActiveUserDao at injection time.
   */
  private AppComponent appComponent;
  
  /**
   * Memoized, so every presenter built by this component receives the same MessageView.
   */
  private Provider<MessageView> provideMessageViewProvider;
  
  private ContextProvider exposeContextProvider;
  
  private ClockApiProvider exposeClockApiProvider;
  
  /**
   * Also memoized: one MessageService per component, shared by every presenter created here.
   */
  private Provider<MessageService> provideMessageServiceProvider;
  
  private DaggerMessagingComponent(Builder builder) {
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  private MessagePresenter getMessagePresenter() {
    // A new presenter each call, built on the shared view and service and then given its
    // ActiveUserDao.
    return injectMessagePresenter(MessagePresenter_Factory.newMessagePresenter(this.provideMessageViewProvider.get(), this.provideMessageServiceProvider.get()));
  }
  
  private void initialize(final Builder builder) {
    this.provideMessageViewProvider = DoubleCheck.provider(MessagingModule_ProvideMessageViewFactory.create(builder.messagingModule));
    this.exposeContextProvider = new ContextProvider(builder.appComponent);
    this.exposeClockApiProvider = new ClockApiProvider(builder.appComponent);
    // Has to come after the two adapter assignments, since the factory captures those fields as
    // they stand now.
    this.provideMessageServiceProvider = DoubleCheck.provider(MessagingModule_ProvideMessageServiceFactory.create(builder.messagingModule, this.exposeContextProvider, this.exposeClockApiProvider));
    this.appComponent = builder.appComponent;
  }
  
  @Override
  public void inject(MessagesFragmentState state) {
    // Repeated calls on the same state object replace its presenter with a fresh one.
    injectMessagesFragmentState(state);
  }
  
  private MessagePresenter injectMessagePresenter(MessagePresenter instance) {
    // exposeDbToken is asked on each injection; a null aborts with NullPointerException and leaves
    // the presenter unassigned.
    MessagePresenter_MembersInjector.injectMActiveUserDao(instance, Preconditions.checkNotNull(this.appComponent.exposeDbToken(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
  
  private MessagesFragmentState injectMessagesFragmentState(MessagesFragmentState instance) {
    MessagesFragmentState_MembersInjector.injectPresenter(instance, getMessagePresenter());
    return instance;
  }
  
  public static final class Builder {
    private MessagingModule messagingModule;
    
    private AppComponent appComponent;
    
    private Builder() {}
    
    /**
     * Throws IllegalStateException naming whichever of the module or AppComponent was never set.
     */
    public MessagingComponent build() {
      if (this.messagingModule == null)
        throw new IllegalStateException(MessagingModule.class.getCanonicalName() + " must be set"); 
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); 
      return new DaggerMessagingComponent(this);
    }
    
    public Builder messagingModule(MessagingModule messagingModule) {
      // Null is rejected here with NullPointerException; a second call overwrites the first value.
      this.messagingModule = Preconditions.<MessagingModule>checkNotNull(messagingModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }
  }
  
  /**
   * Uncached adapter: each get() calls exposeContext and rejects null.
   */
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
   * Uncached as well, reading exposeClockApi on every get().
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
}
