/*
 * Injects the presenter's remaining members after construction by handing the instance and the
 * scheduler provider to FragmentMembersInjector.injectUserManager. A null instance is rejected
 * with NullPointerException before that call. The component creates this injector from its
 * scheduler provider and passes it to the presenter factory, which applies it to each new
 * presenter.
 */
package com.zalterix.fszl.module.network.list;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkListPresenter_MembersInjector
    implements MembersInjector<NetworkListPresenter> {
  /**
   * Supplies the SchedulerProvider that AppComponent.getUtils returns.
   */
  private final Provider<SchedulerProvider> utilsProvider;

  public NetworkListPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<NetworkListPresenter> create(
      Provider<SchedulerProvider> utilsProvider) {
    return new NetworkListPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(NetworkListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
