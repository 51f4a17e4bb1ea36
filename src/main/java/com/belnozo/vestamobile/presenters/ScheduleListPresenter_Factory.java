/*
 * Creates ScheduleListPresenter instances for Dagger. get builds one through the constructor with
 * a view and a service, then sets mActiveUserDao through ScheduleListPresenter_MembersInjector's
 * static setter. Every get call returns a new presenter.
 */
package com.belnozo.vestamobile.presenters;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.ScheduleListService;
import com.belnozo.vestamobile.core.views.ScheduleListView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleListPresenter_Factory implements Factory<ScheduleListPresenter> {
  private final Provider<ScheduleListView> viewProvider;

  private final Provider<ScheduleListService> serviceProvider;

  private final Provider<ActiveUserDao> mActiveUserDaoProvider;

  public ScheduleListPresenter_Factory(Provider<ScheduleListView> viewProvider,
      Provider<ScheduleListService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.mActiveUserDaoProvider = mActiveUserDaoProvider;
  }

  @Override
  public ScheduleListPresenter get() {
    return provideInstance(viewProvider, serviceProvider, mActiveUserDaoProvider);
  }

  public static ScheduleListPresenter provideInstance(Provider<ScheduleListView> viewProvider,
      Provider<ScheduleListService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider) {
    // Until the next line runs, mActiveUserDao is null, so initScheduleDetail would fail on its
    // first line.
    ScheduleListPresenter instance = new ScheduleListPresenter(viewProvider.get(), serviceProvider.get());
    ScheduleListPresenter_MembersInjector.injectMActiveUserDao(instance, mActiveUserDaoProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static ScheduleListPresenter_Factory create(Provider<ScheduleListView> viewProvider,
      Provider<ScheduleListService> serviceProvider,
      Provider<ActiveUserDao> mActiveUserDaoProvider) {
    return new ScheduleListPresenter_Factory(viewProvider, serviceProvider, mActiveUserDaoProvider);
  }

  /**
   * Returns a presenter without mActiveUserDao; the caller must set it before calling
   * initScheduleDetail.
   */
  public static ScheduleListPresenter newScheduleListPresenter(ScheduleListView view,
      ScheduleListService service) {
    return new ScheduleListPresenter(view, service);
  }
}
