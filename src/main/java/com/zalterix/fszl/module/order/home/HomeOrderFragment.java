/*
 * Shows the user's current order on the home screen and routes taps to other screens or to the
 * presenter. On attach it builds its component and receives a presenter. onCreateView binds views,
 * reads the order identifier from the arguments and fills two three-column button grids. Each
 * onResume reloads the order, and the presenter answers through showOrder, which caches the order
 * and switches labels and the fee display by order status. The cached order gates the navigation
 * button and is passed to the detail and network screens.
 */
package com.zalterix.fszl.module.order.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anda.travel.adapter.OnItemClickListener;
import anda.travel.utils.SpanTextBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.module.exception.ExceptionActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.network.selectnetwork.SelectNetWorkActivity;
import com.zalterix.fszl.module.order.cancel.CancelOrderActivity;
import com.zalterix.fszl.module.order.carkey.CarKeyActivity;
import com.zalterix.fszl.module.order.orderinfo.OrderDetailActivity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.module.vo_old.MenuItemVO;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 主页订单
 */
public class HomeOrderFragment extends BaseNetworkFragment implements OnItemClickListener, HomeOrderContract.View {

    /**
     * Set by component.inject in onAttach, so it is ready by the time onCreateView runs.
     */
    @Inject
    HomeOrderPresenter presenter;

