/*
 * Loads the user's profile into the view, and carries out avatar uploads and profile saves through
 * the repository. Every request is added to the inherited subscriptions and run through
 * applySchedulers, and errors go to handleError with a network error message. A successful save
 * tells the view and then flags the repository for refresh.
 */
package com.zalterix.fszl.module.userinfo.editinfo;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class PersonPresenter extends BasePresenter implements PersonContract.Presenter {

    private PersonContract.View2 view;
    private DataRepository repository;

    @Inject
    public PersonPresenter(PersonContract.View2 view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void start() {

    }

    @Override
    public void onStart2() {
        loadUserInfo(false);
    }

    //用户信息获取完成
    private void onUserInfoLoaded(UserEntity data) {
        view.showUserInfo(data);
    }

    public void stop() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void uploadAvatar(String avatar) {
        // The URL returned by the upload goes to the view, which adds it to the save map and calls
        // saveInfo, so the upload and the save run one after the other.
        subscriptions.add(repository.uploadAvatar(avatar)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::onUploadStart)
                .doAfterTerminate(this::onUploadEnd)
                .subscribe(this::onAvatarUploaded, this::onUploadError));
    }

    private void onUploadStart() {
        view.setLoadingVisible(false);
    }

    private void onUploadEnd() {
        view.onStart2();
    }

    private void onAvatarUploaded(String info) {
        view.onAvatarUploaded(info);
    }

    private void onUploadError(Throwable t) {
        handleError(t, R.string.network_error, view);
        t.printStackTrace();
    }

    @Override
    public void saveInfo(HashMap<String, Object> map) {
        subscriptions.add(repository.updateUserInfo(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onSaveSuccess, this::onSaveError));
    }

    private void onSaveSuccess(String info) {
        view.onSaveSuccess();
        repository.setNeedRefresh(true);
    }

    private void onSaveError(Throwable t) {
        handleError(t, R.string.network_error, view);
    }

    @Override
    public void loadUserInfo(boolean refresh) {
        // A non-refresh load only runs while firstSubscribe is true. A refresh always runs and
        // reads refreshUserInfo instead of getUserInfo, and the start and end hooks act only for a
        // refresh.
        if (refresh || firstSubscribe) {
            Observable<UserEntity> observable = refresh ? repository.refreshUserInfo() : repository.getUserInfo();
            subscriptions.add(observable.compose(RxSchedulers.applySchedulers())
                    .doOnSubscribe(() -> this.onLoadStart(refresh))
                    .doAfterTerminate(() -> this.onLoadEnd(refresh))
                    .subscribe(this::onUserInfoLoaded, this::onLoadError));
        }
    }

    private void onLoadStart(boolean refresh) {
        if (refresh) view.setLoadingVisible(false);
    }

    private void onLoadEnd(boolean refresh) {
        if (refresh) view.onStart2();
    }

    private void onLoadError(Throwable t) {
        handleError(t, R.string.network_error, view);
    }
}
