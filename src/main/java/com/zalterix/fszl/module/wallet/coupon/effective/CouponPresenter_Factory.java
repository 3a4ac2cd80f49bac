package com.zalterix.fszl.module.wallet.coupon.effective;

import a.a.e;
import a.a.i;

import com.zalterix.fszl.data.repository2.DataRepository;

import javax.b.c;

/**
 * Each get builds a new presenter from the current view and repository. It then passes that
 * presenter to i.a along with the members injector.
 */
public final class CouponPresenter_Factory implements e<CouponPresenterImpl> {
  private final a.e<CouponPresenterImpl> membersInjector;
  private final c<CouponContract.CouponView> viewProvider;
  private final c<DataRepository> repositoryProvider;

  public CouponPresenter_Factory(a.e<CouponPresenterImpl> membersInjector, c<CouponContract.CouponView> viewProvider, c<DataRepository> repositoryProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // fails later, on get.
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
    return i.a(membersInjector, new CouponPresenterImpl(viewProvider.get(), repositoryProvider.get()));
  }

  public static e<CouponPresenterImpl> create(a.e<CouponPresenterImpl> membersInjector, c<CouponContract.CouponView> viewProvider, c<DataRepository> repositoryProvider) {  
    return new CouponPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
