/*
 * Fills the injected members of a MenuPresenter by passing it, with the scheduler provider, to
 * FragmentMembersInjector.injectUserManager; create is the static way to get an instance.
 */
package com.zalterix.fszl.module.home.menu;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuMembersInjector implements MembersInjector<MenuPresenter> {
  private final Provider<SchedulerProvider> utilsProvider;

  public MenuMembersInjector(Provider<SchedulerProvider> utilsProvider) {
    // The assert only checks when Java assertions are enabled, so otherwise a null provider is
    // stored unchecked and fails only when it is used.
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<MenuPresenter> create(Provider<SchedulerProvider> utilsProvider) {
    return new MenuMembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(MenuPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectUserManager(instance, utilsProvider);
  }
}
