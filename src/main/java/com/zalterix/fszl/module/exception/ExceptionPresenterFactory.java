/*
 * Builds ExceptionPresenter instances for Dagger. get() constructs a presenter from the current
 * values of the view and repository providers. It then hands that presenter to the members
 * injector, so its remaining fields are filled before it is returned. create() is a static way to
 * build this factory from the same three collaborators.
 */
package com.zalterix.fszl.module.exception;

import com.zalterix.fszl.data.repository.DataRepositoryImpl;

public final class ExceptionPresenterFactory implements dagger.internal.Factory<ExceptionPresenter> {

    private final dagger.MembersInjector<ExceptionPresenter> membersInjector;

    private final javax.inject.Provider<ExceptionContract.ViewContract> cancelProvider;

    private final javax.inject.Provider<DataRepositoryImpl> dataProvider;

    public ExceptionPresenterFactory(
            dagger.MembersInjector<ExceptionPresenter> membersInjector,
            javax.inject.Provider<ExceptionContract.ViewContract> cancelProvider,
            javax.inject.Provider<DataRepositoryImpl> dataProvider) {
        // These null checks are assert statements, so they take effect only when Java assertions
        // are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert cancelProvider != null;
        this.cancelProvider = cancelProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ExceptionPresenter get() {
        // Both providers are asked again on every call, so whether presenters share a view or
        // repository depends on how those providers are scoped.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new ExceptionPresenter(cancelProvider.get(), dataProvider.get()));
    }

    public static dagger.internal.Factory<ExceptionPresenter> create(
            dagger.MembersInjector<ExceptionPresenter> membersInjector,
            javax.inject.Provider<ExceptionContract.ViewContract> cancelProvider,
            javax.inject.Provider<DataRepositoryImpl> dataProvider) {
        return new ExceptionPresenterFactory(membersInjector, cancelProvider, dataProvider);
    }


}
