package com.zalterix.fszl.module.order.takephoto;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

/**
 * Passes the SchedulerProvider provider to FragmentMembersInjector.injectUserManager for each
 * presenter.
 */
public final class TakePhotoPresenter_MembersInjector implements a.e<TakePhotoPresenter> {
  private final javax.b.c<SchedulerProvider> utilProvider;
  
  public TakePhotoPresenter_MembersInjector(javax.b.c<SchedulerProvider> paramProvider) {
    assert paramProvider != null;
    this.utilProvider = paramProvider;
  }
  
  public static a.e<TakePhotoPresenter> create(javax.b.c<SchedulerProvider> paramProvider) {
    return new TakePhotoPresenter_MembersInjector(paramProvider);
  }
  
  @Override
  public void a(TakePhotoPresenter paramPresenter) {
    // Null is rejected here with an explicit message before the helper is called.
    if (paramPresenter == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    FragmentMembersInjector.injectUserManager(paramPresenter, this.utilProvider);
  }
}
