/*
 * Creates a new VerifyInfoPresenter on each get. It takes the view and repository from their
 * providers, calls the constructor, then runs the members injector on the new object before
 * returning it. VerifyInfoComponentImpl gives this factory to the activity's injector as the
 * presenter source.
 */
package com.zalterix.fszl.module.verify.info;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifyInfoPresenter_Factory implements Factory<VerifyInfoPresenter> {
  private final MembersInjector<VerifyInfoPresenter> membersInjector;

  private final Provider<VerifyInfoContract.View2> viewProvider;

  private final Provider<DataRepository> repositoryProvider;

  public VerifyInfoPresenter_Factory(
      MembersInjector<VerifyInfoPresenter> membersInjector,
      Provider<VerifyInfoContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new VerifyInfoPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<VerifyInfoPresenter> create(
      MembersInjector<VerifyInfoPresenter> membersInjector,
      Provider<VerifyInfoContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    return new VerifyInfoPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
