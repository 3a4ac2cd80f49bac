/*
 * Builds a WalletPresenterImpl on each get call: it pulls a WalletView and a DataRepository from
 * the two providers and passes them to the constructor. It then hands the new object to the
 * members injector, so field injection runs only after construction. The static create method
 * builds the same factory as the constructor.
 */
package com.zalterix.fszl.module.wallet;

import com.zalterix.fszl.data.repository2.DataRepository;

public final class WalletPresenterFactory implements dagger.internal.Factory<WalletPresenterImpl> {
  private final dagger.MembersInjector<WalletPresenterImpl> membersInjector;

  private final javax.inject.Provider<WalletContract.WalletView> serviceProvider;

  private final javax.inject.Provider<DataRepository> repositoryProvider;

  public WalletPresenterFactory(
      dagger.MembersInjector<WalletPresenterImpl> membersInjector,
      javax.inject.Provider<WalletContract.WalletView> serviceProvider,
      javax.inject.Provider<DataRepository> repositoryProvider) {
    // These asserts fire only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletPresenterImpl get() {
    // Both providers are asked again on every call, so whether instances are shared depends on
    // them. injectMembers works on the finished object and returns it.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new WalletPresenterImpl(serviceProvider.get(), repositoryProvider.get()));
  }

  public static dagger.internal.Factory<WalletPresenterImpl> create(
      dagger.MembersInjector<WalletPresenterImpl> membersInjector,
      javax.inject.Provider<WalletContract.WalletView> serviceProvider,
      javax.inject.Provider<DataRepository> repositoryProvider) {
    return new WalletPresenterFactory(membersInjector, serviceProvider, repositoryProvider);
  }
}
