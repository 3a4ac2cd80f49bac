/*
 * Constructor arguments come from the view and repository providers. Members that are not
 * constructor arguments are filled afterwards by the members injector, so a presenter is complete
 * only once providePresenter returns. The three providers must be non-null, and the assertions
 * check this only when Java assertions are enabled.
 */
package com.zalterix.fszl.module.wallet.coupon.effective;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.zalterix.fszl.data.repository2.DataRepository;

import javax.inject.Provider;

/**
 * Each get builds a new presenter from the current view and repository. It then passes that
 * presenter to MembersInjectors.injectMembers along with the members injector.
 */
public final class CouponPresenter_Factory implements Factory<CouponPresenterImpl> {
  private final dagger.MembersInjector<CouponPresenterImpl> membersInjector;
  private final Provider<CouponContract.CouponView> viewProvider;
  private final Provider<DataRepository> repositoryProvider;

  public CouponPresenter_Factory(dagger.MembersInjector<CouponPresenterImpl> membersInjector, Provider<CouponContract.CouponView> viewProvider, Provider<DataRepository> repositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponPresenterImpl get() {  
    return providePresenter();
  }

  public CouponPresenterImpl providePresenter() {  
    // Nothing is cached, so each injected fragment that asks through this factory gets its own
    // presenter and page counter.
    return MembersInjectors.injectMembers(membersInjector, new CouponPresenterImpl(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<CouponPresenterImpl> create(dagger.MembersInjector<CouponPresenterImpl> membersInjector, Provider<CouponContract.CouponView> viewProvider, Provider<DataRepository> repositoryProvider) {  
    return new CouponPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
