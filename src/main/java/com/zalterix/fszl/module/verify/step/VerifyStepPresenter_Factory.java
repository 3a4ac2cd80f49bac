/*
 * Builds a new presenter on each get. The constructor receives the current view and repository
 * from their providers, and then the member injector runs on the result.
 */
package com.zalterix.fszl.module.verify.step;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.zalterix.fszl.data.repository2.DataRepository;

public final class VerifyStepPresenter_Factory implements Factory<VerifyStepPresenter> {
  private final MembersInjector<VerifyStepPresenter> presenterLazy;

  private final Provider<VerifyStepContract.View2> viewProvider;

  private final Provider<DataRepository> repositoryProvider;

  public VerifyStepPresenter_Factory(MembersInjector<VerifyStepPresenter> presenterLazy, Provider<VerifyStepContract.View2> viewProvider, Provider<DataRepository> repositoryProvider) {
    // These asserts check the providers for null only when assertions are enabled.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyStepPresenter get() {
    return createPresenter();
  }

  /**
   * Public, so a presenter can be created without calling get.
   */
  public VerifyStepPresenter createPresenter() {
    // Construction runs before member injection, so the constructor cannot see anything the
    // injector sets.
    return MembersInjectors.injectMembers(presenterLazy, new VerifyStepPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<VerifyStepPresenter> create(MembersInjector<VerifyStepPresenter> presenterLazy, Provider<VerifyStepContract.View2> viewProvider, Provider<DataRepository> repositoryProvider) {
    return new VerifyStepPresenter_Factory(presenterLazy, viewProvider, repositoryProvider);
  }
}
