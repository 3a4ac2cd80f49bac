/*
 * Supplies the fragment given to its constructor as the OrderDetailContract.View binding, so the
 * presenter receives that same fragment as its view.
 */
package com.zalterix.fszl.module.order.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {

    private final OrderDetailContract.View view;

    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public OrderDetailContract.View provideView() {
        return view;
    }
}
