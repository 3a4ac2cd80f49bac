/*
 * Renders one order's details. newInstance stores the order in the arguments, and onCreateView
 * binds the views with ButterKnife and draws that copy at once. onResume then asks the presenter
 * to reload the order by uuid, so showOrder redraws it with fresh data. onAttach builds the
 * component and injects the presenter before any view exists. Clicks on the fare row or the pay
 * button open the cost screen, and a click on either branch address asks the presenter for that
 * branch, which comes back through showNetwork to open its detail screen.
 */
package com.zalterix.fszl.module.order.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.module.network.detail.NetworkDetailActivity;
import com.zalterix.fszl.module.order.fare.CostDetailActivity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.util.DateUtils;
import com.zalterix.fszl.widget.HeadView;

import javax.inject.Inject;

/**
 * Class note：Order detail page.
 */
public class OrderDetailFragment extends BaseNetworkFragment implements OrderDetailContract.View {

    /**
     * The order travels in the arguments rather than a field so that it survives the system
     * recreating the fragment.
     */
    public static OrderDetailFragment newInstance(OrderVO order) {

        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_ORDER_VO", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R.id.tv_order_mileage)
    TextView mTvOrderMileage;
    @BindView(R.id.tv_get_car_time)
    TextView mTvGetCarTime;
    @BindView(R.id.tv_return_car_time)
    TextView mTvReturnCarTime;
    @BindView(R.id.tv_pack_car_time)
    TextView mTvPackCarTime;
    @BindView(R.id.rl_pack_car_time)
    RelativeLayout mRlPackCarTime;
    @BindView(R.id.tv_packe_car_address)
    TextView mTvPackeCarAddress;
    @BindView(R.id.rl_pack_car_address)
    LinearLayout mRlPackCarAddress;
    @BindView(R.id.tv_return_car_address)
    TextView mTvReturnCarAddress;
    @BindView(R.id.tv_order_spend)
    TextView mTvOrderSpend;
    @BindView(R.id.rl_pay_money)
    LinearLayout mRlPayMoney;
    @BindView(R.id.ll_order_info)
    LinearLayout mLlOrderInfo;
    @BindView(R.id.tv_cancel_reason)
    TextView mTvCancelReason;
    @BindView(R.id.ll_cancel_reason)
    LinearLayout mLlCancelReason;
    @BindView(R.id.tv_car_info_license_plate)
    TextView mTvCarInfoLicensePlate;
    @BindView(R.id.tv_car_info_model)
    TextView mTvCarInfoModel;
    @BindView(R.id.tv_car_info_seats)
    TextView mTvCarInfoSeats;
    @BindView(R.id.tv_car_info_unit_power)
    TextView mTvCarInfoUnitPower;
    @BindView(R.id.tv_car_info_endurance_mileage)
    TextView mTvCarInfoEnduranceMileage;
    @BindView(R.id.tv_car_info_sole_price)
    TextView mTvCarInfoSolePrice;
    @BindView(R.id.ll_car_info)
    LinearLayout mLlCarInfo;
    @BindView(R.id.tv_pay)
    TextView mTvBookNow;
    @BindView(R.id.ll_pay)
    LinearLayout mLlPay;

    @Inject
    OrderDetailPresenter presenter;

    private Unbinder unbinder;

    /**
     * Starts as the copy from the arguments and is replaced on each showOrder call, so the click
     * handlers act on the most recently shown order.
     */
    private OrderVO order;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_detail, container, false);
        // Views must be bound before showOrder runs below, because it writes into them; the binder
        // is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);

        order = getArguments().getParcelable("KEY_ORDER_VO");

