package com.zalterix.fszl.module.login;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class LoginPresenter_MembersInjector implements a.e<LoginPresenter> {
  private final javax.b.c<SchedulerProvider> appManagerProvider;

  public LoginPresenter_MembersInjector(javax.b.c<SchedulerProvider> appManagerProvider) {
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  public static a.e<LoginPresenter> create(javax.b.c<SchedulerProvider> appManagerProvider) {
      return new LoginPresenter_MembersInjector(appManagerProvider);

  }

  @Override
 public void a(LoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
     }
    FragmentMembersInjector.injectUserManager(instance, appManagerProvider);

  }

}
