/*
 * Dagger module holding the view given to its constructor and returning that same instance
 * whenever CostDetailContract.CostDetailView is requested.
 */
package com.zalterix.fszl.module.order.fare;

import dagger.Module;
import dagger.Provides;

/**
 * <p>费用深度Module</p>
 */
@Module public class CostDetailModule {

  private final CostDetailContract.CostDetailView view;

  /**
   * 构造
   *
   * @param view view result
   */
  public CostDetailModule(CostDetailContract.CostDetailView view) {
    this.view = view;
  }

  @Provides CostDetailContract.CostDetailView provideView() {
    return view;
  }
}
