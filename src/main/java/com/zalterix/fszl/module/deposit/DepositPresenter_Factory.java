/*
 * Builds a DepositPresenter on each get call. It takes a view and a data repository from its two
 * providers and passes them to the constructor. It then runs the members injector over the new
 * instance, so field injection happens after construction. The static create method wraps the
 * three collaborators in a new factory.
 */
package com.zalterix.fszl.module.deposit;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DepositPresenter_Factory implements Factory<DepositPresenter> {
  private final MembersInjector<DepositPresenter> membersInjector;

  private final Provider<DepositContract.View2> view;

  private final Provider<DataRepository> dataManagerProvider;

  public DepositPresenter_Factory(
      MembersInjector<DepositPresenter> membersInjector,
      Provider<DepositContract.View2> view,
      Provider<DataRepository> dataManagerProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert view != null;
    this.view = view;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DepositPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new DepositPresenter(view.get(), dataManagerProvider.get()));
  }

  public static Factory<DepositPresenter> create(
      MembersInjector<DepositPresenter> membersInjector,
      Provider<DepositContract.View2> view,
      Provider<DataRepository> dataManagerProvider) {
    return new DepositPresenter_Factory(membersInjector, view, dataManagerProvider);
  }
}
