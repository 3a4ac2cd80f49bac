package com.zalterix.fszl.module.car.list;

import com.zalterix.fszl.data.repository.DataRepositoryImpl;

/**
 * Each get builds a new presenter and runs member injection on it before returning it.
 */
public final class CarListPresenter_Factory implements a.a.e<CarListPresenter> {
  private final a.e<CarListPresenter> membersInjector;

  private final javax.b.c<CarListContract.View2> viewProvider;

  private final javax.b.c<DataRepositoryImpl> repositoryProvider;

  public CarListPresenter_Factory(
      a.e<CarListPresenter> membersInjector,
      javax.b.c<CarListContract.View2> viewProvider,
      javax.b.c<DataRepositoryImpl> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CarListPresenter get() {
    // The view and repository are fetched from their providers on every get, so no presenter
    // instance is shared between calls.
    return a.a.i.a(
        membersInjector,
        new CarListPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static a.a.e<CarListPresenter> create(
      a.e<CarListPresenter> membersInjector,
      javax.b.c<CarListContract.View2> viewProvider,
      javax.b.c<DataRepositoryImpl> repositoryProvider) {
    return new CarListPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
