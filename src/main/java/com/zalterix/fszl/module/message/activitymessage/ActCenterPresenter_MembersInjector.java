package com.zalterix.fszl.module.message.activitymessage;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class ActCenterPresenter_MembersInjector implements a.e<ActCenterPresenter> {
  private final javax.b.c<SchedulerProvider> appManagerProvider;

  public ActCenterPresenter_MembersInjector(javax.b.c<SchedulerProvider> appManagerProvider) {
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  public static a.e<ActCenterPresenter> create(javax.b.c<SchedulerProvider> appManagerProvider) {
      return new ActCenterPresenter_MembersInjector(appManagerProvider);

  }

  @Override
 public void a(ActCenterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
     }
    FragmentMembersInjector.injectUserManager(instance, appManagerProvider);

  }

}
