/*
 * Loads the current user from DataRepository and drives the View2. onStart2 shows the header and
 * falls back to a login prompt on failure; refresh opens the profile or reports a network error.
 * Both chains apply RxSchedulers.applySchedulers and turn an empty result into an error, so a
 * missing user always reaches the error callback. Each subscription is added to the inherited
 * subscriptions collection.
 */
package com.zalterix.fszl.module.home.menu;

import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.LogUtils;
import anda.travel.utils.RxSchedulers;

import android.text.TextUtils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

import rx.Observable;

public class MenuPresenter extends BasePresenter implements MenuContract.Presenter {
    private final MenuContract.View2 view;
    private final DataRepository userRepository;

    @javax.inject.Inject
    public MenuPresenter(MenuContract.View2 view, DataRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void onStart2() {

        subscriptions.add(
                userRepository
                        .getUserInfo()
                        .compose(RxSchedulers.applySchedulers())
                        .switchIfEmpty(Observable.error(new Throwable("No user information")))
                        .subscribe(
                                this::showHeader,
                                this::handleLoadError));
    }

    /**
     * The login prompt appears only when no token is stored; with a token present the error is
     * dropped and the header keeps its previous content.
     */
    private void handleLoadError(Throwable throwable) {
        if (TextUtils.isEmpty(RetrofitRequestTool.getToken(userRepository.getPreferences()))) {
            view.showLoginPrompt();
        }
    }

    private void showHeader(UserEntity user) {
        LogUtils.log("tom-->", "MenuPresenter#showHeader(): " + user);
        view.showUserInfo(user);
    }

    @Override
    public void onStop() {
        // Only delegates to BasePresenter.onStop.
        super.onStop();
    }

    @Override
    public void refresh() {

        // Issues a fresh getUserInfo call on each tap instead of reusing the header's result.
        subscriptions.add(
                userRepository
                        .getUserInfo()
                        .compose(RxSchedulers.applySchedulers())
                        .switchIfEmpty(Observable.error(new Throwable("No user information")))
                        .subscribe(
                                this::openUserInfo,
                                this::showNetworkError));
    }

    private void openUserInfo(UserEntity user) {
        view.openUserInfo(user);
    }

    private void showNetworkError(Throwable throwable) {
        // Passes the error with the network_error string and the view to
        // BasePresenter.handleError.
        handleError(throwable, R.string.network_error, view);
    }

}
