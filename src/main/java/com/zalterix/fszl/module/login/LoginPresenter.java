/*
 * Checks the phone number and verification code the user enters, then makes two repository calls,
 * sending a code and logging in, through Rx subscriptions kept in the inherited subscriptions
 * collection. When a code is sent, the presenter records a send timestamp and starts a countdown
 * that pushes one value per second to the view. When login succeeds, it marks the repository
 * logged in, sets a push alias from the user's uuid and finishes the activity. Both requests call
 * view.setLoadingVisible(false) on subscribe and view.onStart2() after they terminate. Errors go
 * to the inherited handleError with the network error string, except a login RequestError with
 * return code 30002, which goes to showForbidden.
 */
package com.zalterix.fszl.module.login;

import anda.travel.network.RequestError;
import anda.travel.utils.LogUtils;
import anda.travel.utils.RxSchedulers;
import anda.travel.utils.validate.ValidateUtils;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * 登陆Presenter
 *
 */

public class LoginPresenter extends BasePresenter implements LoginContract.Presenter {
    /**
     * 发送验证码冷却时间(单位: 秒/s)
     */
    private static final int coolingSeconds = 60;

    /**
     * Receives messages, countdown values and loading calls; login() also casts this reference to
     * Fragment to get a Context.
     */
    private LoginContract.LoginView view;
    private DataRepository repository;


    /**
     * LoginPresenter_Factory calls this constructor and then runs LoginPresenter_MembersInjector
     * on the new instance.
     */
    @javax.inject.Inject
    public LoginPresenter(LoginContract.LoginView view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.debug("dev-->", "LoginPresenter#unSubscribe(): ");
    }

    @Override
    public void requestVerifyCode(String phoneNum) {
        // The empty check comes before the format check so that empty input, including null under
        // TextUtils.isEmpty, gets its own message.
        if (TextUtils.isEmpty(phoneNum)) {
            view.showMessageRes(R.string.phone_number_empty);
            return;
        }
        if (!ValidateUtils.isPhoneNumber(phoneNum)) {
            view.showMessageRes(R.string.phone_number_error);
            return;
        }
        // doOnSubscribe runs before the request goes out, and doAfterTerminate runs after either
        // onCompleted or onError, so the view is reset whether the send succeeds or fails.
        Subscription subscription = repository.sendVerifyCode(phoneNum)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> onSendCodeStart())
                .doAfterTerminate(() -> onSendCodeEnd())
                .subscribe(
                        message -> onCodeSent(message),
                        e -> onSendCodeError(e)
                );
        subscriptions.add(subscription);
    }

    private void onSendCodeStart() {
        view.setLoadingVisible(false);
    }
    private void onSendCodeEnd() {
        view.onStart2();
    }
    private void onCodeSent(String message) {
        // The returned message is ignored; every successful send starts the countdown from the
        // full coolingSeconds of 60.
        startCoolingTime(coolingSeconds);
    }
    private void onSendCodeError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }

    /**
     * seconds is the number of seconds still left in the 60-second window, and the countdown
     * starts from it.
     */
    private void startCoolingTime(int seconds) {
        // Back-dates the stored time by the part of the 60-second window already used: seconds=60
        // stores the current time, while seconds=45 stores the current time minus 15000 ms.
        repository.saveCodeSentTime(System.currentTimeMillis() - (60 - seconds) * 1000);
        // interval emits 0, 1, 2 and so on, starting at once; take(seconds + 1) stops after
        // seconds + 1 ticks; the map turns tick n into seconds - n. With 60, the view sees 60, 59
        // and down to 0, which is 61 values.
        Subscription subscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(aLong -> seconds - aLong)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        aLong -> showCoolingTime(aLong),
                        throwable -> logCoolingError(throwable)
                );
        subscriptions.add(subscription);
    }
    private void logCoolingError(Throwable throwable) {
        LogUtils.error("dev-->", "LoginPresenter#startCoolingTime(): " + throwable);

    }
    /**
     * Narrowing to int is lossless here, because the values stay between 0 and seconds.
     */
    private void showCoolingTime(Long aLong) {
        view.showCountdown(aLong.intValue());
    }

    @Override
    public void login(String phoneNum, String vcode) {
        if (TextUtils.isEmpty(phoneNum)) {
            view.showMessageRes(R.string.phone_number_empty);
            return;
        }
        if (!ValidateUtils.isPhoneNumber(phoneNum)) {
            view.showMessageRes(R.string.phone_number_error);
            return;
        }
        // Only the length is checked: the code must be exactly 4 characters, and its content is
        // not validated.
        if (TextUtils.isEmpty(vcode) || vcode.length() != 4) {
            view.showMessageRes(R.string.verify_code_error);
            return;
        }
        // The cast requires the injected view to be a Fragment; any other implementation throws
        // ClassCastException here.
        Subscription subscription = repository.login(phoneNum, vcode, ((Fragment)view).getContext())
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> onLoginStart())
                .doAfterTerminate(() -> onLoginEnd())
                .subscribe(
                        user -> onLoginSuccess(user),
                        e -> onLoginError(e)
                );
        subscriptions.add(subscription);

    }
    private void onLoginStart() {
        view.setLoadingVisible(false);
    }
    private void onLoginEnd() {
        view.onStart2();
    }
    /**
     * Sets the logged-in flag first, then the push alias from getUuid(), then the success message,
     * and finishes the activity last.
     */
    private void onLoginSuccess(UserEntity user) {
        repository.setLoggedIn(true);
        view.setPushAlias(user.getUuid());
        view.showMessageRes(R.string.login_success);
        view.finishActivity();
    }
    /**
     * Only a RequestError with return code 30002 skips the general handling; its message goes to
     * showForbidden and nothing is logged for it.
     */
    private void onLoginError(Throwable e) {
        if (e instanceof RequestError) {
            RequestError requestError = (RequestError) e;
            if (requestError.getReturnCode() == 30002) {
                view.showForbidden(requestError.getMsg());
                return;
            }
        }
        // Every other error is logged under the tag "dbg" before the shared handling.
        Log.e("dbg", e.toString());


        handleError(e, R.string.network_error, view);
    }
}
