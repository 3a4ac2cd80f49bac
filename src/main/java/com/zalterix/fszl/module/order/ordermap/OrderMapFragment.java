/*
 * Shows the current order on a map screen and switches between a waiting panel and an ongoing
 * panel according to the order handed to handleOrder. onCreateView builds the two holders, reads
 * the order uuid from the arguments and issues the first load. onResume reloads the order and
 * starts a 10-second polling loop through run, and onPause cancels that loop. The interface
 * callbacks update the header text, icons and holders. Clicks open branch lists, branch details,
 * route planning, support and exception screens.
 */
package com.zalterix.fszl.module.order.ordermap;

import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SchedulerProvider;
import anda.travel.view.dialog.BaseDialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.anda.SweetAlert.SweetAlertDialog;

import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.OrderNetworkEntity;
import com.zalterix.fszl.module.custom.CustomActivity;
import com.zalterix.fszl.module.exception.ExceptionActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.home.map.MapFragment;
import com.zalterix.fszl.module.network.detail.NetworkDetailActivity;
import com.zalterix.fszl.module.network.list.NetworkListActivity;
import com.zalterix.fszl.module.network.navi.SingleRouteCalculateActivity;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.view.dialog.MessageDialog;

import javax.inject.Inject;

public class OrderMapFragment extends BaseNetworkFragment implements OrderMapContract.Presenter, Runnable {

    @Inject
    OrderMapPresenter presenter;

    private MapFragment mapFragment;

    @BindView(R.id.tv_network_name)
    TextView tvNetworkName;
    @BindView(R.id.tv_network_distance)
    TextView tvNetworkDistance;
    @BindView(R.id.ic_search)
    ImageView icSearch;
    @BindView(R.id.ic_navigation)
    ImageView icNavigation;

    Unbinder unbinder;
    @Inject
    SchedulerProvider session;

    /**
     * waitHolder and ongoingHolder are created in onCreateView and stay for the fragment's view
     * lifetime.
     */
    private OrderWaitHolder waitHolder;
    private OrderOngoingHolder ongoingHolder;
    /**
     * Session-derived uuid from RetrofitRequestTool, passed to both holders. It is separate from
     * orderUuid, which comes from the fragment arguments.
     */
    private String uuid;
    /**
     * Latest order delivered to handleOrder. It is null until the first delivery, which is why the
     * click and polling paths check it.
     */
    private OrderVO order;
    private SweetAlertDialog progressDialog;
    /**
     * Runs this fragment's run method on a 10-second delay. Each tick posts itself again.
     */
    Handler pollHandler = new Handler();

    private Handler mainHandler = new Handler();
    /**
     * 为 true 时订单取消提示尚未弹出
     */
    private boolean cancelNoticeShown = true;


    private String orderUuid;

