/*
 * Dagger factory that builds a new RechargePresenterImpl on every get call. It takes the view and
 * the repository from their providers for the constructor, then runs the members injector over the
 * new object, so field injection happens after construction. create is the static entry point the
 * component uses.
 */
package com.zalterix.fszl.module.wallet.recharge;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresenterImplFactory implements Factory<RechargePresenterImpl> {
    private final MembersInjector<RechargePresenterImpl> presenterInjector;
    private final Provider<RechargeContract.RechargeView> viewProvider;
    private final Provider<DataRepository> repositoryProvider;

    public RechargePresenterImplFactory(
            MembersInjector<RechargePresenterImpl> presenterInjector,
            Provider<RechargeContract.RechargeView> viewProvider,
            Provider<DataRepository> repositoryProvider) {
        // These assertions catch null providers only when assertions are enabled.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RechargePresenterImpl get() {
        // Each get builds a new presenter; nothing is cached between calls.
        return MembersInjectors.injectMembers(
                presenterInjector,
                new RechargePresenterImpl(viewProvider.get(), repositoryProvider.get()));
    }

    public static Factory<RechargePresenterImpl> create(
            MembersInjector<RechargePresenterImpl> presenterInjector,
            Provider<RechargeContract.RechargeView> viewProvider,
            Provider<DataRepository> repositoryProvider) {
        return new RechargePresenterImplFactory(presenterInjector, viewProvider, repositoryProvider);
    }
}
