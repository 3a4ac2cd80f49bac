/*
 * Builds a new SelectCouponPresenter on every get. It takes a view and a repository from their
 * providers, constructs the presenter and then runs the members injector on it, so injected fields
 * are set only after the constructor finishes. No instance is kept between calls.
 */
package com.zalterix.fszl.module.order.selectcoupon;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCouponPresenter_Factory implements Factory<SelectCouponPresenter> {
  private final MembersInjector<SelectCouponPresenter> selectCouponPresenterMembersInjector;
  private final Provider<SelectCouponContract.SelectCouponViewContract> viewProvider;
  private final Provider<DataRepository> repositoryProvider;

  public SelectCouponPresenter_Factory(MembersInjector<SelectCouponPresenter> selectCouponPresenterMembersInjector,
      Provider<SelectCouponContract.SelectCouponViewContract> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    assert selectCouponPresenterMembersInjector != null;
    this.selectCouponPresenterMembersInjector = selectCouponPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectCouponPresenter get() {
    // injectMembers applies the injector to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        selectCouponPresenterMembersInjector,
        new SelectCouponPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<SelectCouponPresenter> create(MembersInjector<SelectCouponPresenter> selectCouponPresenterMembersInjector,
      Provider<SelectCouponContract.SelectCouponViewContract> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    return new SelectCouponPresenter_Factory(selectCouponPresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
