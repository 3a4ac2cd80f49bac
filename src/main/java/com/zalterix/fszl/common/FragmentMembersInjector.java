package com.zalterix.fszl.common;

import anda.travel.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects userManager into BasePresenter instances. get() is called on every injection, so the
 * provider's scope decides sharing.
 */
public final class FragmentMembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<SchedulerProvider> userManagerProvider;

  public FragmentMembersInjector(Provider<SchedulerProvider> userManagerProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BasePresenter> create(Provider<SchedulerProvider> userManagerProvider) {
    return new FragmentMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(BasePresenter instance) {
    // Null instances are rejected here. The static injectUserManager below skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserManager(
      BasePresenter instance, Provider<SchedulerProvider> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
