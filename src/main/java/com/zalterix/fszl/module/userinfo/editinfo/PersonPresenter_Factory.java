/*
 * Builds a new PersonPresenter on each get from the current view and repository providers, then
 * runs the members injector on it, so its scheduler member is set before the presenter is
 * returned. PersonComponent obtains it through the static create.
 */
package com.zalterix.fszl.module.userinfo.editinfo;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonPresenter_Factory implements Factory<PersonPresenter> {
  private final MembersInjector<PersonPresenter> membersInjector;

  private final Provider<PersonContract.View2> viewProvider;

  private final Provider<DataRepository> repositoryProvider;

  public PersonPresenter_Factory(
      MembersInjector<PersonPresenter> membersInjector,
      Provider<PersonContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    // The null checks are assert statements, so they only act when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PersonPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<PersonPresenter> create(
      MembersInjector<PersonPresenter> membersInjector,
      Provider<PersonContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    return new PersonPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
