/*
 * Sets the fragment's presenter field from a provider; DaggerBalanceDetailComponent uses this as
 * the body of inject.
 */
package com.zalterix.fszl.module.wallet.balance;

public final class BalanceDetailFragment_MembersInjector implements dagger.MembersInjector<BalanceDetailFragment> {
  private final javax.inject.Provider<BalanceDetailPresenter> presenterProvider;

  public BalanceDetailFragment_MembersInjector(javax.inject.Provider<BalanceDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<BalanceDetailFragment> create(javax.inject.Provider<BalanceDetailPresenter> presenterProvider) {
    return new BalanceDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BalanceDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls presenterProvider.get() once per injection. With BalanceDetailPresenter_Factory behind
    // it, that is a new presenter each time.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same assignment without the null check, so a null instance fails on the field write.
   */
  public static void injectPresenter(BalanceDetailFragment instance, javax.inject.Provider<BalanceDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
