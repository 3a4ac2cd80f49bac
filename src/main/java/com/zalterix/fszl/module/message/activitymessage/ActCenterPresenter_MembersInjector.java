/*
 * Does the post-construction injection step for ActCenterPresenter. It hands the presenter and a
 * SchedulerProvider provider to FragmentMembersInjector.injectUserManager.
 * ActCenterPresenter_Factory applies this step to each new presenter.
 */
package com.zalterix.fszl.module.message.activitymessage;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class ActCenterPresenter_MembersInjector implements dagger.MembersInjector<ActCenterPresenter> {
  private final javax.inject.Provider<SchedulerProvider> appManagerProvider;

  public ActCenterPresenter_MembersInjector(javax.inject.Provider<SchedulerProvider> appManagerProvider) {
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<ActCenterPresenter> create(javax.inject.Provider<SchedulerProvider> appManagerProvider) {
      return new ActCenterPresenter_MembersInjector(appManagerProvider);

  }

  @Override
 public void injectMembers(ActCenterPresenter instance) {
    // A null presenter is rejected with a NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
     }
    // The provider itself is passed, so injectUserManager decides when get() is called.
    FragmentMembersInjector.injectUserManager(instance, appManagerProvider);

  }

}
