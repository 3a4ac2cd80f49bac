/*
 * Home screen with a drawer menu, a header that shows either the city or an order-state label, and
 * a map container holding either the home map fragment or an order map fragment. HomePresenter
 * drives it through the View2 methods, which show the city, switch the map, set the order label
 * and raise dialogs for unpaid or unfinished orders. EventBus ResponseMessage events update the
 * city name or ask the presenter to refresh. isHomeMapShown records which fragment the container
 * holds and changes together with each replaceFragment call. onCreate injects and binds views
 * before any presenter call or fragment work.
 */
package com.zalterix.fszl.module.home;

import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SchedulerProvider;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.dialog.BaseDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity.ADEntity;
import com.zalterix.fszl.data.entity.CityEntity;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.message.ActionMessage;
import com.zalterix.fszl.message.ResponseMessage;
import com.zalterix.fszl.module.ad.AdActivity;
import com.zalterix.fszl.module.home.city.SelectCityActivity;
import com.zalterix.fszl.module.home.homemap.HomeMapControlFragment;
import com.zalterix.fszl.module.home.menu.MenuFragment;
import com.zalterix.fszl.module.message.MessageCenterActivity;
import com.zalterix.fszl.module.order.orderinfo.OrderDetailActivity;
import com.zalterix.fszl.module.order.ordermap.OrderMapFragment;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.util.LocationUtils2;
import com.zalterix.fszl.util.StatusBarUtils;
import com.zalterix.fszl.view.dialog.ConfirmDialog;
import com.zalterix.fszl.view.dialog.MessageDialog;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class MainActivity extends SocialBaseActivity implements HomeContract.View2 {

    @BindView(R.id.dl_main)
    DrawerLayout mDlMain;
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tx_head_title)
    TextView txHeadTitle;
    @BindView(R.id.tv_home_city)
    TextView tvHomeCity;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.img_head_right)
    ImageView imgHeadRight;
    @BindView(R.id.fl_map_container)
    FrameLayout flMapContainer;
    @BindView(R.id.fl_home_car_container)
    FrameLayout flHomeCarContainer;
    @BindView(R.id.rl_header_view)
    RelativeLayout rlHeaderView;

    private MenuFragment menuFragment;
    private HomeMapControlFragment homeMapFragment;
    private OrderMapFragment orderMapFragment;

    /**
     * Both dialogs are kept so that a replacement can dismiss the previous one and onDestroy can
     * dismiss whatever is still open.
     */
    private BaseDialog unpaidOrderDialog;
    private BaseDialog unfinishedOrderDialog;
    
    @Inject
    HomePresenter presenter;

    @Inject
    SchedulerProvider preferences;

    /**
     * True while fl_map_container holds homeMapFragment; showScreenShot sets it false and
     * hideSnackbar sets it true.
     */
    boolean isHomeMapShown = true;

    /**
     * context must be an Activity, because it is cast to set a zero transition animation after
     * starting.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Works like start but also puts the order and network values as extras under KEY_ORDER_VO and
     * KEY_NETWORK_VO.
     */
    public static void startWithOrder(Context context, OrderVO orderVO,NetworkVO networkVO) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("KEY_ORDER_VO", orderVO);
        intent.putExtra("KEY_NETWORK_VO", networkVO);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setFormat(PixelFormat.TRANSLUCENT);

        setContentView(R.layout.activity_main);

        // Injection comes before any use of presenter or preferences below; HomeModule(this) makes
        // this activity the presenter's view.
        DaggerMainComponent.builder()
                .appComponent(Application.getInstance())
                .homeModule(new HomeModule(this)).build().inject(this);

        // Binds after setContentView so the ids exist; registerNetworkReceiver needs mDlMain.
        ButterKnife.bind(this);

        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.tab_color));

        registerNetworkReceiver();
        // onStart2 runs before initData; onDestroy later calls onStop.
        presenter.onStart2();
        presenter.initData();
        // 长连接服务：登录后由其定时任务建立连接
        com.zalterix.fszl.service.socket.SocketService.startIfNotRunning(this);
        // 应用配置（分享地址、法律条款、关于我们），未加载时加载
        if (com.zalterix.fszl.util.config.AppConfigManager.getInstance().getConfig() == null) {
            com.zalterix.fszl.util.config.ConfigLoader.getInstance().load(com.zalterix.fszl.network.ApiUrls.getConfigUrl());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Order state is refreshed only when a token is present; the drawer is closed either way.
        if (!TextUtils.isEmpty(RetrofitRequestTool.getToken(preferences))) {
            presenter.refreshOrderState();
        }

        OrderVO orderVO = intent.getParcelableExtra("KEY_ORDER_VO");

        // 隐藏侧边栏
        if (mDlMain != null) {
            mDlMain.closeDrawers();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without a token, hideSnackbar hides the order label and puts the home map back in the
        // container.
        if (!TextUtils.isEmpty(RetrofitRequestTool.getToken(preferences))) {
            presenter.refreshOrderState();
        } else {
            hideSnackbar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.onStop();
        // Dismissing here keeps a shown dialog from outliving the destroyed activity's window.
        if (unpaidOrderDialog != null) {
            unpaidOrderDialog.dismiss();
        }
        if (unfinishedOrderDialog != null) {
            unfinishedOrderDialog.dismiss();
        }
    }

    private void registerNetworkReceiver() {
        // Each fragment is created and added only when its field is null, so a second call adds no
        // duplicates.
        if (menuFragment == null) {
            menuFragment = MenuFragment.registerNetworkReceiver();
            addFragment(R.id.fl_menu_container, menuFragment);
        }

        if (homeMapFragment == null) {
            homeMapFragment = HomeMapControlFragment.newInstance();
            addFragment(R.id.fl_map_container, homeMapFragment);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mDlMain.setFitsSystemWindows(false);
            mDlMain.setClipToPadding(false);
        }

        // Finishes by showing the location prompt when location is off.
        unregisterNetworkReceiver();
    }

    /**
     * 定位服务未开启时弹框提示去设置
     */
    private void unregisterNetworkReceiver() {
        // Shown only when LocationUtils2 reports location as disabled. The dialog can be
        // cancelled, "暂不开启" only dismisses it, and "去设置" goes to onReloginLogin.
        if (!LocationUtils2.isLocationEnabled(this)) {
            ConfirmDialog dialog = new ConfirmDialog(this, null,
                    "打开GPS、WLAN和移动网络提升定位精准度，现在开启？", "暂不开启", "去设置");

            dialog.cancelable(true)
                    .setNegativeListener(BaseDialog::dismiss)
                    .setPositiveListener(this::onReloginLogin)
                    .show();
        }
    }

    private void onReloginLogin(BaseDialog dialog) {
        dialog.dismiss();

        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Opens the system location settings screen with request code 0.
        startActivityForResult(intent, 0);
    }

    public void initSnackbar() {
        mDlMain.openDrawer(Gravity.START);
    }

    @OnClick({R.id.img_head_left, R.id.tx_head_title, R.id.tv_home_city, R.id.img_head_right})
    public void onViewClicked(View view) {
        // The title view is routed here too, but it reaches default and triggers nothing.
        switch (view.getId()) {
            case R.id.img_head_left:
                mDlMain.openDrawer(Gravity.START);//显示侧栏
                break;

            case R.id.tv_home_city:
                SelectCityActivity.start(this);
                break;

            case R.id.img_head_right:
                MessageCenterActivity.start(this);
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Relies on homeMapFragment, which onCreate creates, so the fragment is non-null after
     * onCreate.
     */
    public Observable<String> showSnackbarDelayed() {
       return homeMapFragment.getCenterObservable();
    }

    @Override
    public void showCity(CityEntity cityEntity) {
        // The label always shows the new city, but the home map receives it only while it is the
        // fragment in the container.
        tvHomeCity.setText(cityEntity.getName());
        if (isHomeMapShown) {
            homeMapFragment.setCity(cityEntity);
        }
    }

    @Override
    public void showScreenShot(String uuid) {
        // Each call creates a new order map. It replaces the container contents only when the home
        // map is shown; otherwise the order map already in place stays and isHomeMapShown is
        // unchanged.
        orderMapFragment = OrderMapFragment.newInstance(uuid);

        if (isHomeMapShown) {
            replaceFragment(R.id.fl_map_container, orderMapFragment);
            isHomeMapShown = false;
        }
    }

    @Override
    public void hideSnackbar() {
        // State 0 takes the default branch: the order label is hidden and the city is shown.
        updateOrderState(0);

        // Recreated when missing so the swap below always has a fragment.
        if (homeMapFragment == null) {
            homeMapFragment = HomeMapControlFragment.newInstance();
        }

        if (!isHomeMapShown) {
            replaceFragment(R.id.fl_map_container, homeMapFragment);
            isHomeMapShown = true;

            // 切回首页地图后延迟发送事件
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 1000 ms after the swap, on the main thread where the Handler was
                    // created.
                    EventBus.getDefault().post(new ActionMessage(100));
                }
            }, 1000);
        }
    }

    @Override
    public void showUnpaidOrder(OrderEntity orderEntity) {
        // Only one unpaid dialog exists at a time: the previous one is dismissed before the field
        // is replaced.
        if (unpaidOrderDialog != null) {
            unpaidOrderDialog.dismiss();
        }

        // The positive button opens OrderDetailActivity for this order and closes the dialog; the
        // negative button only closes it.
        unpaidOrderDialog = new ConfirmDialog(this, "订单未支付",
                getString(R.string.dialog_title_has_paying_order),
                getString(R.string.continue_know), getString(R.string.continue_pay))
                .setPositiveListener((dialog) -> onUnpaidOrderConfirmed(orderEntity, dialog))
                .setNegativeListener(BaseDialog::close);

        unpaidOrderDialog.show();
    }

    private void onUnpaidOrderConfirmed(OrderEntity orderEntity, BaseDialog dialog) {
        OrderDetailActivity.startWithOrder(this, OrderVO.createFrom(orderEntity));
        dialog.close();
    }

    @Override
    public void showUnfinishedOrder(OrderEntity orderEntity) {
        // A null order shows nothing.
        if (orderEntity != null) {
            StringBuilder tips = new StringBuilder();
            tips.append("您有订单还未完成：");
            tips.append(TimeFormatter.format(orderEntity.getCreateTime(), "MM月dd日"));
            tips.append("，")
                    .append(orderEntity.getVehicleInfo().getVehicleNo())
                    .append("，");
            // payStatus is tested first. Example: payStatus 300 with orderStatus 200 appends
            // "待支付". orderStatus 100 or 200 matters only otherwise, and any other pair appends no
            // status. getVehicleInfo() must be non-null.
            if (orderEntity.getPayStatus() == 300) {
                tips.append("待支付");
            } else if (orderEntity.getOrderStatus() == 100) {
                tips.append("待取车");
            } else if (orderEntity.getOrderStatus() == 200) {
                tips.append("行程中");
            }

            // The old dialog is dismissed only if it is still showing when the field is
            // overwritten.
            if (unfinishedOrderDialog != null && unfinishedOrderDialog.isShowing()) {
                unfinishedOrderDialog.dismiss();
            }

            unfinishedOrderDialog = new MessageDialog(this, "订单未完成",
                    tips.toString(), "查看订单")
                    .setPositiveListener((dialog) -> onUnfinishedOrderConfirmed(orderEntity, dialog));
            unfinishedOrderDialog.show();
        }
    }

    private void onUnfinishedOrderConfirmed(OrderEntity orderEntity, BaseDialog dialog) {
        dialog.close();

        // Turns off the presenter's order check before leaving the prompt, then uses the same
        // payStatus 300 test as the tip text: that case goes to order detail, and anything else
        // swaps in the order map for this uuid.
        presenter.setOrderCheckEnabled(false);
        if (orderEntity.getPayStatus() == 300) {
            OrderDetailActivity.startWithOrder(this, OrderVO.createFrom(orderEntity));
        } else {
            showScreenShot(orderEntity.getUuid());
        }
    }

    @Override
    public void updateOrderState(int state) {
        // 100 and 200 show the order label with its text and hide the city; any other value,
        // including the 0 from hideSnackbar, shows the city instead.
        switch (state) {
            case 100:
                tvOrderState.setVisibility(View.VISIBLE);
                tvOrderState.setText("待取车");
                tvHomeCity.setVisibility(View.GONE);
                break;
            case 200:
                tvOrderState.setVisibility(View.VISIBLE);
                tvOrderState.setText("行程中");
                tvHomeCity.setVisibility(View.GONE);
                break;
            default:
                tvOrderState.setVisibility(View.GONE);
                tvHomeCity.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showAds(ArrayList<ADEntity> mADData) {
         // AdActivity opens only for a non-null, non-empty list.
         if(mADData!=null && mADData.size()>0) {
             AdActivity.start(this, mADData);
         }
    }

    /**
     * Delivered on the main thread, so views are touched directly; codes other than 3000 and 6000
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(ResponseMessage message) {
        switch (message.code) {
            // 城市名称变化
            case 3000:
                // The city label updates only while the home map is shown and data is present;
                // data must be a String or the cast throws.
                if(isHomeMapShown && message.data!=null) {
                    tvHomeCity.setText((String) message.data);
                }
                break;
            // 刷新订单状态
            case 6000:
                presenter.refreshOrderState();
                break;
        }
    }

}
