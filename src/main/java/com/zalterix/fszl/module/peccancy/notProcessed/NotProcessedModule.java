/*
 * Supplies the fragment, typed as PeccancyContract.View2, to the component so that the presenter
 * constructor receives it.
 */
package com.zalterix.fszl.module.peccancy.notProcessed;

/**
 * <pre>
 *     desc   : 待处理违章记录界面模块
 * </pre>
 */
@dagger.Module
public class NotProcessedModule {

    private PeccancyContract.View2 view;

    /**
     * Null is accepted here but fails later, when the view factory's non-null check runs while the
     * presenter is built.
     */
    public NotProcessedModule(PeccancyContract.View2 view) {
        this.view = view;
    }

    @dagger.Provides
    PeccancyContract.View2 provideView() {
        return view;
    }
}
