/*
 * Dagger factory that builds a new TakePhotoPresenter on each request from a view provider and a
 * repository provider, then runs the members injector over it before returning it.
 */
package com.zalterix.fszl.module.order.takephoto;

import com.zalterix.fszl.data.order.OrderServiceImpl;

/**
 * Builds TakePhotoPresenter from its two providers, then hands the new instance with
 * membersInjector to MembersInjectors.injectMembers.
 */
public final class TakePhotoPresenter_Factory implements dagger.internal.Factory {
  private final dagger.MembersInjector<TakePhotoPresenter> membersInjector;
  
  private final javax.inject.Provider<TakePhotoContract.View2> viewProvider;
  
  private final javax.inject.Provider<OrderServiceImpl> repositoryProvider;
  
  @Override
  public Object get() {
    return provide();
  }
  
  /**
   * The asserts check the arguments only when the JVM runs with assertions enabled; otherwise a
   * null is stored and fails later, in provide.
   */
  public TakePhotoPresenter_Factory(dagger.MembersInjector<TakePhotoPresenter> paramMembersInjector, javax.inject.Provider<TakePhotoContract.View2> paramProvider, javax.inject.Provider<OrderServiceImpl> paramProvider1) {
    assert paramMembersInjector != null;
    this.membersInjector = paramMembersInjector;
    assert paramProvider != null;
    this.viewProvider = paramProvider;
    assert paramProvider1 != null;
    this.repositoryProvider = paramProvider1;
  }
  
  public TakePhotoPresenter provide() {
    // Both providers are read on every call, and the constructor runs before member injection, so
    // injected members are set only after construction.
    return dagger.internal.MembersInjectors.injectMembers(this.membersInjector, new TakePhotoPresenter(this.viewProvider.get(), this.repositoryProvider.get()));
  }
  
  public static dagger.internal.Factory<TakePhotoPresenter> create(dagger.MembersInjector<TakePhotoPresenter> paramMembersInjector, javax.inject.Provider<TakePhotoContract.View2> paramProvider, javax.inject.Provider<OrderServiceImpl> paramProvider1) {
    return new TakePhotoPresenter_Factory(paramMembersInjector, paramProvider, paramProvider1);
  }
}
