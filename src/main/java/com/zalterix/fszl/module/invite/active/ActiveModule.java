/*
 * Supplies to the graph the ActiveContract.Presenter given to its constructor, the same object on
 * every call; ActiveFragment passes itself.
 */
package com.zalterix.fszl.module.invite.active;

import dagger.Module;
import dagger.Provides;

@Module
public class ActiveModule {
    private ActiveContract.Presenter presenter;

    public ActiveModule(ActiveContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Provides
    ActiveContract.Presenter providePresenter() {
        return presenter;
    }
}
