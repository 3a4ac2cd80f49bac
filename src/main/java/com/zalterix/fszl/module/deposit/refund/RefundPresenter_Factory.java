/*
 * Builds a new RefundPresenter on every get from the current view and repository providers, then
 * runs the members injector on it before returning it.
 */
package com.zalterix.fszl.module.deposit.refund;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundPresenter_Factory implements Factory<RefundPresenter> {
  private final MembersInjector<RefundPresenter> membersInjector;

  private final Provider<RefundContract.View2> viewProvider;

  private final Provider<DataRepository> repositoryProvider;

  public RefundPresenter_Factory(
      MembersInjector<RefundPresenter> membersInjector,
      Provider<RefundContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails later,
    // on get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefundPresenter get() {
    // Constructor injection comes first and member injection second, so members set by the
    // injector are still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RefundPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<RefundPresenter> create(
      MembersInjector<RefundPresenter> membersInjector,
      Provider<RefundContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    // The component obtains this factory through create.
    return new RefundPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