        if (order != null) {

            clearPackCarTimeDrawables();
            showOrder(order);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Injection runs in onAttach, ahead of onCreateView and onResume, so presenter is set
        // before loadOrderDetail is called.
        OrderDetailComponentImpl.builder().setCommonComponent(Application.getInstance())
                .setModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    private void clearPackCarTimeDrawables() {

        mTvPackCarTime.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void onResume() {

        // Reloads on every resume, not just the first, so coming back from the cost or branch
        // screen refreshes the status and fares.
        super.onResume();
        //load order detail
        if (order != null)
            presenter.loadOrderDetail(order.getUuid());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rl_pay_money, R.id.tv_packe_car_address, R.id.tv_return_car_address, R.id.tv_pay})
    public void onViewClicked(View view) {

        // The fare row case has no body and falls through into the pay button case, so both open
        // the cost detail screen with the current order.
        switch (view.getId()) {

            //send order cost detail info
            case R.id.rl_pay_money:
            case R.id.tv_pay:
                CostDetailActivity.start(getContext(), order);
                break;

            // The pick-up and return addresses both request branch details and differ only in
            // which uuid of the order they pass.
            case R.id.tv_packe_car_address:
                //request fetch branch detail
                presenter.loadNetworkDetail(order.getFetchBranchUuid());
                break;

            case R.id.tv_return_car_address:
                //request return branch detail
                presenter.loadNetworkDetail(order.getReturnVehBranchUuid());
                break;
        }
    }

    /**
     * Show the order info
     *
     * @param orderVO order
     */
    @Override
    public void showOrder(OrderVO orderVO) {

        order = orderVO;

        // Payment status takes precedence: a pay status equal to 300, compared as a double, shows
        // the awaiting-payment label and the pay bar whatever the order status is.
        if (300D == orderVO.getPayStatus()) {//待支付

            mTvOrderState.setText("待支付");
            mLlPay.setVisibility(View.VISIBLE);

        } else {

            // Only order statuses 100, 200, 300 and 900 set a label. Any other value leaves the
            // state text and the pay bar as an earlier call or the layout left them.
            switch (order.getOrderStatus()) {
                case 100:
                    mTvOrderState.setText("待取车");
                    mLlPay.setVisibility(View.GONE);
                    break;

                case 200:
                    mTvOrderState.setText("行程中");
                    mLlPay.setVisibility(View.GONE);
                    break;

                case 300:
                    mTvOrderState.setText("已完成");
                    mLlPay.setVisibility(View.GONE);
                    break;

                case 900:
                    mTvOrderState.setText("已取消");
                    mLlPay.setVisibility(View.GONE);
                    break;
            }
        }

        // For a total fare of 12.5 this shows "12.5元 >"; the arrow marks the row that opens the
        // fare breakdown.
        mTvOrderSpend.setText(String.format("%s元 >", order.getTotalFare()));

        mTvPackCarTime.setText(DateUtils.format(order.getFetchCarTime(), "yyyy-MM-dd HH:mm"));
        mTvPackeCarAddress.setText(order.getFetchBranchName() + " >");

        mTvReturnCarTime.setText(DateUtils.format(order.getReturnVehicleTime(), "yyyy-MM-dd HH:mm"));
        mTvReturnCarAddress.setText(order.getReturnVehBranchName() + " >");

        // Requires vehicle info on the order, because every car field below reads from it.
        mTvCarInfoLicensePlate.setText(order.getVehicleInfo().getVehicleNo());
        mTvCarInfoModel.setText(order.getVehicleInfo().getBrand());
        mTvCarInfoSeats.setText(String.valueOf(order.getVehicleInfo().getSeats()));
        // With an endurance of 350 and a unit price of 20, these two rows read "350km" and
        // "20元/小时", the second being a price per hour.
        mTvCarInfoEnduranceMileage.setText(String.format("%skm", order.getVehicleInfo().getVehicleEnabEndurance()));
        mTvCarInfoSolePrice.setText(String.format("%s元/小时", order.getVehicleInfo().getVehicleUnitPrice()));
    }

    /**
     * show network info
     *
     * @param network network
     */
    @Override
    public void showNetwork(NetworkVO network) {

        NetworkDetailActivity.startWithNetwork(getContext(), network, false);
    }
}
