/*
 * Shows the car-key controls for one order and turns clicks into presenter calls. onAttach injects
 * a CarKeyPresenter bound to this fragment, onCreateView binds the views and starts the presenter,
 * and onDestroyView stops it and unbinds. The lock button's label doubles as lock state:
 * showVehicleStatus and updateLockState set it, and onViewClicked reads it to choose between
 * locking and unlocking. The loaded order decides whether the bottom button returns the car or
 * cancels the order.
 */
package com.zalterix.fszl.module.order.carkey;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity_old.CarStatusEntity;
import com.zalterix.fszl.data.entity_old.ProcessOrderEntity;

import javax.inject.Inject;

/**
 * 车钥
 */
public class CarKeyFragment extends BaseNetworkFragment implements CarKeyContract.View2 {
    Unbinder unbinder;

    @Inject
    CarKeyPresenter presenter;

    /**
     * Read from the "orderid" argument; it is passed to the presenter as the deviceNo of every
     * command.
     */
    private String orderId;

    /**
     * Null until showOrder runs; onViewClicked treats null like any status other than 10.
     */
    private ProcessOrderEntity order;

    @BindView(R.id.iv_lock_left)
    ImageView mIvLockLeft;

    @BindView(R.id.iv_lock_right)
    ImageView mIvLockRight;

    @BindView(R.id.iv_light)
    ImageView mIvLight;

    @BindView(R.id.iv_horn)
    ImageView mIvHorn;

    @BindView(R.id.tv_locked)
    TextView mTvLocked;

    @BindView(R.id.tv_return_car)
    TextView mTvReturnCar;

    @BindView(R.id.iv_car)
    ImageView mIvCar;

