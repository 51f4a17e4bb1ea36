/*
 * Dagger members injector for TasksActivity: on each call, injectMembers takes one TasksPresenter
 * from the provider and stores it in the activity's mPresenter field.
 */
package com.belnozo.vestamobile.views.activities;

import com.belnozo.vestamobile.presenters.TasksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TasksActivity_MembersInjector implements MembersInjector<TasksActivity> {
  private final Provider<TasksPresenter> mPresenterProvider;

  public TasksActivity_MembersInjector(Provider<TasksPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TasksActivity> create(Provider<TasksPresenter> mPresenterProvider) {
    return new TasksActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TasksActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so it has to be visible from this package.
   */
  public static void injectMPresenter(TasksActivity instance, TasksPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
