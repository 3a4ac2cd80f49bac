/*
 * Completes injection of a SelectNetworkPresenter after construction by handing it, together with
 * a SchedulerProvider provider, to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.network.selectnetwork;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectNetworkPresenter_MembersInjector
    implements MembersInjector<SelectNetworkPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public SelectNetworkPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<SelectNetworkPresenter> create(
      Provider<SchedulerProvider> utilsProvider) {
    return new SelectNetworkPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(SelectNetworkPresenter instance) {
    // A null instance is rejected with a NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
