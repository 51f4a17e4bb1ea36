/*
 * Builds StartupPresenter objects from nine providers. get() hands them to provideInstance, which
 * first draws the view and service for the constructor. It then draws the seven data-access
 * objects and assigns them one by one through the static helpers of
 * StartupPresenter_MembersInjector. create wraps the providers in a new factory, while
 * newStartupPresenter makes a presenter from the constructor arguments alone.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.core.database.GpsActivityDao;
import com.belnozo.vestamobile.core.database.TokenActivityDao;
import com.belnozo.vestamobile.core.services.StartupService;
import com.belnozo.vestamobile.core.views.StartupView;
import com.belnozo.vestamobile.persistence.database.DbTokenRecord;
import com.belnozo.vestamobile.persistence.database.DbVisitLocation;
import com.belnozo.vestamobile.persistence.database.OfflineGpsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupPresenter_Factory implements Factory<StartupPresenter> {
  private final Provider<StartupView> viewProvider;

  private final Provider<StartupService> serviceProvider;

  /**
   * This provider and the six after it feed field injection rather than the constructor, and they
   * match those held by StartupPresenter_MembersInjector.
   */
  private final Provider<DbVisitLocation> mVisitLocationDaoProvider;

  private final Provider<DbSpLogger> mLoggerDaoProvider;

  private final Provider<OfflineGpsDao> mOfflineGpsDaoProvider;

  private final Provider<DbTokenRecord> mTokenRecordDaoProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  private final Provider<GpsActivityDao> mGpsActivityDaoProvider;

  private final Provider<TokenActivityDao> mTokenActivityDaoProvider;

  /**
   * Only stores the references, and nothing is resolved yet. A null provider is not checked here
   * and would fail with a NullPointerException at the first get().
   */
  public StartupPresenter_Factory(Provider<StartupView> viewProvider,
      Provider<StartupService> serviceProvider,
      Provider<DbVisitLocation> mVisitLocationDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider, Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbTokenRecord> mTokenRecordDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.mVisitLocationDaoProvider = mVisitLocationDaoProvider;
    this.mLoggerDaoProvider = mLoggerDaoProvider;
    this.mOfflineGpsDaoProvider = mOfflineGpsDaoProvider;
    this.mTokenRecordDaoProvider = mTokenRecordDaoProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
    this.mGpsActivityDaoProvider = mGpsActivityDaoProvider;
    this.mTokenActivityDaoProvider = mTokenActivityDaoProvider;
  }

  @Override
  public StartupPresenter get() {
    // Each call yields a new presenter and draws a value from every provider again.
    return provideInstance(viewProvider, serviceProvider, mVisitLocationDaoProvider, mLoggerDaoProvider, mOfflineGpsDaoProvider, mTokenRecordDaoProvider, mActiveUserDaoProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider);
  }

  public static StartupPresenter provideInstance(Provider<StartupView> viewProvider,
      Provider<StartupService> serviceProvider,
      Provider<DbVisitLocation> mVisitLocationDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider, Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbTokenRecord> mTokenRecordDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    // Java evaluates arguments left to right, so the view is obtained before the service. A
    // provider that throws here aborts before any field is injected.
    StartupPresenter instance = new StartupPresenter(viewProvider.get(), serviceProvider.get());
    // The DAO fields are written only after the constructor returns, so code in the constructor
    // sees them unset. The order here matches injectMembers in the injector.
    StartupPresenter_MembersInjector.injectMVisitLocationDao(instance, mVisitLocationDaoProvider.get());
    StartupPresenter_MembersInjector.injectMLoggerDao(instance, mLoggerDaoProvider.get());
    StartupPresenter_MembersInjector.injectMOfflineGpsDao(instance, mOfflineGpsDaoProvider.get());
    StartupPresenter_MembersInjector.injectMTokenRecordDao(instance, mTokenRecordDaoProvider.get());
    StartupPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    StartupPresenter_MembersInjector.injectMGpsActivityDao(instance, mGpsActivityDaoProvider.get());
    StartupPresenter_MembersInjector.injectMTokenActivityDao(instance, mTokenActivityDaoProvider.get());
    return instance;
  }

  public static StartupPresenter_Factory create(Provider<StartupView> viewProvider,
      Provider<StartupService> serviceProvider,
      Provider<DbVisitLocation> mVisitLocationDaoProvider,
      Provider<DbSpLogger> mLoggerDaoProvider, Provider<OfflineGpsDao> mOfflineGpsDaoProvider,
      Provider<DbTokenRecord> mTokenRecordDaoProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider,
      Provider<GpsActivityDao> mGpsActivityDaoProvider,
      Provider<TokenActivityDao> mTokenActivityDaoProvider) {
    return new StartupPresenter_Factory(viewProvider, serviceProvider, mVisitLocationDaoProvider, mLoggerDaoProvider, mOfflineGpsDaoProvider, mTokenRecordDaoProvider, mActiveUserDaoProvider, mGpsActivityDaoProvider, mTokenActivityDaoProvider);
  }

  /**
   * A presenter made this way has all seven DAO fields as the constructor left them until members
   * are injected.
   */
  public static StartupPresenter newStartupPresenter(StartupView view, StartupService service) {
    return new StartupPresenter(view, service);
  }
}
