/*
 * Turns three repository calls into view updates: loadUserInfo renders the user, startFaceVerify
 * fetches a token that starts face recognition, and refreshVerifyState reports back through
 * initSnackbar. Each call adds its subscription to the inherited subscriptions and applies
 * RxSchedulers.applySchedulers. Load errors show RequestError's message or network_error; the
 * other two go to handleError.
 */
package com.zalterix.fszl.module.userinfo;

import anda.travel.network.RequestError;
import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

/**
 * 用户页面管理
 */

public class UserInfoPresenter extends BasePresenter implements UserInfoContract.Presenter {

	private UserInfoContract.View2 view;
	private DataRepository dataManager;

	@javax.inject.Inject
	public UserInfoPresenter(UserInfoContract.View2 view, DataRepository dataManager) {
		this.view = view;
		this.dataManager = dataManager;
	}

	@Override
	public void loadUserInfo() {
		// doAfterTerminate runs after either showUserInfo or showLoadError, so onStart2 is reached
		// on success and failure alike.
		subscriptions.add(dataManager.getUserInfo()
				.compose(RxSchedulers.applySchedulers())
				.doOnSubscribe(this::hideUserInfoLoading)
				.doAfterTerminate(this::dismissUserInfoLoading)
				.subscribe(this::showUserInfo, this::showLoadError));
	}

	private void hideUserInfoLoading() {
		// The load starts with the loading indicator hidden, whereas startFaceVerify shows it.
		view.setLoadingVisible(false);
	}

	private void dismissUserInfoLoading() {
		view.onStart2();
	}

	private void showUserInfo(UserEntity entity) {
		view.showUserInfo(entity);
	}

	private void showLoadError(Throwable e) {
		// Only a RequestError carries a server message. Any other Throwable, such as a timeout,
		// shows network_error.
		if (e instanceof RequestError) {
			RequestError error = (RequestError) e;
			view.showMessage(error.getMsg());
		} else {
			view.showMessageRes(R.string.network_error);
		}
	}

	@Override
	public void startFaceVerify() {
		subscriptions.add(dataManager.getVerifyToken()
				.compose(RxSchedulers.applySchedulers())
				.doOnSubscribe(this::showFaceLoading)
				.doAfterTerminate(this::dismissFaceLoading)
				.subscribe(this::showFaceAuditMessage, this::showFaceError));
	}

	private void showFaceLoading() {
		view.setLoadingVisible(true);
	}

	private void dismissFaceLoading() {
		view.onStart2();
	}

	private void showFaceAuditMessage(String token) {
		view.showScreenShot(token);
	}

	private void showFaceError(Throwable e) {
		handleError(e, R.string.network_error, view);
	}

	@Override
	public void refreshVerifyState() {
		subscriptions.add(dataManager.updateVerifyStatus()
				.compose(RxSchedulers.applySchedulers())
				.subscribe(
						this::showVerifyResultForStatus,
						this::showVerifyError));
	}

	/**
	 * The status string is not read; any success triggers initSnackbar.
	 */
	private void showVerifyResultForStatus(String status) {
		view.initSnackbar();
	}

	private void showVerifyError(Throwable e) {
		handleError(e, R.string.network_error, view);
	}
}
