/*
 * Dagger factory that builds a new FeedbackServiceImpl on every get(), taking the CommonApi from
 * its provider at call time.
 */
package com.zalterix.fszl.data.feedback;

import dagger.internal.Factory;

import com.zalterix.fszl.network.CommonApi;

import javax.inject.Provider;

public final class FeedbackServiceFactory implements Factory<FeedbackServiceImpl> {
  private final Provider<CommonApi> provider;

  public FeedbackServiceFactory(Provider<CommonApi> provider) {
    // Checked only when assertions are enabled; a null provider otherwise throws on get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public FeedbackServiceImpl get() {
    return new FeedbackServiceImpl(provider.get());
  }

  public static Factory<FeedbackServiceImpl> create(Provider<CommonApi> provider) {
    return new FeedbackServiceFactory(provider);
  }
}
