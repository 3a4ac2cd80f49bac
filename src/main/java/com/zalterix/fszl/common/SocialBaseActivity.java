/*
 * A base activity that adds login gating, a screenshot overlay, push and relogin dialogs and
 * connectivity tracking to BaseActivity. onCreate locks portrait, registers with EventBus and the
 * activity stack, injects userManager, starts the network receiver and, unless a subclass opts
 * out, prepares the overlay. onDestroy undoes these steps. A screenshot listener, running between
 * onStart and onStop, shows the overlay 1.5 s after a shot and hides it 5 s later; its buttons
 * lead to feedback or sharing. onResume finishes any activity outside a fixed list when no token
 * is present.
 */
package com.zalterix.fszl.common;

import anda.travel.base.BaseActivity;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.AppManager;
import anda.travel.utils.DisplayUtils;
import anda.travel.utils.KeyboardUtils;
import anda.travel.utils.SchedulerProvider;
import anda.travel.utils.ScreenShotListenManager;
import anda.travel.utils.image.BitmapUtils;
import anda.travel.view.dialog.BaseDialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.message.CommandMessage;
import com.zalterix.fszl.message.RequestMessage;
import com.zalterix.fszl.module.ad.AdActivity;
import com.zalterix.fszl.module.car.viewpager.CarViewPagerActivity;
import com.zalterix.fszl.module.custom.feedback.FeedbackActivity;
import com.zalterix.fszl.module.guide.GuideActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.home.city.SelectCityActivity;
import com.zalterix.fszl.module.launch.LaunchActivity;
import com.zalterix.fszl.module.login.LoginActivity;
import com.zalterix.fszl.module.message.MessageCenterActivity;
import com.zalterix.fszl.module.network.detail.NetworkDetailActivity;
import com.zalterix.fszl.module.network.navi.SingleRouteCalculateActivity;
import com.zalterix.fszl.module.setting.SettingActivity;
import com.zalterix.fszl.network.ApiUrls;
import com.zalterix.fszl.service.socket.PushSystemMsg;
import com.zalterix.fszl.util.StatusBarUtils;
import com.zalterix.fszl.util.config.AppConfigManager;
import com.zalterix.fszl.util.config.ConfigLoader;
import com.zalterix.fszl.view.dialog.ConfirmDialog;
import com.zalterix.fszl.view.dialog.MessageDialog;
import com.zalterix.fszl.view.dialog.ShareDialog;
import com.bumptech.glide.Glide;
import com.socks.library.KLog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 需要登录的页面加上登录逻辑
 */
public class SocialBaseActivity extends BaseActivity {

  /**
   * Filled in onCreate through Application.getInstance().inject(this).
   * RetrofitRequestTool.getToken reads it to decide whether a token is present.
   */
  @Inject SchedulerProvider userManager;

  /**
   * Created while the activity is constructed on the main thread, so both overlay tasks run on the
   * main thread.
   */
  Handler handler = new Handler();

  private View snackbarView;
  private WindowManager.LayoutParams snackbarParams;
  private ImageView screenShotView;
  /**
   * File path of the latest accepted screenshot, set by showScreenShot and read by the overlay
   * image, feedback and share actions.
   */
  private String shareUrl;
  public ScreenShotListenManager networkMonitor;
  /**
   * Time of the last accepted screenshot, used for the 5 s quiet window; it starts at 0, so the
   * first shot always passes.
   */
  private long lastShareTime;

  public AppComponent getAppComponent() {
    return Application.getInstance();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    //锁死竖屏
    if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    EventBus.getDefault().register(this);

    AppManager.getAppManager().addActivity(this);
    // Injection must come before onResume and the click handlers, which read userManager through
    // getToken.
    Application.getInstance().inject(this);
    registerNetworkReceiver();
    //截屏后弹出反馈、分享浮层
    if (isSnackbarRequired()) {
      initSnackbar();
    }

    StatusBarUtils.setStatusBar(this, true);
  }

