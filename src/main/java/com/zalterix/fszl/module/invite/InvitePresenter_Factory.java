/*
 * Creates a new InvitePresenter on every get. It pulls the contract presenter and the repository
 * from their providers and calls the constructor. It then runs the members injector on the result,
 * so the field-injected scheduler provider is set before the instance is returned.
 */
package com.zalterix.fszl.module.invite;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  private final MembersInjector<InvitePresenter> membersInjector;

  private final Provider<InviteContract.Presenter> presenterProvider;

  private final Provider<DataRepository> repositoryProvider;

  public InvitePresenter_Factory(
      MembersInjector<InvitePresenter> membersInjector,
      Provider<InviteContract.Presenter> presenterProvider,
      Provider<DataRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvitePresenter get() {
    // Constructor arguments are fetched left to right, presenter first. Field injection follows
    // construction, so the constructor cannot rely on utils.
    return MembersInjectors.injectMembers(
        membersInjector,
        new InvitePresenter(presenterProvider.get(), repositoryProvider.get()));
  }

  public static Factory<InvitePresenter> create(
      MembersInjector<InvitePresenter> membersInjector,
      Provider<InviteContract.Presenter> presenterProvider,
      Provider<DataRepository> repositoryProvider) {
    return new InvitePresenter_Factory(membersInjector, presenterProvider, repositoryProvider);
  }
}
