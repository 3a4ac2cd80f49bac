/*
 * Drives the in-use order panel. bindOrder stores the order and fills in the plate number, fare,
 * elapsed time and car photo. Button clicks send lock, unlock, charge and find requests to the
 * presenter with the stored order's uuid and vehicle uuid. The return button asks for confirmation
 * before calling presenter.returnCar. The fragment shows or hides the panel through setVisible and
 * pushes elapsed time through showUseCarTime.
 */
package com.zalterix.fszl.module.order.ordermap;

import anda.travel.utils.SpanTextBuilder;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.dialog.BaseDialog;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.view.dialog.ConfirmDialog;
import com.bumptech.glide.Glide;

public class OrderOngoingHolder {
    @BindView(R.id.tv_plat_num)
    TextView tvPlatNum;
    @BindView(R.id.iv_car_img)
    ImageView ivCarImg;
    @BindView(R.id.tv_fare)
    TextView tvFare;
    @BindView(R.id.ll_lock_door)
    LinearLayout llLockDoor;
    @BindView(R.id.ll_open_door)
    LinearLayout llOpenDoor;
    @BindView(R.id.ll_charge_car)
    LinearLayout llChargeCar;
    @BindView(R.id.ll_find_car_going)
    LinearLayout llFindCarGoing;
    @BindView(R.id.ll_ongoing_btn)
    LinearLayout llOngoingBtn;
    @BindView(R.id.tv_use_car_time)
    TextView tvUseCarTime;
    @BindView(R.id.ll_wait)
    LinearLayout llWait;
    @BindView(R.id.tv_order_btn)
    TextView tvOrderBtn;
    @BindView(R.id.fl_order_info)
    FrameLayout flOrderInfo;
    @BindView(R.id.ll_order_ongoing)
    LinearLayout llOrderOngoing;
    private final OrderMapPresenter presenter;
    private final OrderMapFragment fragment;
    private final View root;
    /**
     * Set only by bindOrder. Every button path reads it, so bindOrder must run before any click.
     */
    private OrderVO order;
    private String uuid;

    public OrderOngoingHolder(View root, OrderMapPresenter presenter, OrderMapFragment fragment, String uuid) {
        this.root = root;
        this.presenter = presenter;
        this.fragment = fragment;
        this.uuid = uuid;
        // Binds the view fields and the click handler against root, which must contain every id
        // listed here.
        ButterKnife.bind(this, root);
    }

    @OnClick({R.id.ll_lock_door, R.id.ll_open_door, R.id.ll_charge_car, R.id.ll_find_car_going, R.id.tv_order_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_lock_door:
                // The command strings are passed to the presenter unchanged, together with the
                // order uuid and vehicle uuid.
                presenter.lockCar(order.getUuid(), order.getVehicleInfo().getUuid(), "C81");
                break;
            case R.id.ll_open_door:
                presenter.unlockCar(order.getUuid(), order.getVehicleInfo().getUuid(), "C01");
                break;
            case R.id.ll_charge_car:
                presenter.charge(order.getUuid(), order.getVehicleInfo().getUuid());
                break;
            case R.id.ll_find_car_going:
                presenter.findCar(order.getUuid(), order.getVehicleInfo().getUuid(), "C06");
                break;
            case R.id.tv_order_btn:
                // Only the confirm button returns the car by passing the order to
                // presenter.returnCar. Cancel just closes the dialog.
                new ConfirmDialog(fragment.getContext(), "还车", "还车后不可再操控车辆，请确认停放至网点并关好门窗后还车。")
                        .setCancelText("暂不还车")
                        .setConfirmText("确认还车")
                        .setCancelListener(BaseDialog::dismiss)
                        .setConfirmListener(this::onReturnConfirmed)
                        .show();
                break;
        }
    }

    /**
     * this.order is read when the dialog is confirmed, so a bindOrder that arrives while the
     * dialog is open changes which order is returned.
     */
    private void onReturnConfirmed(BaseDialog dialog) {
        dialog.dismiss();
        presenter.returnCar(order);
    }

    public void setVisible(boolean visible) {
        llOrderOngoing.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void bindOrder(OrderVO order) {
        this.order = order;
        tvPlatNum.setText(String.valueOf(order.getVehicleInfo().getVehicleNo()));
        // The fare is drawn as a large primary-colored amount followed by a smaller
        // secondary-colored " 元". For example, a total fare of 12.5 shows "12.5" at size 35 and "
        // 元" at size 14.
        SpanTextBuilder.create(String.valueOf(order.getTotalFare()))
                .setTextSize(35, fragment.getContext())
                .setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.text_primary))
                .append(" 元")
                .setTextSize(14, fragment.getContext())
                .setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.text_aid_minor))
                .into(tvFare);

        // Integer division converts the stored value before display, for example 90999 becomes 90.
        // Values pushed later through the fragment's onWaitTime are shown as given, so they must
        // already be in this divided unit.
        showUseCarTime(order.getUseCarTime() / 1000);

        // The photo loads only when vehicle info exists, and the placeholder shows until the image
        // arrives.
        if (order.getVehicleInfo() != null) {
            Glide.with(fragment.getContext())
                    .load(order.getVehicleInfo().getBrandPhoto())
                    .placeholder(R.drawable.car_zhanweitu01)
                    .into(ivCarImg);
        }
    }

    public void showUseCarTime(long useCarTime) {
        tvUseCarTime.setText("已用车" + TimeFormatter.formatDuration(useCarTime));
    }
}