  private void initSnackbar() {
    snackbarView = LayoutInflater.from(this).inflate(R.layout.layout_snackbar_feedback, null);
    // Width fills the screen and height -2 is WRAP_CONTENT. The not-focusable and not-touch-modal
    // flags let touches outside the overlay reach the activity underneath.
    snackbarParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, -2, 0, 0, -2);
    snackbarParams.type = WindowManager.LayoutParams.TYPE_TOAST;
    snackbarParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    snackbarParams.gravity = Gravity.TOP;
    screenShotView = (ImageView) snackbarView.findViewById(R.id.img_screen_shot);
    snackbarView.findViewById(R.id.tv_feedback).setOnClickListener(this::onFeedbackClick);
    snackbarView.findViewById(R.id.tv_share).setOnClickListener(this::onShareClick);
    snackbarView.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);

    networkMonitor = ScreenShotListenManager.newInstance(this);
    // Called with the file path of each detected screenshot.
    networkMonitor.setListener(path -> showScreenShot(path));
  }

  private void onFeedbackClick(View v) {
    // Without a token, feedback goes to the login screen through dismissDialog, and the overlay
    // stays up.
    if (TextUtils.isEmpty(RetrofitRequestTool.getToken(userManager))) {
      dismissDialog();
      return;
    }
    hideSnackbar();
    FeedbackActivity.startWithScreenshot(this, shareUrl);
  }

  private void onShareClick(View v) {
    // The screenshot is decoded at screen size and, when the app_config_show_screen_shot_barcode
    // flag is set, merged with the share_foot drawable before being saved under "_sreenshot".
    String path = BitmapUtils.saveBitmap(getResources().getBoolean(R.bool.app_config_show_screen_shot_barcode)
        ? BitmapUtils.mergeBitmap(
            BitmapUtils.decodeSampledBitmap(shareUrl, DisplayUtils.getScreenWidth(this),
                DisplayUtils.getScreenHeight(this)),
            BitmapFactory.decodeResource(getResources(), R.drawable.share_foot))
        : BitmapUtils.decodeSampledBitmap(shareUrl, DisplayUtils.getScreenWidth(this),
            DisplayUtils.getScreenHeight(this)), "_sreenshot");
    // If the app config is not loaded yet, loading starts and the method returns with the overlay
    // still up, so a later tap can retry.
    if (AppConfigManager.getInstance().getConfig() == null) {
      ConfigLoader.getInstance().load(ApiUrls.getConfigUrl());
      return;
    }
    // The overlay is hidden only once the dialog is about to show.
    hideSnackbar();
    new ShareDialog(this).build().setShareInfo(false,
        getResources().getString(R.string.share_title),
        getResources().getString(R.string.share_content_order, "11"),
        AppConfigManager.getInstance().getConfig().getShareUrl(),
        path)
        .showDialog();
  }

  private void onCancelClick(View v) {
    hideSnackbar();
  }

  /**
   * Shots within 5 s of the last accepted one are dropped: shots at 0 s and 3 s show only the
   * first, and a shot at 6 s shows again.
   */
  private void showScreenShot(String url) {
    //连续截图5秒内不提示
    if (System.currentTimeMillis() - lastShareTime < 5000) {
      return;
    }
    lastShareTime = System.currentTimeMillis();
    shareUrl = url;
    showSnackbarDelayed();
  }

  private void showSnackbarDelayed() {
    // Removing the pending task first means a burst of calls shows the overlay once, 1.5 s after
    // the last call.
    handler.removeCallbacks(showSnackbarTask);
    handler.postDelayed(showSnackbarTask, 1500);
  }

  Runnable showSnackbarTask = new Runnable() {
    @Override
    public void run() {
      // Loads the screenshot into the overlay image, attaches the overlay to the window and
      // schedules hideSnackbarTask to run 5 s later.
      handler.removeCallbacks(showSnackbarTask);
      Glide.with(SocialBaseActivity.this).load(shareUrl).into(screenShotView);
      getWindowManager().addView(snackbarView, snackbarParams);
      handler.postDelayed(hideSnackbarTask, 5000);
    }
  };

  private void hideSnackbar() {
    // Cancels the pending auto-hide so it does not fire again after a manual hide.
    handler.removeCallbacks(hideSnackbarTask);
    if (snackbarView != null) {
      getWindowManager().removeView(snackbarView);
    }
  }

  Runnable hideSnackbarTask = () -> hideSnackbar();

  @Override
  protected void onStart() {
    super.onStart();
    // networkMonitor is null when isSnackbarRequired returned false, so the listener runs only for
    // activities with the overlay, and only while they are started.
    if (networkMonitor != null) {
      networkMonitor.startListen();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // With no token, only the listed classes may stay, and any other activity finishes itself on
    // resume. The match is by exact class name, so a subclass of a listed activity is not exempt.
    if (TextUtils.isEmpty(RetrofitRequestTool.getToken(userManager))) {
      // 未登录时只有以下页面可以停留
      if (getClass().getName().equals(MainActivity.class.getName())
              || getClass().getName().equals(SettingActivity.class.getName())
              || getClass().getName().equals(LoginActivity.class.getName())
              || getClass().getName().equals(H5Activity.class.getName())
              || getClass().getName().equals(MessageCenterActivity.class.getName())
              || getClass().getName().equals(SelectCityActivity.class.getName())
              || getClass().getName().equals(LaunchActivity.class.getName())
              || getClass().getName().equals(GuideActivity.class.getName())
              || getClass().getName().equals(AdActivity.class.getName())
              || getClass().getName().equals(CarViewPagerActivity.class.getName())
              || getClass().getName().equals(NetworkDetailActivity.class.getName())
              || getClass().getName().equals(SingleRouteCalculateActivity.class.getName())
              ) {
        return;
      }
      finish();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (networkMonitor != null) {
      networkMonitor.stopListen();
    }
  }

  @Override
  protected void onDestroy() {
    // Pending overlay tasks are cancelled, and an attached overlay is removed at once before
    // super.onDestroy, so no task touches the window after this point. The registrations made in
    // onCreate are then undone.
    KeyboardUtils.hideSoftInput(this);
    handler.removeCallbacks(showSnackbarTask);
    handler.removeCallbacks(hideSnackbarTask);
    if (snackbarView != null && snackbarView.getParent() != null) {
      getWindowManager().removeViewImmediate(snackbarView);
    }
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    AppManager.getAppManager().removeActivity(this);
    unregisterNetworkReceiver();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSocketEvent(RequestMessage msg) {
    if (msg.code == 901) {
      if (pushDialog != null && pushDialog.isShowing()) {
        pushDialog.dismiss();
      }
      if (AppManager.getAppManager().currentActivity().getClass() == getClass()) {
        PushSystemMsg pushSystemMsg = (PushSystemMsg) msg.data;
        if (pushSystemMsg != null && pushSystemMsg.getIsPopUps() != 2) {
          pushDialog = new MessageDialog(this,
                  pushSystemMsg.getTypeStr(),
                  pushSystemMsg.getContent(),
                  getString(R.string.continue_know));
          pushDialog.setConfirmClickListener(dialog -> dialog.dismiss());
          pushDialog.show();
        }
      }
    }
  }

  private MessageDialog pushDialog;

  private boolean reloginDialogShowing;

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserEvent(CommandMessage msg) {
    if (msg.code == 100) {
      if (reloginDialogShowing) {
        return;
      }
      if (AppManager.getAppManager().currentActivity().getClass() == getClass()) {
        reloginDialogShowing = true;
        new ConfirmDialog(this, "重新登录", "登录状态失效，请重新登录",
                getString(R.string.cancel), "重新登录")
                .setCancelClickListener(this::onReloginHome)
                .setConfirmClickListener(this::onReloginLogin)
                .show();
      }
    }
  }

  private void onReloginHome(BaseDialog d) {
    reloginDialogShowing = false;
    d.dismiss();
    MainActivity.start(this);
  }

  private void onReloginLogin(BaseDialog d) {
    reloginDialogShowing = false;
    d.dismiss();
    LoginActivity.start(this);
  }

  //==============================================================================================
  // 防多次点击
  //==============================================================================================

  private long lastClickTime;

  /**
   * Returns true when called within 400 ms of the previous call. The timestamp moves on every
   * call, and the first call returns false.
   */
  public boolean isFastClick() {
    long curTime = System.currentTimeMillis();
    long diffTime = curTime - lastClickTime;
    lastClickTime = System.currentTimeMillis();
    if (Math.abs(diffTime) <= 400) {
      return true;
    }
    return false;
  }

  /**
   * A subclass returns false to skip the overlay and the screenshot listener; networkMonitor then
   * stays null, and onStart and onStop skip it.
   */
  protected boolean isSnackbarRequired() {
    return true;
  }

  public boolean isLoginRequired() {
    return false;
  }

  //页面未结束时为true
  public boolean isActive() {
    return !isFinishing();
  }

  //请求结束时关闭加载框
  public void onStart2() {
    setLoadingVisible(false);
  }

  /**
   * Opens the login screen; onFeedbackClick calls it when no token is present.
   */
  public void dismissDialog() {
    LoginActivity.start(this);
  }

  public void onNetworkAvailable() {
  }

  public void onNetworkUnavailable() {
  }

  /**
   * Starts false, so the first available broadcast after registration fires onNetworkAvailable.
   */
  private boolean networkAvailable;

  public boolean isNetworkAvailable() {
    return networkAvailable;
  }

  private NetworkChangeReceiver networkReceiver;

  private void registerNetworkReceiver() {
    IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    networkReceiver = new NetworkChangeReceiver();
    registerReceiver(networkReceiver, filter);
  }

  private void unregisterNetworkReceiver() {
    unregisterReceiver(networkReceiver);
  }

  class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo ni = cm.getActiveNetworkInfo();
      if (ni != null && ni.isAvailable()) {
        KLog.e("网络可用");
        // Only a change from unavailable to available fires this hook, while the unavailable hook
        // fires on every broadcast without a usable network.
        if (!networkAvailable) {
          onNetworkAvailable();
        }
        networkAvailable = true;
      } else {
        KLog.e("网络不可用");
        onNetworkUnavailable();
        networkAvailable = false;
      }
    }
  }
}
