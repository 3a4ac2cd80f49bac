/*
 * Dagger injector that fills the fragment's presenter field from a FarePresenter provider, asking
 * the provider again on every injection. injectMembers throws NullPointerException for a null
 * fragment.
 */
package com.zalterix.fszl.module.order.fare;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostDetailFragmentMembersInjector implements MembersInjector<CostDetailFragment> {
  private final Provider<FarePresenter> presenterProvider;

  public CostDetailFragmentMembersInjector(Provider<FarePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CostDetailFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CostDetailFragment> create(Provider<FarePresenter> presenterProvider) {  
      return new CostDetailFragmentMembersInjector(presenterProvider);
  }

  /**
   * Static form of the same assignment, without the null-fragment check.
   */
  public static void injectPresenter(CostDetailFragment instance, Provider<FarePresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
