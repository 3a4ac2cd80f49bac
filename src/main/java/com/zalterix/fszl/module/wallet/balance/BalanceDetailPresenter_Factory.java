/*
 * Creates a BalanceDetailPresenter on each get. The view and repository come from their providers
 * into the constructor, then presenterInjector fills the remaining members.
 * DaggerBalanceDetailComponent builds this factory through create and passes it to the fragment's
 * members injector.
 */
package com.zalterix.fszl.module.wallet.balance;

import com.zalterix.fszl.data.repository2.DataRepository;

public final class BalanceDetailPresenter_Factory implements dagger.internal.Factory<BalanceDetailPresenter> {
  private final dagger.MembersInjector<BalanceDetailPresenter> presenterInjector;

  private final javax.inject.Provider<BalanceContract.View> viewProvider;

  private final javax.inject.Provider<DataRepository> repositoryProvider;

  public BalanceDetailPresenter_Factory(
      dagger.MembersInjector<BalanceDetailPresenter> presenterInjector,
      javax.inject.Provider<BalanceContract.View> viewProvider,
      javax.inject.Provider<DataRepository> repositoryProvider) {
    // These asserts are checked only with JVM assertions enabled; otherwise a null provider
    // surfaces later, in get.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BalanceDetailPresenter get() {
    // Nothing is cached: every get returns a new presenter with freshly requested dependencies,
    // injected only after construction.
    return dagger.internal.MembersInjectors.injectMembers(presenterInjector,
        new BalanceDetailPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static dagger.internal.Factory<BalanceDetailPresenter> create(
      dagger.MembersInjector<BalanceDetailPresenter> presenterInjector,
      javax.inject.Provider<BalanceContract.View> viewProvider,
      javax.inject.Provider<DataRepository> repositoryProvider) {
    return new BalanceDetailPresenter_Factory(
        presenterInjector, viewProvider, repositoryProvider);
  }
}
