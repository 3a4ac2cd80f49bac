/*
 * Supplies the view for the select-network component; every provide call returns the object passed
 * to the constructor, unchanged.
 */
package com.zalterix.fszl.module.network.selectnetwork;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectNetworkModule {

  private final SelectNetworkContract.SelectNetworkView view;

  public SelectNetworkModule(SelectNetworkContract.SelectNetworkView view) {
    this.view = view;
  }

  @Provides
  public SelectNetworkContract.SelectNetworkView provideSelectNetworkView() {
    return view;
  }
}
