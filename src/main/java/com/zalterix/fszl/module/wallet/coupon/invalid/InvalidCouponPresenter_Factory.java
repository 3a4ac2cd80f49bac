/*
 * Builds a new InvalidCouponPresenter on every get. The constructor runs first with a view and a
 * repository, each taken from its provider. The members injector then runs on the new object, so
 * injected members are not yet available inside the constructor.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvalidCouponPresenter_Factory
    implements Factory<InvalidCouponPresenter> {
  private final MembersInjector<InvalidCouponPresenter> membersInjector;
  private final Provider<CouponContract.View2> viewProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The three dependencies are checked only by assert statements, which run only when assertions
   * are enabled for the runtime.
   */
  public InvalidCouponPresenter_Factory(
      MembersInjector<InvalidCouponPresenter> membersInjector,
      Provider<CouponContract.View2> viewProvider,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InvalidCouponPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new InvalidCouponPresenter(viewProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<InvalidCouponPresenter> create(
      MembersInjector<InvalidCouponPresenter> membersInjector,
      Provider<CouponContract.View2> viewProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new InvalidCouponPresenter_Factory(membersInjector, viewProvider, dataManagerProvider);
  }
}
