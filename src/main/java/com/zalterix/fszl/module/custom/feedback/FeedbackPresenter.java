/*
 * Submits feedback text and photos through the feedback service and reports the result to the
 * feedback view. submitFeedback runs the request with the schedulers from RxSchedulers and turns
 * the loading state on at subscribe and off when the request ends. Success calls onSubmitSuccess,
 * and failures go to the inherited handleError with a network-error message. The subscription is
 * added to the inherited subscriptions collection.
 */
package com.zalterix.fszl.module.custom.feedback;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.feedback.FeedbackServiceImpl;
import com.zalterix.fszl.module.vo_old.StatusVO;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter implements FeedbackContract.FeedbackPresenterView {

    private FeedbackContract.FeedbackView view;
    private FeedbackServiceImpl dataManager;

    @Inject
    public FeedbackPresenter(FeedbackContract.FeedbackView view, FeedbackServiceImpl dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the loading indicator when the presenter stops, in case a submit was still
        // running.
        view.setLoadingVisible(false);
    }

    @Override
    public void submitFeedback(String content, ArrayList<StatusVO> photos) {
        subscriptions.add(dataManager.submitFeedback(content, photos)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::setLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::showSuccess, this::showNetworkError));
    }

    private void setLoading() {
        view.setLoadingVisible(true);
    }

    private void hideLoading() {
        view.setLoadingVisible(false);
    }

    /**
     * The returned text is ignored, so the view learns only that the submit succeeded.
     */
    private void showSuccess(String successText) {
        view.onSubmitSuccess();
    }

    private void showNetworkError(Throwable error) {
        handleError(error, R.string.network_error, view);
    }
}