    //订单UUID
    private String orderUuid;
    /**
     * Last order passed to showOrder. It is null until the first load finishes.
     */
    private OrderVO order;
    @BindView(R.id.tv_home_order_top_tips)
    TextView tvHomeOrderTopTips;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.ll_home_order_top)
    LinearLayout llHomeOrderTop;
    @BindView(R.id.tv_car_description)
    TextView tvCarDescription;
    @BindView(R.id.tv_order_fee)
    TextView tvOrderFee;
    @BindView(R.id.tv_order_detail)
    TextView tvOrderDetail;
    @BindView(R.id.rv_car_btn)
    RecyclerView rvCarBtn;
    @BindView(R.id.rv_order_btn)
    RecyclerView rvOrderBtn;
    @BindView(R.id.tv_order_btn)
    TextView tvOrderBtn;

    private HomeButtonAdapter carButtonAdapter;
    /**
     * Main menu items for the vehicle grid. They are kept as a field so showOrder can retitle the
     * first entry.
     */
    private ArrayList<MenuItemVO> carButtons = MenuItemVO.getMainMenus();
    private HomeButtonAdapter orderButtonAdapter;
    @BindView(R.id.tv_order_tip)
    TextView tvOrderTip;

    /**
     * Stores the identifier under KEY_ORDER_UUID, the key onCreateView reads back. onCreateView
     * needs arguments set this way.
     */
    public static HomeOrderFragment newInstance(String orderUuid) {
        Bundle args = new Bundle();
        HomeOrderFragment fragment = new HomeOrderFragment();
        args.putString("KEY_ORDER_UUID", orderUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(int position, View v, Object data) {
        // Both grids share this listener. The item data is cast to MenuItemVO, so both adapters
        // must hold only MenuItemVO items.
        onButtonClicked(position, v, (MenuItemVO) data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragement_home_order, container, false);
        // 绑定视图
        ButterKnife.bind(this, view);

        // Must come after injection in onAttach, because the identifier goes straight to the
        // presenter.
        orderUuid = getArguments().getString("KEY_ORDER_UUID");
        presenter.setOrderUuid(orderUuid);

        // Sets up both button grids. It must run after ButterKnife.bind because it uses the bound
        // RecyclerViews.
        registerNetworkReceiver();
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first, so the order is fetched again whenever the
        // fragment returns to the foreground.
        super.onResume();
        //加载订单信息
        presenter.loadOrder(orderUuid);
    }

    /** 配置车辆操作与服务按钮列表 */
    private void registerNetworkReceiver() {
        // 车辆操作数据配置
        carButtonAdapter = new HomeButtonAdapter(getContext());
        carButtonAdapter.setAll(carButtons);
        // Three buttons per row. Nested scrolling is turned off so the grid scrolls with its
        // parent.
        rvCarBtn.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvCarBtn.setNestedScrollingEnabled(false);
        rvCarBtn.setHasFixedSize(true);
        rvCarBtn.setAdapter(carButtonAdapter);
        carButtonAdapter.setOnItemClickListener(this);

        // 服务按钮
        orderButtonAdapter = new HomeButtonAdapter(getContext());
        // Service buttons come from getServiceMenus. Both grids send taps to this fragment.
        orderButtonAdapter.setAll(MenuItemVO.getServiceMenus());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // Auto measure lets the grid size itself to its content inside the scrolling parent.
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvOrderBtn.setNestedScrollingEnabled(false);
        rvOrderBtn.setLayoutManager(gridLayoutManager);
        rvOrderBtn.setAdapter(orderButtonAdapter);
        rvOrderBtn.setHasFixedSize(true);
        orderButtonAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built on each attach, so a reattached fragment gets a new presenter.
        HomeOrderComponent component =
                DaggerHomeOrderComponent.builder()
                        .appComponent(Application.getInstance())
                        .homeOrderModule(new HomeOrderModule(this))
                        .build();

        // 注入fragment
        component.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onStop();
    }

    @OnClick({R.id.tv_cancel_order, R.id.tv_order_detail, R.id.tv_order_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 取消订单
            case R.id.tv_cancel_order:
                CancelOrderActivity.start(getContext(), orderUuid);
                break;
            // 订单详情
            case R.id.tv_order_detail:
                // Passes the cached order, which is null if no load has finished yet.
                OrderDetailActivity.startWithOrder(getContext(), order);
                break;
            // 进行哪一步
            case R.id.tv_order_btn:
                // 完成订单
                if (tvOrderBtn.getText().toString().equals(getString(R.string.finish_order))) {
                    SelectNetWorkActivity.startWithOrder(getContext(), 2, order);
                } else {
                    //开始用车
                    presenter.refreshOrder();
                }
                break;
        }
    }

    /** 服务项 或 车辆操作点击事件 */
    public void onButtonClicked(int position, View view, MenuItemVO menuItemVO) {
        // Dispatches on the menu item code. Codes 300, 400, 600, 700 and 800 do nothing.
        switch (menuItemVO.getCode()) {
            // 取车或还车导航
            case 100:
                // Status 100 loads the fetch branch and opens it through showNetwork; any other
                // status opens network selection with the order in mode 2. Nothing happens until
                // an order has loaded.
                if (order == null) {
                    break;
                }
                if (order.getOrderStatus() == 100) {
                    presenter.loadBranchNetwork();
                } else {
                    SelectNetWorkActivity.startWithOrder(getContext(), 2, order);
                }
                break;
            // 车钥匙
            case 200:
                CarKeyActivity.start(getContext(), "");
                break;
            case 300:
            case 400:
                break;
            case 500:
                // Codes 500 and 900 both open ExceptionActivity for this order, with mode 1 for
                // 500 and mode 2 for 900.
                ExceptionActivity.start(getContext(), orderUuid, 1);
                break;
            case 900:
                ExceptionActivity.start(getContext(), orderUuid, 2);
                break;
            case 600:
                break;
            case 700:
                break;
            case 800:
                break;

        }

    }


    /** 订单及服务项展示 */
    @Override
    public void showOrder(OrderVO order) {
        // Cached before the pay status check, so even an order with pay status 300 becomes the
        // current order for the buttons.
        this.order = order;
        // Pay status 300 hides the host's snackbar and skips every status update below. The host
        // must be a MainActivity or the cast fails.
        if (300.0 == order.getPayStatus()) {
            ((MainActivity) getActivity()).hideSnackbar();
            return;
        }

        // Only statuses 100 and 200 change the view. Any other status leaves the previous display
        // as it was.
        switch (order.getOrderStatus()) {
            // 已预定
            case 100:
                tvOrderFee.setVisibility(View.GONE);
                tvOrderBtn.setText(R.string.start_use_car);
                tvOrderTip.setText("预定车辆信息");
                // 显示车辆信息
                tvCarDescription.setVisibility(View.VISIBLE);
                // Joins vehicle number, colour and model with " | ", so values N, C and M appear
                // as "N | C | M".
                tvCarDescription.setText(String.format("%s | %s | %s",
                        order.getVehicleInfo().getVehicleNo(),
                        order.getVehicleInfo().getVehicleColor(),
                        order.getVehicleInfo().getModel()));
                break;
            // 已取车
            case 200:
                // Retitles the first vehicle button in the carButtons list, then redraws the grid
                // so the new title appears.
                carButtons.get(0).setTitle("还车导航");
                carButtonAdapter.notifyDataSetChanged();
                // onViewClicked compares against this label to choose finishing the order over
                // starting use.
                tvOrderBtn.setText(R.string.finish_order);
                tvOrderFee.setVisibility(View.VISIBLE);
                tvOrderTip.setText("实时订单费用");
                tvCarDescription.setVisibility(View.GONE);
                // 费用文字样式
                SpanTextBuilder.create("计费 ")
                        .setTextSize(13, getContext())
                        .setColor(ContextCompat.getColor(getContext(), R.color.text_aid_minor))
                        .append(String.valueOf(order.getTotalFare()) + "元")
                        .setTextSize(24, getContext())
                        .setColor(ContextCompat.getColor(getContext(), R.color.accent_color))
                        .into(tvOrderFee);
                break;
        }
    }

    /** 展示分部信息 */
    @Override
    public void showNetwork(NetworkVO networkVO) {
        // Opens the branch screen in mode 1 with the loaded network. This is reached when the
        // presenter's branch lookup for a status 100 order succeeds.
        SelectNetWorkActivity.startWithNetwork(getContext(), 1, networkVO);

    }

    /**
     * Only the fragment's copy and the loaded order change. The presenter's stored identifier,
     * used by refreshOrder and loadOrderStatus, stays as set in onCreateView.
     */
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
        presenter.loadOrder(this.orderUuid);
    }
}
