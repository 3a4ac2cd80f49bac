/*
 * Dagger members injector for TakePhotoPresenter that hands an already built presenter, together
 * with a SchedulerProvider provider, to FragmentMembersInjector.injectUserManager.
 */
package com.zalterix.fszl.module.order.takephoto;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

public final class TakePhotoPresenter_MembersInjector implements dagger.MembersInjector<TakePhotoPresenter> {
  private final javax.inject.Provider<SchedulerProvider> utilProvider;
  
  public TakePhotoPresenter_MembersInjector(javax.inject.Provider<SchedulerProvider> paramProvider) {
    assert paramProvider != null;
    this.utilProvider = paramProvider;
  }
  
  public static dagger.MembersInjector<TakePhotoPresenter> create(javax.inject.Provider<SchedulerProvider> paramProvider) {
    return new TakePhotoPresenter_MembersInjector(paramProvider);
  }
  
  @Override
  public void injectMembers(TakePhotoPresenter paramPresenter) {
    // A null presenter is rejected with NullPointerException before any injection is attempted.
    if (paramPresenter == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    FragmentMembersInjector.injectUserManager(paramPresenter, this.utilProvider);
  }
}
