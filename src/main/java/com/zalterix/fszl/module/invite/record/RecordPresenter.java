/*
 * Keeps the record view and the repository passed to its constructor, and utils is set afterwards
 * by field injection. onStart2 is empty, and onStop only calls BasePresenter's onStop.
 */
package com.zalterix.fszl.module.invite.record;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.repository2.DataRepository;

public class RecordPresenter extends BasePresenter implements RecordContract.Presenter {

    private RecordContract.View2 view;

    private final DataRepository repository;
    @javax.inject.Inject
    SchedulerProvider utils;

    @javax.inject.Inject
    public RecordPresenter(RecordContract.View2 view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void onStart2() {

    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
