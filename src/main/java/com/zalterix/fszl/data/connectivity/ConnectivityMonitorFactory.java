/*
 * Dagger factory that builds a new ConnectivityMonitor on every get(), reading the Context from
 * the provider at that moment.
 */
package com.zalterix.fszl.data.connectivity;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ConnectivityMonitorFactory implements Factory<ConnectivityMonitor> {
  private final Provider<Context> contextProvider;

  public ConnectivityMonitorFactory(Provider<Context> contextProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    return new ConnectivityMonitor(contextProvider.get());
  }

  public static Factory<ConnectivityMonitor> create(Provider<Context> contextProvider) {
    return new ConnectivityMonitorFactory(contextProvider);
  }
}
