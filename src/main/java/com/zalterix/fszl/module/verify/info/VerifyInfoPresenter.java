/*
 * Loads the user's verification record from the repository on request, maps it to a VerifyVO and
 * passes it to the view's showVerifyInfo. Failures are reported through the base presenter's error
 * handling.
 */
package com.zalterix.fszl.module.verify.info;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.repository2.DataRepository;
import com.zalterix.fszl.module.vo.VerifyVO;

import javax.inject.Inject;

/**
 * 我的认证信息
 */
public class VerifyInfoPresenter extends BasePresenter implements VerifyInfoContract.Presenter {
    private final VerifyInfoContract.View2 view;
    private final DataRepository repository;

    @Inject
    public VerifyInfoPresenter(VerifyInfoContract.View2 view, DataRepository repository) {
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

    @Override
    public void loadVerifyInfo() {
        // Each call adds a new subscription, so repeated resumes can leave several requests open
        // at once. Each of them ends in showVerifyInfo or onLoadError.
        subscriptions.add(repository.getVerifyInfo()
                .map(VerifyVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onVerifyInfoLoaded, this::onLoadError));
    }

    private void onVerifyInfoLoaded(final VerifyVO data) {
        view.showVerifyInfo(data);
    }

    /**
     * Errors are handed to handleError together with the network-error text and the view.
     */
    private void onLoadError(Throwable throwable) {
        handleError(throwable
                , R.string.network_error
                , view);
    }
}
