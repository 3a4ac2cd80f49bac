package com.zalterix.fszl.module.message.activitymessage;

@a.f
public class ActCenterModule {
    private ActCenterContract.ActCenterViewContract view;
    //构造器传入View
    public ActCenterModule(ActCenterContract.ActCenterViewContract view) {
        this.view = view;
    }

    @a.h
    ActCenterContract.ActCenterViewContract provideView() {
        return view;
    }
}
