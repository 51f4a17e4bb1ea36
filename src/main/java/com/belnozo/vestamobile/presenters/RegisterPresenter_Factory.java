/*
 * Supplies RegisterPresenter through constructor injection. Each get asks both providers for a
 * value and passes them to the constructor, so every call builds a new presenter.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.services.RegisteringService;
import com.belnozo.vestamobile.core.views.RegisteringView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisteringView> viewProvider;

  private final Provider<RegisteringService> serviceProvider;

  public RegisterPresenter_Factory(Provider<RegisteringView> viewProvider,
      Provider<RegisteringService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideInstance(viewProvider, serviceProvider);
  }

  public static RegisterPresenter provideInstance(
      Provider<RegisteringView> viewProvider, Provider<RegisteringService> serviceProvider) {
    return new RegisterPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<RegisteringView> viewProvider,
      Provider<RegisteringService> serviceProvider) {
    return new RegisterPresenter_Factory(viewProvider, serviceProvider);
  }

  /**
   * Builds a presenter from values already in hand, with no providers involved.
   */
  public static RegisterPresenter newRegisterPresenter(RegisteringView view,
      RegisteringService service) {
    return new RegisterPresenter(view, service);
  }
}
