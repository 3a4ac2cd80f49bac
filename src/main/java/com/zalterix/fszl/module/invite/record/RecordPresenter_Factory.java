/*
 * Builds RecordPresenter instances for Dagger. The constructor stores the members injector and two
 * providers, and get() uses them to construct a presenter and then inject its fields. Because the
 * constructor runs before field injection, utils is still unset inside the RecordPresenter
 * constructor. create is a static shorthand for the constructor.
 */
package com.zalterix.fszl.module.invite.record;

import com.zalterix.fszl.data.repository2.DataRepository;

public final class RecordPresenter_Factory implements dagger.internal.Factory<RecordPresenter> {
    private final dagger.MembersInjector<RecordPresenter> membersInjector;

    private final javax.inject.Provider<RecordContract.View2> viewProvider;

    private final javax.inject.Provider<DataRepository> repositoryProvider;

    public RecordPresenter_Factory(
            dagger.MembersInjector<RecordPresenter> membersInjector,
            javax.inject.Provider<RecordContract.View2> viewProvider,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        // These asserts only check for null when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Every call builds a fresh presenter from fresh view and repository lookups and then passes
     * it, with membersInjector, to MembersInjectors.injectMembers. No instance is kept.
     */
    @Override
    public RecordPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new RecordPresenter(viewProvider.get(), repositoryProvider.get()));
    }

    public static dagger.internal.Factory<RecordPresenter> create(
            dagger.MembersInjector<RecordPresenter> membersInjector,
            javax.inject.Provider<RecordContract.View2> viewProvider,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        return new RecordPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
    }
}
