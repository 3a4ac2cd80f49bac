/*
 * Injects the presenter field of ActCenterFragment from a provider. Each injectMembers call takes
 * a value from presenterProvider.get(). DaggerActCenterComponent creates this injector through
 * create().
 */
package com.zalterix.fszl.module.message.activitymessage;

public final class ActCenterFragment_MembersInjector implements dagger.MembersInjector<ActCenterFragment> {
  private final javax.inject.Provider<ActCenterPresenter> presenterProvider;

  public ActCenterFragment_MembersInjector(javax.inject.Provider<ActCenterPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ActCenterFragment> create(javax.inject.Provider<ActCenterPresenter> presenterProvider) {
      return new ActCenterFragment_MembersInjector(presenterProvider);

  }

  @Override
 public void injectMembers(ActCenterFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
     }
    // With ActCenterPresenter_Factory behind the provider, each injection creates a new presenter.
    instance.presenter = presenterProvider.get();

  }

  /**
   * Unlike injectMembers(), this static form has no null check on instance.
   */
  public static void injectPresenter(ActCenterFragment instance, javax.inject.Provider<ActCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();

  }

}
