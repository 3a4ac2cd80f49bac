/*
 * Sets the presenter field of NotProcessedFragment from a provider; NotProcessedComponentImpl
 * creates one of these and calls it from inject().
 */
package com.zalterix.fszl.module.peccancy.notProcessed;

public final class NotProcessedFragmentMembersInjector implements dagger.MembersInjector<NotProcessedFragment> {
  private final javax.inject.Provider<NotProcessedPresenter> presenterProvider;

  public NotProcessedFragmentMembersInjector(
      javax.inject.Provider<NotProcessedPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<NotProcessedFragment> create(
      javax.inject.Provider<NotProcessedPresenter> presenterProvider) {
    return new NotProcessedFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotProcessedFragment instance) {
    // A null target fails fast. Each call asks the provider again, so injecting the same fragment
    // twice replaces its presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant skips the null check, so a null instance fails on the field write instead.
   */
  public static void injectMembers(
      NotProcessedFragment instance, javax.inject.Provider<NotProcessedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
