/*
 * Sets ActiveFragment.presenter from a provider of ActivePresenter. injectMembers does this for a
 * whole fragment after a null check; the static injectPresenter does the same single assignment.
 */
package com.zalterix.fszl.module.invite.active;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveFragment_MembersInjector implements MembersInjector<ActiveFragment> {
  private final Provider<ActivePresenter> presenterProvider;

  public ActiveFragment_MembersInjector(Provider<ActivePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveFragment> create(
      Provider<ActivePresenter> presenterProvider) {
    return new ActiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActiveFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider again and replaces any presenter the fragment already
    // holds.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ActiveFragment instance, Provider<ActivePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
