/*
 * Creates LearnedLocationPresenter instances for Dagger in two stages. First, the five constructor
 * dependencies are taken from their providers and passed to the constructor. Then the user DAO and
 * the suggestion store are set through the static setters in
 * LearnedLocationPresenter_MembersInjector. get() hands the stored providers to provideInstance,
 * so every call reads all seven providers again and returns a new presenter. create() wraps a set
 * of providers in a factory, and newLearnedLocationPresenter builds a presenter without field
 * injection.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.LocationService;
import com.belnozo.vestamobile.core.services.SupervisorService;
import com.belnozo.vestamobile.core.views.SupervisorView;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.utilities.LocationUtil;
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnedLocationPresenter_Factory implements Factory<LearnedLocationPresenter> {
  /**
   * There is one provider per dependency: the first five feed the constructor in its parameter
   * order, and the last two fill injected fields.
   */
  private final Provider<SupervisorView> viewProvider;

  private final Provider<SupervisorService> supervisorServiceProvider;

  private final Provider<PermissionsUtil> permissionsProvider;

  private final Provider<LocationService> fusedLocationServiceProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<DbSpClientSuggestionGps> mSuggestionClientProvider;

  public LearnedLocationPresenter_Factory(
      Provider<SupervisorView> viewProvider,
      Provider<SupervisorService> supervisorServiceProvider,
      Provider<PermissionsUtil> permissionsProvider,
      Provider<LocationService> fusedLocationServiceProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientProvider) {
    this.viewProvider = viewProvider;
    this.supervisorServiceProvider = supervisorServiceProvider;
    this.permissionsProvider = permissionsProvider;
    this.fusedLocationServiceProvider = fusedLocationServiceProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mSuggestionClientProvider = mSuggestionClientProvider;
  }

  @Override
  public LearnedLocationPresenter get() {
    return provideInstance(
        viewProvider,
        supervisorServiceProvider,
        permissionsProvider,
        fusedLocationServiceProvider,
        locationUtilProvider,
        mActiveUserDaoProvider,
        mSuggestionClientProvider);
  }

  public static LearnedLocationPresenter provideInstance(
      Provider<SupervisorView> viewProvider,
      Provider<SupervisorService> supervisorServiceProvider,
      Provider<PermissionsUtil> permissionsProvider,
      Provider<LocationService> fusedLocationServiceProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientProvider) {
    // The arguments follow the constructor's parameter order: view, service, permissions, location
    // service, location utility. Each provider is asked once per new instance.
    LearnedLocationPresenter instance =
        new LearnedLocationPresenter(
            viewProvider.get(),
            supervisorServiceProvider.get(),
            permissionsProvider.get(),
            fusedLocationServiceProvider.get(),
            locationUtilProvider.get());
    // Field injection must come after construction. Until these two calls run, getClientInfo,
    // onBtnUpdateClicked and the suggestion methods would read null fields.
    LearnedLocationPresenter_MembersInjector.injectMActiveUserDao(
        instance, mActiveUserDaoProvider.get());
    LearnedLocationPresenter_MembersInjector.injectMSuggestionClient(
        instance, mSuggestionClientProvider.get());
    return instance;
  }

  public static LearnedLocationPresenter_Factory create(
      Provider<SupervisorView> viewProvider,
      Provider<SupervisorService> supervisorServiceProvider,
      Provider<PermissionsUtil> permissionsProvider,
      Provider<LocationService> fusedLocationServiceProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<DbSpClientSuggestionGps> mSuggestionClientProvider) {
    return new LearnedLocationPresenter_Factory(
        viewProvider,
        supervisorServiceProvider,
        permissionsProvider,
        fusedLocationServiceProvider,
        locationUtilProvider,
        mActiveUserDaoProvider,
        mSuggestionClientProvider);
  }

  /**
   * Returns a presenter whose mActiveUserDao and mSuggestionClient are still null. They must be
   * injected, for example through LearnedLocationPresenter_MembersInjector, before calling any
   * method that reads the active user or the suggestion store.
   */
  public static LearnedLocationPresenter newLearnedLocationPresenter(
      SupervisorView view,
      SupervisorService supervisorService,
      PermissionsUtil permissionsUtil,
      LocationService fusedLocationService,
      LocationUtil locationUtil) {
    return new LearnedLocationPresenter(
        view, supervisorService, permissionsUtil, fusedLocationService, locationUtil);
  }
}
