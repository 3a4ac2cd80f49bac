/*
 * Wraps TakePhotoModule.provideView as a Factory, which DaggerTakePhotoComponent uses as the view
 * provider for the presenter. Each get calls provideView again. If the module holds a null view,
 * get throws NullPointerException with the message below.
 */
package com.zalterix.fszl.module.order.takephoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakePhotoModule_ProvideViewFactory
        implements Factory<TakePhotoContract.View2> {

    private final TakePhotoModule module;

    public TakePhotoModule_ProvideViewFactory(TakePhotoModule module) {
        // This assert only runs with JVM assertions enabled, so a null module otherwise fails at
        // the first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public TakePhotoContract.View2 get() {
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TakePhotoContract.View2> create(
            TakePhotoModule module) {
        return new TakePhotoModule_ProvideViewFactory(module);
    }
}
