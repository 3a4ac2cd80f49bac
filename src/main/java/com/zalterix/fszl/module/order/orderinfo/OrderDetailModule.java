/*
 * Hands the view passed to its constructor to the graph, so the presenter receives the fragment
 * that built the module.
 */
package com.zalterix.fszl.module.order.orderinfo;

@dagger.Module
public class OrderDetailModule {

    private final OrderContract.OrderContractView view;

    public OrderDetailModule(OrderContract.OrderContractView view) {
        this.view = view;
    }

    @dagger.Provides
    public OrderContract.OrderContractView provideView(){
        return view;
    }

}
