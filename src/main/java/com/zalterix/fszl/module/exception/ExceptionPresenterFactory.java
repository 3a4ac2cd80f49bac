package com.zalterix.fszl.module.exception;

import com.zalterix.fszl.data.repository.DataRepositoryImpl;

/**
 * Builds an ExceptionPresenter from its two constructor providers. A new presenter is created on
 * every get() call.
 */
public final class ExceptionPresenterFactory implements a.a.e<ExceptionPresenter> {

    private final a.e<ExceptionPresenter> membersInjector;

    private final javax.b.c<ExceptionContract.ViewContract> cancelProvider;

    private final javax.b.c<DataRepositoryImpl> dataProvider;

    public ExceptionPresenterFactory(
            a.e<ExceptionPresenter> membersInjector,
            javax.b.c<ExceptionContract.ViewContract> cancelProvider,
            javax.b.c<DataRepositoryImpl> dataProvider) {
        // Asserts run only when assertions are enabled. Without them, a null provider is accepted
        // here and fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert cancelProvider != null;
        this.cancelProvider = cancelProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ExceptionPresenter get() {
        // Both providers are read again on each call, so each presenter receives whatever
        // instances they supply at that moment.
        return a.a.i.a(
                membersInjector, new ExceptionPresenter(cancelProvider.get(), dataProvider.get()));
    }

    public static a.a.e<ExceptionPresenter> create(
            a.e<ExceptionPresenter> membersInjector,
            javax.b.c<ExceptionContract.ViewContract> cancelProvider,
            javax.b.c<DataRepositoryImpl> dataProvider) {
        return new ExceptionPresenterFactory(membersInjector, cancelProvider, dataProvider);
    }


}
