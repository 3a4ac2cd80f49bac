/*
 * Fills in TakePhotoActivity's dependencies. The scheduler provider is handed to
 * AppMembersInjector.injectUserManager, and then the presenter is taken from its provider.
 * DaggerTakePhotoComponent creates this injector and calls injectMembers from inject.
 */
package com.zalterix.fszl.module.order.takephoto;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakePhotoMembersInjector implements MembersInjector<TakePhotoActivity> {
  private final Provider<SchedulerProvider> utilsProvider;

  private final Provider<TakePhotoPresenter> presenterProvider;

  public TakePhotoMembersInjector(
      Provider<SchedulerProvider> utilsProvider, Provider<TakePhotoPresenter> presenterProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TakePhotoActivity> create(
      Provider<SchedulerProvider> utilsProvider, Provider<TakePhotoPresenter> presenterProvider) {
    return new TakePhotoMembersInjector(utilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TakePhotoActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppMembersInjector.injectUserManager(instance, utilsProvider);
    // Calls get on the presenter provider each time injectMembers runs.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and skips the scheduler step done by injectMembers.
   */
  public static void injectPresenter(
      TakePhotoActivity instance, Provider<TakePhotoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
