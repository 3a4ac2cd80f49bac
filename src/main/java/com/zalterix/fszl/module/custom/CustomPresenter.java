/*
 * Turns view requests into repository calls and composes each result with
 * RxSchedulers.mainThread(). Each result is then passed to the view, or on failure to handleError
 * with a network error message. The tag result feeds the fragment's showTags, which in turn asks
 * for the first tag's questions. The question, protocol and guide loads add view calls that run on
 * subscribe and after the stream ends.
 */
package com.zalterix.fszl.module.custom;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Loads FAQ tags, questions, protocols and driving guides from the repository and passes results
 * back to the view. Every load is added to subscriptions.
 */
public class CustomPresenter extends BasePresenter implements CustomContract.Presenter {

    private final DataRepositoryImpl dataRepository;
    /**
     * The fragment supplied through CustomModule; used from every callback below.
     */
    private CustomContract.View view;

    @Inject
    public CustomPresenter(CustomContract.View view, DataRepositoryImpl dataRepository) {
        this.view = view;
        this.dataRepository = dataRepository;
    }

    /**
     * Left empty: nothing is reloaded on resume, since the fragment starts the first load itself
     * in onCreateView.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onStop() {
        // Delegates to BasePresenter with no extra cleanup here.
        super.onStop();
    }

    @Override
    public void loadQuestions() {
        // Unlike the other three loads, this chain has no subscribe or terminate hooks, so no view
        // loading calls are made for it.
        subscriptions.add(dataRepository.getQuestionTags()
                .compose(RxSchedulers.mainThread())
                .subscribe(this::showTags, this::onTagsError));
    }

    /**
     * Takes a raw ArrayList and forwards it as the view's tag list; element types are not checked
     * here.
     */
    private void showTags(ArrayList data) {
        view.showTags(data);
    }

    private void onTagsError(Throwable e) {
        // All four error paths share the network_error message and route through
        // BasePresenter.handleError with the view.
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void loadQuestionsByTag(int faqTagType) {
        // The Subscription is added to subscriptions, so a load still in flight is held there.
        // doAfterTerminate runs after either the success or the error callback, so the closing
        // view call happens on both paths.
        subscriptions.add(dataRepository.getQuestions(faqTagType)
                .compose(RxSchedulers.mainThread())
                .doOnSubscribe(this::startTagLoading)
                .doAfterTerminate(this::finishTagLoading)
                .subscribe(this::showTagQuestions, this::onTagQuestionsError));
    }

    private void startTagLoading() {
        view.setLoadingVisible(false);
    }

    private void finishTagLoading() {
        view.onStart2();
    }

    private void showTagQuestions(ArrayList data) {
        view.showQuestions(data);
    }

    private void onTagQuestionsError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void loadProtocols() {
        // Same hook and error pattern as the tag question load; the fragment opens the protocol
        // screen only for a non-empty list.
        subscriptions.add(dataRepository.getProtocols()
                .compose(RxSchedulers.mainThread())
                .doOnSubscribe(this::startProtocolLoading)
                .doAfterTerminate(this::finishProtocolLoading)
                .subscribe(this::showProtocols, this::onProtocolsError));
    }

    private void startProtocolLoading() {
        view.setLoadingVisible(false);
    }

    private void finishProtocolLoading() {
        view.onStart2();
    }

    private void showProtocols(ArrayList data) {
        view.showProtocols(data);
    }

    private void onProtocolsError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void loadDrivingGuides() {
        // Same pattern again; a non-empty guide list opens the driving guide screen in the
        // fragment.
        subscriptions.add(dataRepository.getDrivingGuides()
                .compose(RxSchedulers.mainThread())
                .doOnSubscribe(this::startGuideLoading)
                .doAfterTerminate(this::finishGuideLoading)
                .subscribe(this::showGuides, this::onGuidesError));
    }

    private void startGuideLoading() {
        view.setLoadingVisible(false);
    }

    private void finishGuideLoading() {
        view.onStart2();
    }

    private void showGuides(ArrayList data) {
        view.showDrivingGuides(data);
    }

    private void onGuidesError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }
}
