package com.zalterix.fszl.module.order.fare;

import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

/**
 * Builds a FarePresenter from three providers and passes it, with membersInjector, to a.a.i.a.
 */
public final class FarePresenterFactory implements a.a.e<FarePresenter> {
  private final a.e<FarePresenter> membersInjector;

  private final javax.b.c<CostDetailContract.FareView> viewProvider;

  private final javax.b.c<DataRepositoryImpl> dataManagerProvider;

  private final javax.b.c<OrderServiceImpl> repositoryProvider;

  public FarePresenterFactory(
      a.e<FarePresenter> membersInjector,
      javax.b.c<CostDetailContract.FareView> viewProvider,
      javax.b.c<DataRepositoryImpl> dataManagerProvider,
      javax.b.c<OrderServiceImpl> repositoryProvider) {
    // These asserts only run when assertions are enabled. Otherwise null arguments are stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FarePresenter get() {
    // Each call constructs a new FarePresenter, so callers never share an instance through this
    // factory.
    return a.a.i.a(
        membersInjector,
        new FarePresenter(
            viewProvider.get(),
            dataManagerProvider.get(),
            repositoryProvider.get()));
  }

  public static a.a.e<FarePresenter> create(
      a.e<FarePresenter> membersInjector,
      javax.b.c<CostDetailContract.FareView> viewProvider,
      javax.b.c<DataRepositoryImpl> dataManagerProvider,
      javax.b.c<OrderServiceImpl> repositoryProvider) {
    return new FarePresenterFactory(
        membersInjector, viewProvider, dataManagerProvider, repositoryProvider);
  }
}
