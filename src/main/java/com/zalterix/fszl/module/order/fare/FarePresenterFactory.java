/*
 * Supplies a FarePresenter on every get. It reads the three providers in constructor-argument
 * order and constructs the presenter. membersInjector then fills the injected members before the
 * presenter is returned. DaggerFareComponent obtains an instance through create.
 */
package com.zalterix.fszl.module.order.fare;

import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

/**
 * Builds a FarePresenter from three providers and passes it, with membersInjector, to MembersInjectors.injectMembers.
 */
public final class FarePresenterFactory implements dagger.internal.Factory<FarePresenter> {
  private final dagger.MembersInjector<FarePresenter> membersInjector;

  private final javax.inject.Provider<CostDetailContract.CostDetailView> viewProvider;

  private final javax.inject.Provider<DataRepositoryImpl> dataManagerProvider;

  private final javax.inject.Provider<OrderServiceImpl> repositoryProvider;

  public FarePresenterFactory(
      dagger.MembersInjector<FarePresenter> membersInjector,
      javax.inject.Provider<CostDetailContract.CostDetailView> viewProvider,
      javax.inject.Provider<DataRepositoryImpl> dataManagerProvider,
      javax.inject.Provider<OrderServiceImpl> repositoryProvider) {
    // Java asserts check only when JVM assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException when get dereferences it.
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
    // Members are injected after construction, so the injected SchedulerProvider is set only once
    // the constructor has finished.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new FarePresenter(
            viewProvider.get(),
            dataManagerProvider.get(),
            repositoryProvider.get()));
  }

  public static dagger.internal.Factory<FarePresenter> create(
      dagger.MembersInjector<FarePresenter> membersInjector,
      javax.inject.Provider<CostDetailContract.CostDetailView> viewProvider,
      javax.inject.Provider<DataRepositoryImpl> dataManagerProvider,
      javax.inject.Provider<OrderServiceImpl> repositoryProvider) {
    return new FarePresenterFactory(
        membersInjector, viewProvider, dataManagerProvider, repositoryProvider);
  }
}
