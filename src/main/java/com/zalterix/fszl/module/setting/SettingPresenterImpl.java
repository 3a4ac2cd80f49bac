/*
 * Drives the settings screen. On start it shows the logout row for a logged-in user. logout sends
 * the repository request while toggling the view's loading state, then reports success or a
 * network error back to the view. clearSession wipes the local session and posts a command event.
 */
package com.zalterix.fszl.module.setting;

import anda.travel.utils.RxSchedulers;
import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.repository2.DataRepository;
import com.zalterix.fszl.message.CommandMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SettingPresenterImpl extends BasePresenter implements SettingContract.SettingPresenter {

  private final DataRepository dataManager;

  private SettingContract.SettingView view;

  @Inject
  SchedulerProvider preferences;

  @Inject
  public SettingPresenterImpl(SettingContract.SettingView view, DataRepository dataManager) {
    this.view = view;
    this.dataManager = dataManager;
  }

  @Override
  public void onStart2() {
    if (dataManager.isLoggedIn()) view.showLogout();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void logout() {
    // The subscription is added to the inherited subscriptions container. Loading is hidden after
    // both success and error.
    subscriptions.add(dataManager.requestLogout()
        .compose(RxSchedulers.ioToMain())
        .doOnSubscribe(this::showProgress)
        .doAfterTerminate(this::hideProgress)
        .subscribe(this::onSuccess, this::onError));
  }

  private void hideProgress() {
    view.setLoadingVisible(false);
  }

  private void showProgress() {
    view.setLoadingVisible(true);
  }

  /**
   * The response string is ignored, so any successful response counts as a completed logout.
   */
  private void onSuccess(String result) {
    view.onLogoutSuccess();
  }

  private void onError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view);
  }

  @Override
  public void clearSession() {
    dataManager.clearLocalSession();
    // Posts the command on the default EventBus so that other subscribers hear of the cleared
    // session. The numeric code is passed unchanged.
    EventBus.getDefault().post(new CommandMessage(101111));
  }
}
