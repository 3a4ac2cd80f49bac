/*
 * Loads the user and wallet data for the wallet screen and pushes the results to the view.
 * onStart2 starts two independent repository requests. Each one hides the loading indicator when
 * subscribed, then either shows its result or reports a network error, and calls the view's
 * onStart2 when it ends.
 */
package com.zalterix.fszl.module.wallet;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.entity.WalletEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

import javax.inject.Inject;

public class WalletPresenterImpl extends BasePresenter implements WalletContract.WalletPresenter {

    /**
     * View 层
     */
    private WalletContract.WalletView view;

    /**
     * 请求
     */
    private final DataRepository repository;

    @Inject
    public WalletPresenterImpl(WalletContract.WalletView view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onStart2() {
        // Both subscriptions go into the inherited subscriptions collection and run without
        // waiting for each other, so the two results may arrive in either order. doAfterTerminate
        // fires after success or error alike, so the view's onStart2 is called once per finished
        // request.
        subscriptions.add(repository.getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> hideUserLoading())
                .doAfterTerminate(() -> onUserRequestDone())
                .subscribe(user -> showUserInfo(user), error -> handleUserError(error)));

        // Same pattern for the wallet request; its result reaches the fragment's showWalletInfo,
        // which ignores null.
        subscriptions.add(repository.getWalletInfo()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> hideWalletLoading())
                .doAfterTerminate(() -> onWalletRequestDone())
                .subscribe(walletEntity -> showWalletInfo(walletEntity), error -> handleWalletError(error)));

    }

    /**
     * 隐藏用户加载视图
     */
    private void hideUserLoading() {
        view.setLoadingVisible(false);
    }

    /**
     * 用户请求完成
     */
    private void onUserRequestDone() {
        view.onStart2();
    }

    /**
     * 显示用户请求
     *
     * @param userInfo
     */
    private void showUserInfo(UserEntity userInfo) {
        view.showUserInfo(userInfo);
    }

    /**
     * 处理用户请求错误
     *
     * @param error 错误
     */
    private void handleUserError(Throwable error) {
        // Both error paths hand the same network_error string and this view to the inherited
        // handleError.
        handleError(error, R.string.network_error, this.view);
    }

    /**
     * 隐藏钱包域加载视图
     */
    private void hideWalletLoading() {
        view.setLoadingVisible(false);
    }

    /**
     * 钱包域请求完成
     */
    private void onWalletRequestDone() {
        view.onStart2();
    }

    /**
     * 显示钱包域信息
     *
     * @param wallet 钱包
     */
    private void showWalletInfo(WalletEntity wallet) {
        view.showWalletInfo(wallet);
    }

    /**
     * 处理钱包域错误
     *
     * @param error 错误
     */
    private void handleWalletError(Throwable error) {
        handleError(error, R.string.network_error, this.view);
    }

    @Override
    public void onStop() {
        // Only defers to BasePresenter; no wallet-specific cleanup is added here.
        super.onStop();
    }
}
