/*
 * Creates a CarListPresenter on each get by taking the view and repository from their providers
 * for the constructor, then running the members injector on the new object so field injection is
 * done before it is returned. The asserts check the three inputs only when assertions are enabled,
 * and create is the static entry point used when wiring the component.
 */
package com.zalterix.fszl.module.car.list;

import com.zalterix.fszl.data.repository.DataRepositoryImpl;

public final class CarListPresenter_Factory implements dagger.internal.Factory<CarListPresenter> {
  private final dagger.MembersInjector<CarListPresenter> membersInjector;

  private final javax.inject.Provider<CarListContract.View2> viewProvider;

  private final javax.inject.Provider<DataRepositoryImpl> repositoryProvider;

  public CarListPresenter_Factory(
      dagger.MembersInjector<CarListPresenter> membersInjector,
      javax.inject.Provider<CarListContract.View2> viewProvider,
      javax.inject.Provider<DataRepositoryImpl> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CarListPresenter get() {
    // Constructor arguments are resolved before member injection, so fields filled by the injector
    // are not yet set while the constructor runs.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new CarListPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static dagger.internal.Factory<CarListPresenter> create(
      dagger.MembersInjector<CarListPresenter> membersInjector,
      javax.inject.Provider<CarListContract.View2> viewProvider,
      javax.inject.Provider<DataRepositoryImpl> repositoryProvider) {
    return new CarListPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
