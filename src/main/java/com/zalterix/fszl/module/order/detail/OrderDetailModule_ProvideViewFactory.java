/*
 * Adapts OrderDetailModule.provideView to a Dagger Factory. Each get asks the module again and
 * throws NullPointerException if it returns null, so a module built with a null view fails when
 * the presenter is first created.
 */
package com.zalterix.fszl.module.order.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideViewFactory(OrderDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.View> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideViewFactory(module);
  }
}
