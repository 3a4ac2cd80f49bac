/*
 * Supplies to the graph the presenter object given to its constructor, returning that same
 * instance on every providePresenter call.
 */
package com.zalterix.fszl.module.invite;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteModule {
    private InviteContract.Presenter presenter;

    public InviteModule(InviteContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Provides
    InviteContract.Presenter providePresenter() {
        return presenter;
    }
}
