/*
 * Dagger factory for the cost detail view: get delegates to provideView, which asks the module for
 * its view and throws a NullPointerException if the module returns null. Both create and the
 * constructor need a module.
 */
package com.zalterix.fszl.module.order.fare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostDetailModuleProvideViewFactory implements Factory<CostDetailContract.CostDetailView> {
  private final CostDetailModule module;

  public CostDetailModuleProvideViewFactory(CostDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CostDetailContract.CostDetailView get() {  
    return provideView();
  }

  public CostDetailContract.CostDetailView provideView() {  
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CostDetailContract.CostDetailView> create(CostDetailModule module) {  
    return new CostDetailModuleProvideViewFactory(module);
  }
}
