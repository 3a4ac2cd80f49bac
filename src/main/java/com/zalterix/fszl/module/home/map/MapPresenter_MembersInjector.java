/*
 * Completes a MapPresenter after construction by giving it scheduler utilities. The work is
 * delegated to FragmentMembersInjector.injectUserManager, which receives the provider itself
 * rather than a value taken from it.
 */
package com.zalterix.fszl.module.home.map;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPresenter_MembersInjector implements MembersInjector<MapPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public MapPresenter_MembersInjector(Provider<SchedulerProvider> utilsProvider) {
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<MapPresenter> create(Provider<SchedulerProvider> utilsProvider) {
    return new MapPresenter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(MapPresenter instance) {
    // A null presenter is rejected here, before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
