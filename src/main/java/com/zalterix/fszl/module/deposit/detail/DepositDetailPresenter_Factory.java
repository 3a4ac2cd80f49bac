/*
 * Creates a DepositDetailPresenter on each get call, using a view and repository taken from its
 * providers, then applies the members injector to the new object and returns it.
 * DaggerDepositDetailComponent builds it through create, passing the module's view factory and the
 * app component's repository.
 */
package com.zalterix.fszl.module.deposit.detail;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DepositDetailPresenter_Factory implements Factory<DepositDetailPresenter> {
  private final MembersInjector<DepositDetailPresenter> membersInjector;

  private final Provider<DepositDetailContract.View2> view;

  private final Provider<DataRepository> dataManagerProvider;

  public DepositDetailPresenter_Factory(
      MembersInjector<DepositDetailPresenter> membersInjector,
      Provider<DepositDetailContract.View2> view,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert view != null;
    this.view = view;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DepositDetailPresenter get() {
    // The constructor runs first and member injection second, so the scheduler provider arrives
    // only after the constructor has stored the view and the repository.
    return MembersInjectors.injectMembers(
        membersInjector, new DepositDetailPresenter(view.get(), dataManagerProvider.get()));
  }

  public static Factory<DepositDetailPresenter> create(
      MembersInjector<DepositDetailPresenter> membersInjector,
      Provider<DepositDetailContract.View2> view,
      Provider<DataRepository> dataManagerProvider) {
    return new DepositDetailPresenter_Factory(membersInjector, view, dataManagerProvider);
  }
}
