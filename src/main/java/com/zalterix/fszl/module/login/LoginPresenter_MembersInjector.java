/*
 * Does the post-construction injection step for LoginPresenter. It holds a SchedulerProvider
 * provider and passes that provider, together with the presenter, to
 * FragmentMembersInjector.injectUserManager. LoginPresenter_Factory applies this step to each
 * presenter it creates.
 */
package com.zalterix.fszl.module.login;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class LoginPresenter_MembersInjector implements dagger.MembersInjector<LoginPresenter> {
  private final javax.inject.Provider<SchedulerProvider> appManagerProvider;

  public LoginPresenter_MembersInjector(javax.inject.Provider<SchedulerProvider> appManagerProvider) {
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<LoginPresenter> create(javax.inject.Provider<SchedulerProvider> appManagerProvider) {
      return new LoginPresenter_MembersInjector(appManagerProvider);

  }

  @Override
 public void injectMembers(LoginPresenter instance) {
    // A null instance is rejected with a NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
     }
    // The provider is passed itself, not a resolved value, so injectUserManager decides when get()
    // is called.
    FragmentMembersInjector.injectUserManager(instance, appManagerProvider);

  }

}