    /**
     * The uuid is stored under KEY_ORDER_UUID, which onCreateView reads back. A fragment created
     * without these arguments would fail there.
     */
    public static OrderMapFragment newInstance(String uuid) {
        Bundle bundle = new Bundle();
        OrderMapFragment fragment = new OrderMapFragment();
        bundle.putString("KEY_ORDER_UUID", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragement_order_map, container, false);
        mapFragment = (MapFragment) getChildFragmentManager().findFragmentById(R.id.mapFragment);
        uuid = RetrofitRequestTool.getUuid(session);
        // Both holders receive the injected presenter. onAttach runs before onCreateView, so the
        // presenter is set by this point.
        waitHolder = new OrderWaitHolder(rootView.findViewById(R.id.ll_order_wait), presenter, this, uuid);
        ongoingHolder = new OrderOngoingHolder(rootView.findViewById(R.id.ll_order_ongoing), presenter, this, uuid);
        presenter.onStart2();
        orderUuid = getArguments().getString("KEY_ORDER_UUID");

        // The first load is issued before ButterKnife binds the header views below, so handleOrder
        // depends on its result arriving after onCreateView returns.
        presenter.loadOrder(orderUuid);
        registerNetworkReceiver();
        // Fields marked @BindView stay null until this line runs.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the counter makes the every-third-tick reload in run count from this resume.
        pollCount = 0;
        // The reload and the polling start only when a token is present. Without one, the screen
        // stays as loaded in onCreateView.
        if (!TextUtils.isEmpty(RetrofitRequestTool.getToken(session))) {
            presenter.setOrderUuid(orderUuid);
            // 回到本页（拍照、选还车网点后）重新加载订单
            presenter.loadOrder(orderUuid);
            // The first poll tick comes 10 seconds after resume.
            pollHandler.postDelayed(this, 10 * 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // run reposts itself on every tick, so removing the pending callback here is what stops
        // the loop.
        pollHandler.removeCallbacks(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the component with this fragment as the module argument and injects presenter and
        // session. This must happen before onCreateView uses them.
        OrderMapComponentImpl.builder()
                .appComponent(Application.getInstance())
                .orderMapModule(new OrderMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped before the bindings are cleared. After unbind the header view
        // fields are null.
        presenter.onStop();
        unbinder.unbind();
    }

    @Override
    public void onTip(String tip) {
        // A new dialog is created on each call. loadOrder dismisses only the most recent one, so
        // loadOrder must follow an onTip call, because progressDialog is null until then.
        progressDialog = new SweetAlertDialog(getContext(), 5);
        progressDialog.getProgressHelper().setBarColor(ContextCompat.getColor(getContext(), R.color.primary_color));
        progressDialog.setCancelable(false);
        progressDialog.setTitleText(tip);
        progressDialog.show();
    }

    @Override
    public void loadOrder() {
        progressDialog.dismiss();

    }

    @Override
    public void handleOrder(OrderVO order) {
        ((MainActivity) getActivity()).updateOrderState(order.getOrderStatus());
        this.order = order;
        // A payStatus of 300 overrides orderStatus: both clocks stop and both panels hide,
        // whatever the status is.
        if (300.0 == order.getPayStatus()) {
            presenter.stopCountdown();
            presenter.stopTimer();
            waitHolder.setWaitVisible(false);
            ongoingHolder.setVisible(false);
        } else {
            switch (order.getOrderStatus()) {
                // Status 100 shows the wait panel, starts the countdown from timeRemaining and
                // hides the search icon. The fetch branch name and details are loaded only when a
                // fetch branch exists.
                case 100:
                    //等车
                    if (order.getFetchBranch() != null) {
                        onPhone(order.getFetchBranch().getName());
                        presenter.loadNetworkDetail(order.getFetchBranch().getUuid());
                    }
                    waitHolder.setWaitVisible(true);
                    ongoingHolder.setVisible(false);

                    waitHolder.bindOrder(order);
                    presenter.startCountdown(order.getTimeRemaining());

                    icSearch.setVisibility(View.GONE);
                    break;
                // Status 200 shows the ongoing panel and starts the use timer. A branch already
                // held by the presenter keeps driving the header, and only the distance is
                // re-shown. Otherwise the header falls back to the order's return branch. The
                // countdown is stopped in case the order has just left status 100.
                case 200:
                    //用车中
                    waitHolder.setWaitVisible(false);
                    ongoingHolder.setVisible(true);

                    ongoingHolder.bindOrder(order);
                    presenter.startTimer(order.getUseCarTime());

                    presenter.setOrderUuid(order.getUuid());
                    if (presenter.getBranch() == null) {
                        handleNetwork(this.order.getReturnBranch());
                    } else {
                        tvNetworkDistance.setVisibility(View.VISIBLE);
                    }
                    presenter.stopCountdown();
                    presenter.refreshMap();
                    break;
                // Any other status stops both clocks, hides both panels and hides the activity's
                // snackbar.
                default:
                    presenter.stopCountdown();
                    presenter.stopTimer();
                    waitHolder.setWaitVisible(false);
                    ongoingHolder.setVisible(false);
                    //隐藏snackbar
                    ((MainActivity) getActivity()).hideSnackbar();
                    break;
            }
        }
    }

    @Override
    public void handleNetwork(OrderNetworkEntity orderNetworkEntity) {
        // A branch counts as chosen only when its uuid is non-empty, so an entity with an empty
        // uuid takes the else path. In the else path the later GONE calls win, which leaves both
        // icons and the distance hidden.
        if (orderNetworkEntity != null && !TextUtils.isEmpty(orderNetworkEntity.getUuid())) {
            //选择了网点
            onPhone(orderNetworkEntity.getName());
            tvNetworkDistance.setVisibility(View.VISIBLE);
            icSearch.setVisibility(View.VISIBLE);
            icNavigation.setVisibility(View.VISIBLE);
        } else {
            //未选择网点
            icSearch.setVisibility(View.VISIBLE);
            icNavigation.setVisibility(View.VISIBLE);
            tvNetworkName.setText("请设置还车网点");
            icSearch.setVisibility(View.GONE);
            icNavigation.setVisibility(View.GONE);
            tvNetworkDistance.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStatus(String formatDistance) {
        tvNetworkDistance.setText(formatDistance);
    }

    @Override
    public void onPhone(String name) {
        tvNetworkName.setText(String.format("网点：%s", name));
    }

    @Override
    public void planRoute(LatLng fromLatLng, LatLng toLatLng) {
        // The last argument is true only for status 100. order must already be loaded.
        SingleRouteCalculateActivity.start(getContext(), fromLatLng, toLatLng, order.getOrderStatus() == 100);
    }

    @Override
    public void onCountDown(int minute) {
        waitHolder.setCountDown(minute);
    }

    @Override
    public void onWaitTime(long useCarTime) {
        ongoingHolder.showUseCarTime(useCarTime);
    }

    @Override
    public void onCancel() {
        // The flag is flipped before the dialog is built, so a second onCancel arriving while the
        // dialog is open does not stack another one.
        if (cancelNoticeShown) {
            cancelNoticeShown = false;

            new MessageDialog(getContext(), "订单已取消",
                    "您未及时取车，订单已取消，可重新选车。", "我知道了")
                    .setConfirmListener(this::onCancelConfirmed)
                    .show();
        }
    }

    /**
     * The confirmation can arrive after the fragment has left its activity, which is why the
     * activity is null-checked here and not cast blindly.
     */
    private void onCancelConfirmed(BaseDialog dialog) {
        dialog.dismiss();
        //隐藏snackbar
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.hideSnackbar();
        }
    }

    @Override
    public void onResume2() {
        icSearch.setVisibility(View.VISIBLE);
        icNavigation.setVisibility(View.VISIBLE);
    }

    /**
     * Updating both the fragment and the presenter makes the next onResume reload and the
     * presenter's own calls use the new uuid. The poll ticks use order.getUuid instead.
     */
    public void setOrderUuid(String uuid) {
        this.orderUuid = uuid;
        presenter.setOrderUuid(orderUuid);

    }

    @OnClick({R.id.ic_search, R.id.ic_navigation, R.id.ll_order_top, R.id.iv_exception, R.id.iv_server, R.id.iv_location})
    public void onViewClicked(View view) {
        // Clicks arriving too fast are dropped here, on top of the debouncing in the listeners
        // that call this method.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ic_search:
                // The current return branch uuid is passed only when one is set. Otherwise the
                // list opens without a preselection. Nothing happens until an order has loaded.
                if (order == null) {
                    break;
                }
                if (order.getReturnBranch() == null || TextUtils.isEmpty(order.getReturnBranch().getUuid())) {
                    NetworkListActivity.start(getContext(), order.getUuid());
                } else {
                    NetworkListActivity.start(getContext(), order.getUuid(), order.getReturnBranch().getUuid());
                }
                break;
            // Status 100 routes to the fetch branch and assumes it exists. Status 200 prefers the
            // presenter's branch, then the order's return branch, and otherwise shows a message.
            // Other statuses do nothing.
            case R.id.ic_navigation:
                if (order != null) {
                    switch (order.getOrderStatus()) {
                        case 100:
                            presenter.routeTo(new LatLng(order.getFetchBranch().getLat(), order.getFetchBranch().getLng()));
                            break;
                        case 200:
                            if (presenter.getBranch() != null) {
                                presenter.routeTo(new LatLng(presenter.getBranch().getLat(), presenter.getBranch().getLng()));
                            } else {
                                if (order.getReturnBranch() == null) {
                                    showMessage("请选择还车网点");
                                    return;
                                }
                                presenter.routeTo(new LatLng(order.getReturnBranch().getLat(), order.getReturnBranch().getLng()));
                            }
                            break;
                    }
                }
                break;
            // Status 100 opens the fetch branch detail with false. Status 200 opens the
            // presenter's branch, then the return branch, with true. With no usable return branch
            // it opens the branch list instead.
            case R.id.ll_order_top:
                if (order != null) {
                    switch (order.getOrderStatus()) {
                        case 100:
                            NetworkDetailActivity.startWithUuid(getContext(), order.getFetchBranch().getUuid(), false);
                            break;
                        case 200:
                            if (presenter.getBranch() != null) {
                                NetworkDetailActivity.startWithUuids(getContext(), presenter.getBranch().getUuid(), order.getUuid(), true);
                            } else {
                                if (order.getReturnBranch() == null || TextUtils.isEmpty(order.getReturnBranch().getUuid())) {
                                    NetworkListActivity.start(getContext(), order.getUuid());
                                } else {
                                    NetworkDetailActivity.startWithUuids(getContext(), order.getReturnBranch().getUuid(), order.getUuid(), true);
                                }
                            }
                            break;
                    }
                }
                break;
            case R.id.iv_server:
                CustomActivity.start(getContext());
                break;
            case R.id.iv_location:
                presenter.initMap();
                break;
            case R.id.iv_exception:
                // This uses orderUuid from the arguments, not the loaded order's uuid.
                ExceptionActivity.start(getContext(), orderUuid, 1);
                break;
        }
    }

    private void registerNetworkReceiver() {
    }

    /**
     * Counts ticks only while the order is in status 200. onResume resets it to 0.
     */
    int pollCount = 0;
    @Override
    public void run() {
        // Removing before reposting keeps at most one tick pending, even if run is also called
        // directly.
        pollHandler.removeCallbacks(this);
        if (order != null) {
            switch (order.getOrderStatus()) {
                case 100:
                    if (order.getFetchBranch() != null) {
                        onPhone(order.getFetchBranch().getName());
                        presenter.loadNetworkDetail(order.getFetchBranch().getUuid());
                    }
                    break;
                case 200:
                    pollCount += 1;
                    //每轮询三次刷新一次订单
                    if (pollCount > 0 && pollCount % 3 == 0) {
                        presenter.loadOrder(order.getUuid());
                    }

                    // A branch held by the presenter takes priority over the order's return
                    // branch.
                    if (presenter.getBranch() != null) {
                        presenter.showSelectedBranch();
                        // Leaving the switch here skips the return branch below but still
                        // queues the next tick.
                        break;
                    }

                    if (order.getReturnBranch() != null && !TextUtils.isEmpty(order.getReturnBranch().getUuid())) {
                        presenter.showNetwork(order.getReturnBranch().getUuid());
                    }

                    break;
            }
        }
        // The next tick is queued even when order is null or its status has no case, so the loop
        // runs until onPause removes it.
        pollHandler.postDelayed(this, 10 * 1000);
    }
}
