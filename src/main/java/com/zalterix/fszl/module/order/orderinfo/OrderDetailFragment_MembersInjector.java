/*
 * Sets OrderDetailFragment.presenter from a provider, both through the instance method the
 * component calls and through a static helper that takes its own provider.
 */
package com.zalterix.fszl.module.order.orderinfo;

public final class OrderDetailFragment_MembersInjector implements dagger.MembersInjector<OrderDetailFragment> {
    private final javax.inject.Provider<OrderInfoPresenter> presenterProvider;

    public OrderDetailFragment_MembersInjector(javax.inject.Provider<OrderInfoPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<OrderDetailFragment> create(javax.inject.Provider<OrderInfoPresenter> presenterProvider) {
        return new OrderDetailFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailFragment instance) {
        // A null fragment fails with NullPointerException before the provider is asked, so no
        // presenter is obtained for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(OrderDetailFragment instance, javax.inject.Provider<OrderInfoPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
