/*
 * Creates a new ActivePresenter on every get. It pulls the contract presenter and the repository
 * from their providers and calls the constructor. It then runs the members injector on the result,
 * so the field-injected scheduler provider is set before the instance is returned.
 */
package com.zalterix.fszl.module.invite.active;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivePresenter_Factory implements Factory<ActivePresenter> {
  private final MembersInjector<ActivePresenter> membersInjector;

  private final Provider<ActiveContract.Presenter> presenterProvider;

  private final Provider<DataRepository> repositoryProvider;

  public ActivePresenter_Factory(
      MembersInjector<ActivePresenter> membersInjector,
      Provider<ActiveContract.Presenter> presenterProvider,
      Provider<DataRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivePresenter get() {
    // Constructor arguments are fetched left to right, presenter first. Field injection follows
    // construction, so the constructor cannot rely on utils.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ActivePresenter(presenterProvider.get(), repositoryProvider.get()));
  }

  public static Factory<ActivePresenter> create(
      MembersInjector<ActivePresenter> membersInjector,
      Provider<ActiveContract.Presenter> presenterProvider,
      Provider<DataRepository> repositoryProvider) {
    return new ActivePresenter_Factory(membersInjector, presenterProvider, repositoryProvider);
  }
}
