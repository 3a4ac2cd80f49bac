package com.zalterix.fszl.module.wallet.balance;

import com.zalterix.fszl.data.repository2.DataRepository;

/**
 * Builds a new BalanceDetailPresenter on every get, then hands it to presenterInjector.
 */
public final class BalanceDetailPresenter_Factory implements a.a.e<BalanceDetailPresenter> {
  private final a.e<BalanceDetailPresenter> presenterInjector;

  private final javax.b.c<BalanceContract.View> viewProvider;

  private final javax.b.c<DataRepository> repositoryProvider;

  public BalanceDetailPresenter_Factory(
      a.e<BalanceDetailPresenter> presenterInjector,
      javax.b.c<BalanceContract.View> viewProvider,
      javax.b.c<DataRepository> repositoryProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails later,
    // at get.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BalanceDetailPresenter get() {
    // View and repository are fetched per call, so each presenter gets whatever the providers
    // return at that moment.
    return a.a.i.a(presenterInjector,
        new BalanceDetailPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static a.a.e<BalanceDetailPresenter> create(
      a.e<BalanceDetailPresenter> presenterInjector,
      javax.b.c<BalanceContract.View> viewProvider,
      javax.b.c<DataRepository> repositoryProvider) {
    return new BalanceDetailPresenter_Factory(
        presenterInjector, viewProvider, repositoryProvider);
  }
}
