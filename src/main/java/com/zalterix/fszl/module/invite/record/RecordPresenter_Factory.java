package com.zalterix.fszl.module.invite.record;

import com.zalterix.fszl.data.repository2.DataRepository;

public final class RecordPresenter_Factory implements a.a.e<RecordPresenter> {
    private final a.e<RecordPresenter> membersInjector;

    private final javax.b.c<RecordContract.View2> viewProvider;

    private final javax.b.c<DataRepository> repositoryProvider;

    public RecordPresenter_Factory(
            a.e<RecordPresenter> membersInjector,
            javax.b.c<RecordContract.View2> viewProvider,
            javax.b.c<DataRepository> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Every call builds a fresh presenter from fresh view and repository lookups and then passes
     * it, with membersInjector, to a.a.i.a. No instance is kept.
     */
    @Override
    public RecordPresenter get() {
        return a.a.i.a(
                membersInjector, new RecordPresenter(viewProvider.get(), repositoryProvider.get()));
    }

    public static a.a.e<RecordPresenter> create(
            a.e<RecordPresenter> membersInjector,
            javax.b.c<RecordContract.View2> viewProvider,
            javax.b.c<DataRepository> repositoryProvider) {
        return new RecordPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
    }
}
