package com.zalterix.fszl.module.wallet;

import com.zalterix.fszl.data.repository2.DataRepository;

/**
 * Builds a new WalletPresenterImpl on every get, from the current view and repository, then hands
 * it to membersInjector.
 */
public final class WalletPresenterFactory implements a.a.e<WalletPresenterImpl> {
  private final a.e<WalletPresenterImpl> membersInjector;

  private final javax.b.c<WalletContract.WalletView> serviceProvider;

  private final javax.b.c<DataRepository> repositoryProvider;

  public WalletPresenterFactory(
      a.e<WalletPresenterImpl> membersInjector,
      javax.b.c<WalletContract.WalletView> serviceProvider,
      javax.b.c<DataRepository> repositoryProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider shows up
    // later, at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletPresenterImpl get() {
    // Both providers are queried on each call, so nothing is shared between presenters.
    return a.a.i.a(membersInjector, new WalletPresenterImpl(serviceProvider.get(), repositoryProvider.get()));
  }

  public static a.a.e<WalletPresenterImpl> create(
      a.e<WalletPresenterImpl> membersInjector,
      javax.b.c<WalletContract.WalletView> serviceProvider,
      javax.b.c<DataRepository> repositoryProvider) {
    return new WalletPresenterFactory(membersInjector, serviceProvider, repositoryProvider);
  }
}
