/*
 * Shows one rental order's details and routes taps to follow-up screens. onAttach builds the
 * component and injects the presenter before onCreateView runs. onCreateView reads the OrderVO and
 * uuid arguments, asks the presenter to load by uuid, and renders any OrderVO at once. onResume
 * reloads by the current order's uuid, and showOrder and showNetwork are the OrderContractView
 * callbacks. showOrder stores the order in orderVO, which the click handler later reads, and
 * onDestroyView stops the presenter before releasing the bound views.
 */
package com.zalterix.fszl.module.order.orderinfo;

import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.SpanTextBuilder;
import anda.travel.utils.TimeFormatter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.module.custom.CustomActivity;
import com.zalterix.fszl.module.exception.ExceptionActivity;
import com.zalterix.fszl.module.network.detail.NetworkDetailActivity;
import com.zalterix.fszl.module.order.fare.CostDetailActivity;
import com.zalterix.fszl.module.peccancy.PeccancyActivity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;
import com.bumptech.glide.Glide;

public class OrderDetailFragment extends BaseNetworkFragment implements OrderContract.OrderContractView {

    /**
     * Set by OrderDetailFragment_MembersInjector during onAttach; it is package-private so the
     * injector can write it.
     */
    @javax.inject.Inject
    OrderInfoPresenter presenter;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_plat_num)
    TextView tvPlatNum;
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.tv_time_long)
    TextView tvTimeLong;
    @BindView(R.id.tv_order_mileage)
    TextView tvOrderMileage;
    @BindView(R.id.tv_get_car)
    TextView tvGetCar;
    @BindView(R.id.tv_get_car_time)
    TextView tvGetCarTime;
    @BindView(R.id.tv_return_car)
    TextView tvReturnCar;
    @BindView(R.id.tv_return_car_time)
    TextView tvReturnCarTime;
    @BindView(R.id.tv_get_network)
    TextView tvGetNetwork;
    @BindView(R.id.tv_return_network)
    TextView tvReturnNetwork;
    @BindView(R.id.tv_total_fare)
    TextView tvTotalFare;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_see_detail)
    TextView tvSeeDetail;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_exception_upload)
    TextView tvExceptionUpload;
    @BindView(R.id.ll_custom)
    LinearLayout llCustom;
    @BindView(R.id.ll_exception_upload)
    LinearLayout llExceptionUpload;
    @BindView(R.id.ll_traffic_violation)
    LinearLayout llTrafficViolation;
    @BindView(R.id.ll_fare)
    LinearLayout llFare;
    @BindView(R.id.iv_car_img)
    ImageView ivCarImg;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls
     * every bound view field.
     */
    Unbinder unbinder;
    /**
     * Holds the latest order shown. It starts from the arguments and is replaced by each showOrder
     * call, so onResume and click handling use the newest one.
     */
    private OrderVO orderVO;

    /**
     * Either argument may be null. onCreateView checks each one separately, so passing both
     * renders the given order and also loads by uuid.
     */
    public static OrderDetailFragment newInstance(OrderVO orderVO, String uuid) {
        OrderDetailFragment fragment = new OrderDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_ORDER_VO", orderVO);
        bundle.putString("KEY_ORDER_UUID", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        orderVO = getArguments().getParcelable("KEY_ORDER_VO");

        // 获取 uuid 并传递 uuid 获取 order 信息
        String uuid = getArguments().getString("KEY_ORDER_UUID");

        // A null uuid, as in a launch with an OrderVO, skips this load; onResume then loads by
        // orderVO's uuid instead.
        if (uuid != null) {
            // 加载 orderInfo
            presenter.loadOrder(uuid);
        }

        // Rendering the passed order directly fills the screen without waiting for the load. The
        // views are bound above so that showOrder can write to them.
        if (orderVO != null) {
            showOrder(orderVO);
        }

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection happens in onAttach so that presenter is set before onCreateView calls
        // loadOrder; each attach builds a new component.
        DaggerOrderDetailComponent.builder()
                .appComponent(Application.getInstance())
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Each resume refetches the order, including after returning from screens opened by
        // onViewClicked. When the screen is launched with only a uuid, orderVO stays null on the
        // first resume unless showOrder has already run, so only the onCreateView load happens.
        if (orderVO != null) {
            presenter.loadOrder(orderVO.getUuid());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped before unbind() clears the view fields that showOrder writes
        // to.
        presenter.onStop();

        unbinder.unbind();
    }

    @Override
    public void showOrder(OrderVO order) {
        // Storing the order first keeps click handling and onResume in step with what is
        // displayed.
        orderVO = order;

        tvOrderNumber.setText(String.format("订单号：%s", order.getOrderNo()));

        // Vehicle info may be null; then the plate, model and image keep their previous contents.
        if (order.getVehicleInfo() != null) {
            tvPlatNum.setText(String.valueOf(order.getVehicleInfo().getVehicleNo()));
            tvCarModel.setText(String.valueOf(order.getVehicleInfo().getModel()));

            Glide.with(getContext())
                    .load(order.getVehicleInfo().getBrandPhoto())
                    .placeholder(R.drawable.car_zhanweitu01)
                    .into(ivCarImg);
        }

        tvGetCarTime.setText(TimeFormatter.format(order.getFetchCarTime(), "MM月dd日 HH:mm"));
        tvGetNetwork.setText(order.getFetchBranch().getName());
        tvReturnCarTime.setText(TimeFormatter.format(order.getReturnVehicleTime(), "MM月dd日 HH:mm"));

        // The return branch and its name are both optional; if either is null, the label keeps its
        // previous text.
        if (order.getReturnBranch() != null) {
            if (order.getReturnBranch().getName() != null) {
                tvReturnNetwork.setText(order.getReturnBranch().getName());
            }
        }
        // Exception upload is enabled only when the flag equals 1; any other value, such as 0,
        // disables both the row and its label.
        llExceptionUpload.setEnabled(order.getExceptionReprotButton() == 1);
        tvExceptionUpload.setEnabled(order.getExceptionReprotButton() == 1);


        // The label is reset on each call because the 900 branch below changes it to 取消.
        tvReturnCar.setText("还车");

        // A pay status of 300.0 is checked before the order status, so in that case
        // getOrderStatus() is never looked at and the screen shows 待支付, the total fare and the pay
        // button.
        if (300.0 == order.getPayStatus()) {
            tvOrderStatus.setText("待支付");
            tvPay.setVisibility(View.VISIBLE);
            // The formatted total is drawn at size 35 and the 元 suffix at size 15, both in the
            // accent color.
            SpanTextBuilder.of(MoneyFormatter.format(order.getTotalFare()))
                    .color(ContextCompat.getColor(getContext(), R.color.accent_color))
                    .size(35, getContext())
                    .append("元")
                    .color(ContextCompat.getColor(getContext(), R.color.accent_color))
                    .size(15, getContext())
                    .into(tvTotalFare);
            tvSeeDetail.setVisibility(View.GONE);
            tvPay.setVisibility(View.VISIBLE);
            tvDescription.setVisibility(View.GONE);


            // Usage time is divided by 1000 and then by 60, with integer truncation, so 150000
            // gives 2分钟 and 59999 gives 0分钟. It reads orderVO, which equals order after the
            // assignment above.
            SpanTextBuilder.of("时长 ")
                    .color(ContextCompat.getColor(getContext(), R.color.text_aid_primary))
                    .append(orderVO.getUseCarTime() / 1000L / 60L + "分钟")
                    .color(ContextCompat.getColor(getContext(), R.color.text_primary))
                    .into(tvTimeLong);

            // Mileage goes through MoneyFormatter, so it is formatted like an amount before 公里 is
            // appended.
            SpanTextBuilder.of("里程 ")
                    .color(ContextCompat.getColor(getContext(), R.color.text_aid_primary))
                    .append(MoneyFormatter.format(order.getTravelMileage()) + "公里")
                    .color(ContextCompat.getColor(getContext(), R.color.text_primary))
                    .into(tvOrderMileage);

        } else {
            // Only order statuses 300 and 900 change the display; any other value leaves the
            // status text, fare and buttons as the layout or an earlier call left them.
            switch (order.getOrderStatus()) {
                case 300:
                    tvOrderStatus.setText("已完成");
                    tvSeeDetail.setVisibility(View.VISIBLE);
                    tvPay.setVisibility(View.GONE);

                    // In the 300 branch the fare breakdown text and the actual fare are shown,
                    // rather than the total fare.
                    tvDescription.setVisibility(View.VISIBLE);
                    tvDescription.setText(order.getFareDetail());

                    SpanTextBuilder.of(MoneyFormatter.format(order.getActualFare()))
                            .color(ContextCompat.getColor(getContext(), R.color.accent_color))
                            .size(35, getContext())
                            .append("元")
                            .color(ContextCompat.getColor(getContext(), R.color.accent_color))
                            .size(15, getContext())
                            .into(tvTotalFare);


                    SpanTextBuilder.of("时长 ")
                            .color(ContextCompat.getColor(getContext(), R.color.text_aid_primary))
                            .append(orderVO.getUseCarTime() / 1000L / 60L + "分钟")
                            .color(ContextCompat.getColor(getContext(), R.color.text_primary))
                            .into(tvTimeLong);

                    SpanTextBuilder.of("里程 ")
                            .color(ContextCompat.getColor(getContext(), R.color.text_aid_primary))
                            .append(MoneyFormatter.format(order.getTravelMileage()) + "公里")
                            .color(ContextCompat.getColor(getContext(), R.color.text_primary))
                            .into(tvOrderMileage);
                    break;
                case 900:
                    tvOrderStatus.setText("已取消");
                    tvTotalFare.setText("无费用");
                    // The cancel reason goes in the description, and an empty or null reason is
                    // replaced by the fixed text 超时自动取消.
                    tvDescription.setVisibility(View.VISIBLE);

                    //取消原因
                    tvDescription.setText("取消原因：" + (TextUtils.isEmpty(order.getCancelReason()) ? "超时自动取消" : order.getCancelReason()));
                    //详细费用隐藏
                    tvSeeDetail.setVisibility(View.GONE);
                    tvPay.setVisibility(View.GONE);

                    // In the 900 branch the return-car row is reused for the cancel label, who
                    // cancelled, and the cancel time.
                    tvReturnCar.setText("取消");

                    // cancelBy values 1, 2 and 3 select user, system or service text; any other
                    // value falls back to the user text.
                    switch (order.getCancelBy()) {
                        case 1:
                            tvReturnNetwork.setText("用户取消订单");
                            break;
                        case 2:
                            tvReturnNetwork.setText("系统取消订单");
                            break;
                        case 3:
                            tvReturnNetwork.setText("客服取消订单");
                            break;
                        default:
                            tvReturnNetwork.setText("用户取消订单");
                            break;
                    }

                    //未取车
                    tvGetCarTime.setText("未取车");
                    // This is the only place that changes the violation row's visibility, and
                    // nothing here sets it visible again, so it stays hidden for later showOrder
                    // calls.
                    llTrafficViolation.setVisibility(View.GONE);

                    //取消时间
                    tvReturnCarTime.setText(TimeFormatter.format(order.getCancelTime(), "MM月dd日 HH:mm"));

                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void showNetwork(NetworkVO network) {
        // Opens the branch detail screen for the given network with the flag false; nothing on
        // this screen changes.
        NetworkDetailActivity.startWithNetwork(getContext(), network, false);
    }


    @OnClick({R.id.ll_custom, R.id.tv_pay, R.id.ll_exception_upload, R.id.ll_fare, R.id.ll_traffic_violation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_custom:
                CustomActivity.start(getContext());
                break;
            case R.id.ll_exception_upload:
                // Exception upload needs the order uuid, which is passed with the fixed value 1.
                if (orderVO == null)
                    return;
                ExceptionActivity.start(getContext(),orderVO.getUuid(),1);
                break;
            case R.id.ll_fare:
            case R.id.tv_pay:
                // The fare row and the pay button share one path: they open the cost detail unless
                // there is no order or the pay status equals 100.0.
                if (orderVO == null || orderVO.getPayStatus() == 100.0)
                    return;
                CostDetailActivity.start(getContext(), orderVO);
                break;
            case R.id.ll_traffic_violation:
                PeccancyActivity.start(getContext());
                break;
        }
    }
}
