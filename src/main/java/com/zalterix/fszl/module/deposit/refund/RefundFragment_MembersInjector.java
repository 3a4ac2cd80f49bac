/*
 * Fills a RefundFragment's presenter field from a provider, so each injection gets whatever the
 * provider returns at that moment.
 */
package com.zalterix.fszl.module.deposit.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundFragment_MembersInjector implements MembersInjector<RefundFragment> {
  private final Provider<RefundPresenter>
      presenterProvider;

  public RefundFragment_MembersInjector(
      Provider<RefundPresenter>
          presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundFragment> create(
      Provider<RefundPresenter>
          presenterProvider) {
    return new RefundFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefundFragment instance) {
    // Rejects a null target with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets the presenter on one instance without creating an injector, with no null
   * check on the instance.
   */
  public static void injectPresenter(
      RefundFragment instance,
      Provider<RefundPresenter>
          presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
