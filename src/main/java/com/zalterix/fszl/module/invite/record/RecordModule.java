/*
 * Holds the view passed at construction and gives that same instance to Dagger through
 * provideView. A null view makes ProvideViewFactory throw.
 */
package com.zalterix.fszl.module.invite.record;

@dagger.Module
public class RecordModule {


    private RecordContract.View2 view;

    public RecordModule(RecordContract.View2 view) {
        this.view = view;
    }


    @dagger.Provides
    RecordContract.View2 provideView() {
        return view;
    }
}
