/*
 * Drives the waiting panel of the order map screen. It binds its views with ButterKnife, shows the
 * bound order's plate number and car photo, renders countdown values, and turns taps into
 * presenter calls or the cancel screen. The fragment supplies the presenter, its own context and
 * the order id at construction.
 */
package com.zalterix.fszl.module.order.ordermap;

import anda.travel.utils.TimeFormatter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.order.cancel.CancelOrderActivity;
import com.zalterix.fszl.module.vo.OrderVO;
import com.bumptech.glide.Glide;

public class OrderWaitHolder {

    @BindView(R.id.tv_plat_num)
    TextView tvPlatNum;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.ll_find_car)
    LinearLayout llFindCar;
    @BindView(R.id.ll_wait_btn)
    LinearLayout llWaitBtn;
    @BindView(R.id.ll_wait)
    LinearLayout llWait;
    @BindView(R.id.fl_order_info)
    FrameLayout flOrderInfo;
    @BindView(R.id.tv_order_btn)
    TextView tvOrderBtn;
    @BindView(R.id.ll_order_wait)
    LinearLayout llOrderWait;
    @BindView(R.id.iv_car_img)
    ImageView ivCarImg;
    /**
     * Passed as the order id to findCar, while cancel uses the bound order's own uuid instead.
     */
    private String orderId;
    private OrderVO order;

    private final View itemView;

    private final OrderMapPresenter presenter;

    private final OrderMapFragment fragment;

    public OrderWaitHolder(View itemView, OrderMapPresenter presenter, OrderMapFragment fragment, String orderId) {

        this.itemView = itemView;
        this.presenter = presenter;
        this.fragment = fragment;
        this.orderId = orderId;

        // Fills every @BindView field and attaches onViewClicked to the three listed ids; it
        // throws if itemView lacks any of them.
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.tv_order_btn, R.id.ll_find_car, R.id.ll_cancel})
    public void onViewClicked(View view) {
        // order stays null until bindOrder is called. Until then the find-car and cancel taps do
        // nothing, while the order button still calls useCar.
        switch (view.getId()) {
            case R.id.tv_order_btn:
                presenter.useCar();
                break;
            case R.id.ll_find_car: // 寻车
                if (order != null && order.getVehicleInfo() != null)
                    presenter.findCar(orderId, order.getVehicleInfo().getUuid(), "C06");
                break;
            case R.id.ll_cancel:
                if (order != null)
                    CancelOrderActivity.start(fragment.getContext(), order.getUuid());
                break;
        }
    }

    public void setWaitVisible(boolean isVisible) {
        // Uses GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        llOrderWait.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置订单信息
     *
     * @param order 订单信息
     */
    public void bindOrder(OrderVO order) {
        // The order is stored even without vehicle info, which enables cancel taps while find-car
        // stays inert; order must be non-null or the next line throws NullPointerException.
        this.order = order;
        // Without vehicle info, the plate text and photo keep whatever they showed before.
        if (order.getVehicleInfo() != null) {
            tvPlatNum.setText(String.valueOf(order.getVehicleInfo().getVehicleNo()));
            // Glide loads the brand photo asynchronously and shows the placeholder drawable until
            // it arrives.
            Glide.with(fragment.getContext())
                    .load(order.getVehicleInfo().getBrandPhoto())
                    .placeholder(R.drawable.car_zhanweitu01)
                    .into(ivCarImg);
        }
    }

    /**
     * Keeps no state; each call replaces the text with TimeFormatter's rendering of the given int.
     */
    public void setCountDown(int countDown) {
        tvCountDown.setText(TimeFormatter.format(countDown));
    }
}
