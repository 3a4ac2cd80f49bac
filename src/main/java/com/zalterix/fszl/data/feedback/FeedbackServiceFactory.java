package com.zalterix.fszl.data.feedback;

import a.a.e;

import com.zalterix.fszl.network.CommonApi;

import javax.inject.Provider;

/**
 * Every get() creates a new FeedbackServiceImpl with whatever CommonApi the provider returns at
 * that moment.
 */
public final class FeedbackServiceFactory implements e<FeedbackServiceImpl> {
  private final Provider<CommonApi> provider;

  public FeedbackServiceFactory(Provider<CommonApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public FeedbackServiceImpl get() {
    return new FeedbackServiceImpl(provider.get());
  }

  public static e<FeedbackServiceImpl> create(Provider<CommonApi> provider) {
    return new FeedbackServiceFactory(provider);
  }
}
