/*
 * Fills CustomFragment's presenter field from a Provider, so each injection takes whatever
 * instance the provider returns at that moment.
 */
package com.zalterix.fszl.module.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFragment_MembersInjector implements MembersInjector<CustomFragment> {
  private final Provider<CustomPresenter> presenterProvider;

  public CustomFragment_MembersInjector(Provider<CustomPresenter> presenterProvider) {  
    // assert only runs when assertions are enabled; otherwise a null provider is stored and fails
    // later, on get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomFragment> create(Provider<CustomPresenter> presenterProvider) {  
      return new CustomFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomFragment instance) {  
    // A null fragment is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets the same field without the null check.
   */
  public static void injectPresenter(CustomFragment instance, Provider<CustomPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
