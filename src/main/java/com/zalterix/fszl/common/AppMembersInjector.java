/*
 * Fills the injected userManager field of a SocialBaseActivity from a provider, in the shape
 * Dagger uses for member injection. create wraps a provider in an injector. injectMembers rejects
 * a null target, while the static injectUserManager stores the value without that check.
 */
package com.zalterix.fszl.common;

import anda.travel.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppMembersInjector implements MembersInjector<SocialBaseActivity> {

  private final Provider<SchedulerProvider> userManagerProvider;

  public AppMembersInjector(Provider<SchedulerProvider> userManagerProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SocialBaseActivity> create(Provider<SchedulerProvider> userManagerProvider) {
    return new AppMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(SocialBaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one instance depends on the
    // provider.
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserManager(SocialBaseActivity instance, Provider<SchedulerProvider> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
