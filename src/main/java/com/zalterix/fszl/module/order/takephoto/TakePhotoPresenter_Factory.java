package com.zalterix.fszl.module.order.takephoto;

import com.zalterix.fszl.data.order.OrderServiceImpl;

/**
 * Builds TakePhotoPresenter from its two providers, then hands the new instance with
 * membersInjector to a.a.i.a.
 */
public final class TakePhotoPresenter_Factory implements a.a.e {
  private final a.e<TakePhotoPresenter> membersInjector;
  
  private final javax.b.c<TakePhotoContract.View2> viewProvider;
  
  private final javax.b.c<OrderServiceImpl> repositoryProvider;
  
  @Override
  public Object get() {
    return provide();
  }
  
  public TakePhotoPresenter_Factory(a.e<TakePhotoPresenter> paramMembersInjector, javax.b.c<TakePhotoContract.View2> paramProvider, javax.b.c<OrderServiceImpl> paramProvider1) {
    // assert only runs with assertions enabled; otherwise a null provider fails later, in
    // provide().
    assert paramMembersInjector != null;
    this.membersInjector = paramMembersInjector;
    assert paramProvider != null;
    this.viewProvider = paramProvider;
    assert paramProvider1 != null;
    this.repositoryProvider = paramProvider1;
  }
  
  /**
   * Each call constructs a new presenter with fresh values from both providers.
   */
  public TakePhotoPresenter provide() {
    return a.a.i.a(this.membersInjector, new TakePhotoPresenter(this.viewProvider.get(), this.repositoryProvider.get()));
  }
  
  public static a.a.e<TakePhotoPresenter> create(a.e<TakePhotoPresenter> paramMembersInjector, javax.b.c<TakePhotoContract.View2> paramProvider, javax.b.c<OrderServiceImpl> paramProvider1) {
    return new TakePhotoPresenter_Factory(paramMembersInjector, paramProvider, paramProvider1);
  }
}
