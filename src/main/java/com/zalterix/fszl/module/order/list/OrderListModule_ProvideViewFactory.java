/*
 * Turns OrderListModule.provideView into a Factory. Each get calls the module again and throws if
 * it returns null, so a null view given to the module surfaces when the presenter is built.
 */
package com.zalterix.fszl.module.order.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideViewFactory implements Factory<OrderListContract.View2> {
  private final OrderListModule module;

  @Override
  public OrderListContract.View2 get() {
    return provideView();
  }

  public OrderListModule_ProvideViewFactory(OrderListModule module) {
    assert module != null;
    this.module = module;
  }

  public OrderListContract.View2 provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListContract.View2> create(OrderListModule module) {
    return new OrderListModule_ProvideViewFactory(module);
  }
}
