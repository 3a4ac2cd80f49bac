package com.zalterix.fszl.module.peccancy.notProcessed;

import com.zalterix.fszl.data.repository2.DataRepository;

/**
 * Constructs a new presenter on every get and caches no instance.
 */
public final class NotProcessedPresenter_Factory implements a.a.e<NotProcessedPresenter> {
  private final a.e<NotProcessedPresenter> membersInjector;

  private final javax.b.c<PeccancyContract.View2> viewProvider;

  private final javax.b.c<DataRepository> dataManagerProvider;

  public NotProcessedPresenter_Factory(
      a.e<NotProcessedPresenter> membersInjector,
      javax.b.c<PeccancyContract.View2> viewProvider,
      javax.b.c<DataRepository> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotProcessedPresenter get() {
    // The constructor runs before membersInjector receives the instance, so the constructor cannot
    // use anything that injector sets.
    return a.a.i.a(
        membersInjector,
        new NotProcessedPresenter(
            viewProvider.get(),
            dataManagerProvider.get()));
  }

  public static a.a.e<NotProcessedPresenter> create(
      a.e<NotProcessedPresenter> membersInjector,
      javax.b.c<PeccancyContract.View2> viewProvider,
      javax.b.c<DataRepository> dataManagerProvider) {
    return new NotProcessedPresenter_Factory(membersInjector, viewProvider, dataManagerProvider);
  }
}
