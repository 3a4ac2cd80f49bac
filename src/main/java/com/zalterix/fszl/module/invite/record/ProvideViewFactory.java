/*
 * Supplies RecordContract.View2 by calling RecordModule.provideView on each get(). It throws a
 * NullPointerException when the module returns null, for example when the module was built with a
 * null view.
 */
package com.zalterix.fszl.module.invite.record;

import dagger.internal.Preconditions;

public final class ProvideViewFactory implements dagger.internal.Factory<RecordContract.View2> {
    private final RecordModule module;

    public ProvideViewFactory(RecordModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RecordContract.View2 get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<RecordContract.View2> create(RecordModule module) {
        return new ProvideViewFactory(module);
    }
}
