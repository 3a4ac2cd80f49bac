/*
 * Shows the cars at one branch inside a bottom sheet, with the branch name, address and distance
 * above them. The fragment is injected in onAttach, starts the presenter in onCreateView and, if a
 * branch came in its arguments, asks the presenter to store it and load both the branch details
 * and the first page of cars. Further pages are requested when the sheet's scroll view reaches its
 * bottom. The presenter calls back through showCars, appendCars, showNetwork, showDistance and
 * hideBottomSheet. Hiding the sheet posts an EventBus message, and the presenter is stopped in
 * onDestroyView.
 */
package com.zalterix.fszl.module.car.list;

import anda.travel.adapter.OnItemClickListener;
import anda.travel.utils.DividerDecoration;
import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.RxSchedulers;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.CarEntity;
import com.zalterix.fszl.message.ActionMessage;
import com.zalterix.fszl.module.car.viewpager.CarViewPagerActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.network.detail.NetworkDetailActivity;
import com.zalterix.fszl.module.vo.NetworkVO;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class CarListFragment extends BaseNetworkFragment implements
        OnItemClickListener<CarEntity>, CarListContract.View2 {
    @BindView(R.id.refresh_view)
    RecyclerView refreshView;
    @BindView(R.id.tv_network_name)
    TextView tvNetworkName;
    @BindView(R.id.tv_network_distance)
    TextView tvNetworkDistance;
    @BindView(R.id.tv_network_address)
    TextView tvNetworkAddress;

    @BindView(R.id.ns_view_bottom_sheet)
    NestedScrollView nsViewBottomSheet;
    @BindView(R.id.ll_behavior)
    LinearLayout llBehavior;
    @BindView(R.id.cl_network)
    CoordinatorLayout clNetwork;
    @BindView(R.id.ll_network_drag)
    View llNetworkDrag;

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    @javax.inject.Inject
    CarListPresenter presenter;

    private BottomSheetBehavior<LinearLayout> bottomSheet;
    private CarListAdapter adapter;
    /**
     * Kept in step with the adapter's rows so that a tapped position points to the same car when
     * this list is handed to CarViewPagerActivity.
     */
    private ArrayList<CarEntity> cars = new ArrayList<>();

    /**
     * 获取Fragment
     */
    public static CarListFragment newInstance(NetworkVO network) {
        Bundle args = new Bundle();
        CarListFragment fragment = new CarListFragment();
        args.putParcelable("KEY_NETWORK_VO", network);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(int position, View view, CarEntity car) {
        onCarClicked(position, view, car);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_car_list, container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        // onStart2 registers the presenter on EventBus; it runs after initViews so that events
        // passed on by the presenter find the sheet and views ready.
        this.presenter.onStart2();
        // Assumes the fragment was made through newInstance, which is what sets an arguments
        // bundle.
        NetworkVO argNetwork = getArguments().getParcelable("KEY_NETWORK_VO");
        if (argNetwork != null) {
            loadNetwork(argNetwork);
        }
        return rootView;
    }

    private void initViews() {
        adapter = new CarListAdapter(getContext());
        refreshView.setNestedScrollingEnabled(false);
        refreshView.addItemDecoration(new DividerDecoration(getContext(), 1));
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        bottomSheet = BottomSheetBehavior.from(llBehavior);
        // Only the hidden state has an effect: when the sheet is swiped away or hidden by the
        // presenter, code 800 is posted on EventBus, while collapsed and expanded do nothing.
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View scrollView, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        EventBus.getDefault().post(new ActionMessage(800));
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // Tapping the drag strip expands a collapsed sheet; from any other state, including
        // hidden, it collapses the sheet.
        llNetworkDrag.setOnClickListener(this::toggleSheet);

        nsViewBottomSheet.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onNestedScroll);
    }

    private void toggleSheet(View v) {
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void onNestedScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                int oldScrollY) {
        // 判断是否滑动到底部
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            // 触发加载更多事件
            this.presenter.loadMoreCars();
        }
    }

    /**
     * These two methods only expand or collapse the bottom sheet; they do not register or
     * unregister anything.
     */
    public void registerNetworkReceiver() {
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void unregisterNetworkReceiver() {
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        //注入Presenter
        DaggerCarListComponent.builder()
                .setAppComponent(Application.getInstance())
                .setModule(new CarListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the presenter from EventBus, pairing with onStart2 in onCreateView, so a
        // recreated view registers it again only after this.
        this.presenter.onStop();
    }

    @OnClick({R.id.fl_network, R.id.tv_network_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 展示网点详情
            case R.id.tv_network_name:
            case R.id.fl_network:
                NetworkDetailActivity.startWithNetwork(getContext(), presenter.getNetwork(), false);
                break;
        }
    }

    /**
     * 车辆点击事件
     *
     * @param position 点击的车辆index
     * @param view     视图
     * @param car      车辆
     */
    public void onCarClicked(int position, View view, CarEntity car) {

        //启动车辆查看activity
        CarViewPagerActivity.start(getContext(), null,
                position, cars, presenter.getNetwork());
        //转发消息到EventBus
        ((MainActivity) getActivity()).showSnackbarDelayed()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(CarListFragment::postEventMessage, Throwable::printStackTrace);

    }

    /**
     * 发送EventBus事件
     *
     * @param action 事件内容
     */
    private static void postEventMessage(String action) {
        EventBus.getDefault().post(new ActionMessage(600, action));
    }

    /**
     * Does nothing before injection; otherwise the network is set first because both loads read
     * it.
     */
    public void loadNetwork(NetworkVO network) {
        if (presenter != null) {
            this.presenter.setNetwork(network);
            this.presenter.loadNetworkData();
            this.presenter.loadCars();
        }
    }

    @Override
    public void showCars(ArrayList<CarEntity> cars) {
        this.cars = cars;
        // A null or empty list shows the empty image in place of the list; in both cases the sheet
        // is made visible and collapsed so its header shows.
        if (cars != null && cars.size() > 0) {
            adapter.setAll(cars);
            refreshView.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
        } else {
            refreshView.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
        llBehavior.setVisibility(View.VISIBLE);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void appendCars(ArrayList<CarEntity> carList) {
        // Both the adapter and the cars field are extended, so tapped positions stay aligned with
        // the list passed to the pager.
        adapter.addAll(carList);
        cars.addAll(carList);
    }

    @Override
    public void showNetwork(NetworkVO networkVO) {
        // A null branch is ignored and the previous text stays.
        if (networkVO == null) {
            return;
        }
        tvNetworkName.setText(String.valueOf(networkVO.getBranchName()));
        tvNetworkAddress.setText(String.valueOf(networkVO.getAddress()));
    }

    @Override
    public void showDistance(float distanceMeter) {
        // Meters become kilometres before formatting; for example, 1530 m gives 1.53, which
        // MoneyFormatter.formatDecimal formats before the km label.
        float distanceKM = distanceMeter / 1000;
        tvNetworkDistance.setText(String.format("距您%skm", String.valueOf(MoneyFormatter.formatDecimal(distanceKM))));
    }

    @Override
    public void hideBottomSheet() {
        // The resulting hidden state reaches the sheet callback in initViews, which posts code
        // 800.
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

}
