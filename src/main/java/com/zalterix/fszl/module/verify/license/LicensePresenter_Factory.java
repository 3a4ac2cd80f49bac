/*
 * Creates a LicensePresenter from the current view and repository providers, then runs the
 * presenter's members injector on it before returning it.
 */
package com.zalterix.fszl.module.verify.license;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LicensePresenter_Factory implements Factory<LicensePresenter> {
  private final MembersInjector<LicensePresenter> membersInjector;

  private final Provider<LicenseContract.View2> viewProvider;

  private final Provider<DataRepository> repositoryProvider;

  public LicensePresenter_Factory(
      MembersInjector<LicensePresenter> membersInjector,
      Provider<LicenseContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    // These assertions take effect only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LicensePresenter get() {
    // Construction comes first, then member injection, so the scheduler step sees a fully built
    // presenter; each get makes a new instance.
    return MembersInjectors.injectMembers(
        membersInjector, new LicensePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<LicensePresenter> create(
      MembersInjector<LicensePresenter> membersInjector,
      Provider<LicenseContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    return new LicensePresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