    public static CarKeyFragment newInstance(String orderId) {
        CarKeyFragment fragment = new CarKeyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderid", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Views are bound before presenter.onStart2 so that View2 callbacks it triggers find
        // non-null fields.
        View v = inflater.inflate(R.layout.fragment_car_key, container, false);
        unbinder = ButterKnife.bind(this, v);
        presenter.onStart2();
        registerNetworkReceiver();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only copies the order id out of the arguments set by newInstance; the arguments bundle must
     * exist, so the fragment has to be created through newInstance.
     */
    private void registerNetworkReceiver() {
        Bundle bundle = getArguments();
        orderId = bundle.getString("orderid");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds a fresh component on every attach; injection here runs before onCreateView, which
        // relies on presenter being set.
        DaggerCarKeyComponent.builder()
                             .setAppComponent(Application.getInstance())
                             .setModule(new CarKeyModule(this))
                             .build()
                             .inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter, which unregisters it from EventBus so the next onCreateView can
        // register it again; unbind then clears the view fields and click listeners.
        presenter.onStop();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_return_car, R.id.tv_back, R.id.tv_car_search, R.id.tv_flicker, R.id.tv_locked, R.id.tv_whistle})
    public void onViewClicked(View view) {
        // Drops clicks that isFastClick flags, on top of the debouncing listener already set by
        // the view binding.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
            case R.id.tv_car_search:
                presenter.dispatchCommand(orderId, CarKeyPresenter.Command.SearchCar);
                break;
            case R.id.tv_flicker:
                presenter.dispatchCommand(orderId, CarKeyPresenter.Command.Flicker);
                break;
            case R.id.tv_whistle:
                presenter.dispatchCommand(orderId, CarKeyPresenter.Command.Whistle);
                break;
            case R.id.tv_locked:
                // The label is the state: after a Locked update it reads "开锁", so a click calls
                // unlock; while it reads "上锁", a click dispatches Locked.
                if ("上锁".equals(mTvLocked.getText().toString())) {
                    presenter.dispatchCommand(orderId, CarKeyPresenter.Command.Locked);
                } else {
                    presenter.unlock(orderId);
                }
                break;
            case R.id.tv_return_car:
                // Status 10 is the one case that cancels; a null order or any other status returns
                // the car, matching the label set in showOrder.
                if (order == null || order.getMainStatus() != 10) {
                    presenter.returnCar();
                } else {
                    presenter.cancelOrder();
                }
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void updateLockState(CarKeyPresenter.Command command) {
        if (CarKeyPresenter.Command.Locked == command) {
            mIvLockLeft.setBackgroundResource(R.drawable.vehicle_status_icon_default_locked);
            mIvLockRight.setBackgroundResource(R.drawable.vehicle_status_icon_default_locked);
            // setCompoundDrawables draws nothing unless the drawable already has bounds, so each
            // drawable is first sized to its own minimum width and height.
            Drawable drawable = getResources().getDrawable(R.drawable.bottom_icon_unlock);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvLocked.setCompoundDrawables(null, drawable, null, null);
            mTvLocked.setText("开锁");
        } else if (CarKeyPresenter.Command.Unlock == command) {
            mIvLockLeft.setBackgroundResource(R.drawable.vehicle_status_icon_unlock);
            mIvLockRight.setBackgroundResource(R.drawable.vehicle_status_icon_unlock);
            Drawable drawable = getResources().getDrawable(R.drawable.bottom_icon_locked);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvLocked.setCompoundDrawables(null, drawable, null, null);
            mTvLocked.setText("上锁");
        } else {
            presenter.executeCommand(command);
        }
    }

    @Override
    public void showVehicleStatus(CarStatusEntity carStatus) {
        // Lock value 1 shows both side icons unlocked; any other value shows them locked.
        mIvLockLeft.setBackgroundResource(carStatus.getVehicleHardwareStatus()
                                                   .getLock() == 1 ? R.drawable.vehicle_status_icon_unlock :
                                                  R.drawable.vehicle_status_icon_default_locked);

        mIvLockRight.setBackgroundResource(carStatus.getVehicleHardwareStatus()
                                                    .getLock() == 1 ? R.drawable.vehicle_status_icon_unlock :
                                                   R.drawable.vehicle_status_icon_default_locked);
        // Only lock value 2 gives the "开锁" label. For example, 1 gives unlocked side icons and
        // "上锁", 2 gives locked side icons and "开锁", and 0 gives locked side icons and "上锁".
        Drawable drawable =
                carStatus.getVehicleHardwareStatus().getLock() == 2 ? getResources().getDrawable(
                        R.drawable.bottom_icon_unlock) :
                        getResources().getDrawable(R.drawable.bottom_icon_locked);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvLocked.setCompoundDrawables(null, drawable, null, null);
        mTvLocked.setText(carStatus.getVehicleHardwareStatus().getLock() == 2 ? "开锁" : "上锁");
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void showOrder(ProcessOrderEntity order) {
        this.order = order;
        // order must not be null; the label set here agrees with the status 10 test in
        // onViewClicked.
        if (this.order.getMainStatus() == 10) {
            mTvReturnCar.setText("取消订单");
        } else {
            mTvReturnCar.setText("还车");
        }

    }

    @Override
    public void finishWithMessage(String message) {
        showToast(message);
        getActivity().finish();
    }

    @Override
    public void highlightCommand(CarKeyPresenter.Command command) {
        // Flicker changes mIvHorn, Whistle changes mIvLight, and SearchCar changes both; Locked
        // and Unlock leave the icons alone.
        if (CarKeyPresenter.Command.Flicker == command) {
            mIvHorn.setBackgroundResource(R.drawable.vehicle_status_icon_flicker);
        } else if (CarKeyPresenter.Command.Whistle == command) {
            mIvLight.setBackgroundResource(R.drawable.vehicle_status_icon_whistle);
        } else if (CarKeyPresenter.Command.SearchCar == command) {
            mIvHorn.setBackgroundResource(R.drawable.vehicle_status_icon_flicker);
            mIvLight.setBackgroundResource(R.drawable.vehicle_status_icon_whistle);
        }
    }

    @Override
    public void resetCommand(CarKeyPresenter.Command command) {
        // Mirrors highlightCommand, restoring the default icon on the same view for each command.
        if (CarKeyPresenter.Command.Flicker == command) {
            mIvHorn.setBackgroundResource(R.drawable.vehicle_status_icon_default_flicker);
        } else if (CarKeyPresenter.Command.Whistle == command) {
            mIvLight.setBackgroundResource(R.drawable.vehicle_status_icon_default_whistle);
        } else if (CarKeyPresenter.Command.SearchCar == command) {
            mIvHorn.setBackgroundResource(R.drawable.vehicle_status_icon_default_flicker);
            mIvLight.setBackgroundResource(R.drawable.vehicle_status_icon_default_whistle);
        }
    }
}
