/*
 * Dagger module that holds the fragment given to its constructor and provides it under the view
 * contract type, so ActCenterPresenter receives that fragment as its view.
 */
package com.zalterix.fszl.module.message.activitymessage;

@dagger.Module
public class ActCenterModule {
    private ActCenterContract.ActCenterViewContract view;
    //构造器传入View
    public ActCenterModule(ActCenterContract.ActCenterViewContract view) {
        this.view = view;
    }

    @dagger.Provides
    ActCenterContract.ActCenterViewContract provideView() {
        return view;
    }
}
