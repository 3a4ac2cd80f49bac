/*
 * Creates a fresh NotProcessedPresenter on every get(). The view and repository come from their
 * providers as constructor arguments, and the members injector then finishes setup before the
 * instance is returned.
 */
package com.zalterix.fszl.module.peccancy.notProcessed;

import com.zalterix.fszl.data.repository2.DataRepository;

public final class NotProcessedPresenter_Factory implements dagger.internal.Factory<NotProcessedPresenter> {
  private final dagger.MembersInjector<NotProcessedPresenter> membersInjector;

  private final javax.inject.Provider<PeccancyContract.View2> viewProvider;

  private final javax.inject.Provider<DataRepository> dataManagerProvider;

  public NotProcessedPresenter_Factory(
      dagger.MembersInjector<NotProcessedPresenter> membersInjector,
      javax.inject.Provider<PeccancyContract.View2> viewProvider,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotProcessedPresenter get() {
    // Construction comes first and member injection second, so the presenter's constructor cannot
    // rely on anything the members injector sets. Nothing is cached: two get() calls give two
    // presenters that share the same view.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new NotProcessedPresenter(
            viewProvider.get(),
            dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<NotProcessedPresenter> create(
      dagger.MembersInjector<NotProcessedPresenter> membersInjector,
      javax.inject.Provider<PeccancyContract.View2> viewProvider,
      javax.inject.Provider<DataRepository> dataManagerProvider) {
    return new NotProcessedPresenter_Factory(membersInjector, viewProvider, dataManagerProvider);
  }
}
