/*
 * Runs the settings screen. On attach it injects itself through SettingComponentImpl, and on each
 * resume it lets the presenter decide whether to show the logout row. Row clicks check for
 * upgrades, open the legal page, open the about screen or confirm logout. Logout goes through the
 * presenter, which calls back onLogoutSuccess to clear the session, open MainActivity and reset
 * two stored keys. The upgrade subscription is owned here, while the logout subscription belongs
 * to the presenter.
 */
package com.zalterix.fszl.module.setting;

import anda.travel.utils.DeviceUtils;
import anda.travel.utils.RxSchedulers;
import anda.travel.utils.SchedulerProvider;
import anda.travel.utils.UpdateUtils;
import anda.travel.view.dialog.BaseDialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.constant.HelpTopic;
import com.zalterix.fszl.data.entity_old.UpgradeEntity;
import com.zalterix.fszl.data.repository2.DataRepository;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.util.manager.AppConfigManager;
import com.zalterix.fszl.util.manager.DownloadManager;
import com.zalterix.fszl.view.dialog.ConfirmDialog;
import com.zalterix.fszl.view.dialog.MessageDialog;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * 功能：设置fragment
 */

public class SettingFragment extends BaseNetworkFragment implements SettingContract.SettingView {

  @Inject
  SettingPresenterImpl presenter;

  @Inject
  DataRepository dataManager;

  @Inject
  SchedulerProvider preferences;

  @BindView(R.id.ll_logout)
  LinearLayout llLogout;


  private CompositeSubscription subscription;

  public static SettingFragment newInstance() {
    Bundle args = new Bundle();
    SettingFragment fragment = new SettingFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_setting, container, false);
    ButterKnife.bind(this, view);
    rootView = view;
    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection happens in onAttach, before onResume uses the presenter. The fragment passes
    // itself to SettingModule as the view that the presenter will call back.
    SettingComponentImpl.builder()
        .setAppComponent(Application.getInstance())
        .setModule(new SettingModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so the logout row is shown whenever the repository reports a logged-in
    // user. Nothing here hides it again.
    presenter.onStart2();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.onStop();
  }
  @OnClick({R.id.ll_update, R.id.ll_rules, R.id.ll_about, R.id.ll_logout})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_logout:
        confirmLogout();
        break;
      case R.id.ll_update:
        checkUpgrade();
        break;
      // When no legal config is loaded, this tap does nothing.
      case R.id.ll_rules:
        // 法律法规
        if(AppConfigManager.getInstance().getLegalConfig()!=null)
          H5Activity.start(getContext(), HelpTopic.LEGAL_PROVISIONS,AppConfigManager.getInstance().getLegalConfig().getUrl());
        break;
      case R.id.ll_about:
        AboutActivity.start(getContext());
        break;
      default:
    }
  }

  private void checkUpgrade() {
    // Cancelling the previous check means that only the most recent request can open an update
    // dialog.
    if (subscription != null) {
      subscription.unsubscribe();
    }
    subscription = new CompositeSubscription();
    // The installed version code is sent as a string, so code 42 goes up as "42". Errors are only
    // printed.
    subscription.add(dataManager.checkUpgrade(
        DeviceUtils.getVersionCode(getActivity()) + "")
        .compose(RxSchedulers.ioToMain())
        .subscribe(this::showUpdateDialog, Throwable::printStackTrace));
  }

  public void showUpdateDialog(UpgradeEntity result) {
    // There are three outcomes. With no update, a message says the app is up to date. When isUsed
    // is false, a single-button dialog appears that cannot be cancelled. Otherwise the user may
    // postpone. An empty or null title falls back to the default heading.
    if (result.isUpdate()) {
      if (!result.isUsed()) {
        new MessageDialog(getContext(),
            TextUtils.isEmpty(result.getUpdTitle()) ? "版本更新" : result.getUpdTitle(),
            result.getUpdContent(),
            "立即升级")
            .onConfirm(dialog -> startUpgrade(result, dialog))
            .cancelable(false)
            .show();

      } else {
        new ConfirmDialog(getContext(),
            TextUtils.isEmpty(result.getUpdTitle()) ? "版本更新" : result.getUpdTitle(),
            result.getUpdContent(),
            "暂不升级",
            "立即升级")
            .onCancel(BaseDialog::close)
            .onConfirm(dialog -> confirmUpgrade(result, dialog))
            .cancelable(false)
            .show();

      }
    } else {
      showMessage("已是最新版!");
    }
  }

  private void startUpgrade(UpgradeEntity result, BaseDialog dialog) {
    // An empty update URL skips both the download and the record, but the dialog still closes. The
    // file size is multiplied by 1024 before it is passed on, so 300 becomes 307200.
    if (!result.getUpdUrl().isEmpty()) {
      DownloadManager.getInstance()
          .download(getActivity(),
              result.getFileSize() * 1024,
              result.getUpdUrl());
      UpdateUtils.recordUpdate(getContext().getApplicationContext());
    }
    dialog.close();
  }

  private void confirmUpgrade(UpgradeEntity result, BaseDialog dialog) {
    // Takes the same steps as startUpgrade and is reached from the dialog that offers postponing.
    if (!result.getUpdUrl().isEmpty()) {
      DownloadManager.getInstance()
          .download(getActivity(),
              result.getFileSize() * 1024,
              result.getUpdUrl());
      UpdateUtils.recordUpdate(getContext().getApplicationContext());
    }
    dialog.close();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops a pending upgrade check so that its result cannot reach a destroyed fragment.
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  private void confirmLogout() {
    // Confirming sends the logout request; onLogoutSuccess then clears the local state.
    new ConfirmDialog(getContext(), getString(R.string.logout), getString(R.string.sure_logout))
        .onConfirm(dialog -> logoutAndDismiss(dialog))
        .onCancel(BaseDialog::close)
        .show();
  }

  /**
   * The dialog is dismissed right away. The request's progress and result come back through
   * setLoadingVisible and onLogoutSuccess.
   */
  private void logoutAndDismiss(BaseDialog dialog) {
    presenter.logout();
    dialog.dismiss();
  }

  @Override
  public void showLogout() {
    llLogout.setVisibility(View.VISIBLE);
  }

  @Override
  public void onLogoutSuccess() {
    showMessageRes(R.string.logout_success);
    llLogout.setVisibility(View.GONE);
    // The local session is cleared before MainActivity is started, and the two stored keys are
    // reset to empty strings after that.
    presenter.clearSession();


    MainActivity.start(getActivity());
    preferences.put("KEY_TEL_SUCCESS", "");
    preferences.put("KEY_TEL_PROCESS", "");
  }
}
