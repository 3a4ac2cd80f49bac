/*
 * Supplies the presenter's base members after construction: injectMembers passes the presenter and
 * the SchedulerProvider provider to FragmentMembersInjector.injectUserManager, and create is the
 * static entry point that wraps a provider in a new injector.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.FragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryInvoiceMembersInjector implements MembersInjector<HistoryInvoicePresenter> {
    private final Provider<SchedulerProvider> appUtilsProvider;

    public HistoryInvoiceMembersInjector(Provider<SchedulerProvider> appUtilsProvider) {
        assert appUtilsProvider != null;
        this.appUtilsProvider = appUtilsProvider;
    }

    public static MembersInjector<HistoryInvoicePresenter> create(Provider<SchedulerProvider> appUtilsProvider) {
        return new HistoryInvoiceMembersInjector(appUtilsProvider);
    }

    @Override
    public void injectMembers(HistoryInvoicePresenter instance) {
        // A null target is rejected with NullPointerException before any injection work runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectUserManager(instance, appUtilsProvider);
    }
}
