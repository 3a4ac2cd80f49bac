/*
 * Supplies the view that the presenter talks to; the fragment passes itself in when it builds the
 * component.
 */
package com.zalterix.fszl.module.order.list;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderListModule {

    private final OrderListContract.View2 view;

    public OrderListModule(OrderListContract.View2 view) {
        this.view = view;
    }

    @Provides
    public OrderListContract.View2 provideView() {
        return view;
    }
}
