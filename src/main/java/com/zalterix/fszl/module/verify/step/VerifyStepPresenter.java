/*
 * Loads the user, fetches the identity-check token and reports a passed identity check. Each goes
 * through the repository as an Rx call whose result is passed back to the view. Every subscription
 * is added to the inherited subscriptions, and each error path hands the error to handleError with
 * the network error string.
 */
package com.zalterix.fszl.module.verify.step;

import javax.inject.Inject;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

public class VerifyStepPresenter extends BasePresenter implements VerifyStepContract.Presenter {
    private final VerifyStepContract.View2 view;
    private final DataRepository repository;

    @Inject
    public VerifyStepPresenter(VerifyStepContract.View2 view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void loadUser() {
        // The view receives whatever the repository emits, and it keeps that value for the next
        // submit tap.
        subscriptions.add(repository.getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showUser, this::handleLoadUserError));
    }

    private void showUser(UserEntity userEntity) {
        view.showUserInfo(userEntity);
    }

    private void handleLoadUserError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    @Override
    public void requestAuthToken() {
        // The loading indicator shows on subscribe and hides after the call ends with a result or
        // an error; the token goes to showScreenShot.
        subscriptions.add(repository.getVerifyToken()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> view.setLoadingVisible(true))
                .doAfterTerminate(this::dismissLoading)
                .subscribe(view::showScreenShot, this::handleAuthError));
    }

    private void dismissLoading() {
        view.setLoadingVisible(false);
    }

    private void handleAuthError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

    @Override
    public void checkLicenseAudit() {
        subscriptions.add(repository.notifyIdentityVerified()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onLicenseChecked, this::handleLicenseError));
    }

    /**
     * The returned text is ignored, because only success matters here, and success opens the
     * licence screen through initSnackbar.
     */
    private void onLicenseChecked(String checkResult) {
        view.initSnackbar();
    }

    private void handleLicenseError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }
}
