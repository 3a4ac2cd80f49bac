/*
 * Dagger members injector that fills RechargeFragment's presenter field from a provider.
 * injectMembers rejects a null fragment, and injectPresenter makes the same assignment without
 * that check. Each call asks the provider again, so a factory provider yields a new presenter
 * every time.
 */
package com.zalterix.fszl.module.wallet.recharge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragmentMembersInjector implements MembersInjector<RechargeFragment> {
    private final Provider<RechargePresenterImpl> presenterProvider;

    public RechargeFragmentMembersInjector(Provider<RechargePresenterImpl> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RechargeFragment> create(Provider<RechargePresenterImpl> presenterProvider) {
        return new RechargeFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RechargeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the package-private field directly, which works because this class is in the
        // fragment's package.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            RechargeFragment instance, Provider<RechargePresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
