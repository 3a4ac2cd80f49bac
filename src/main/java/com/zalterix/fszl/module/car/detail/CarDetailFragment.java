/*
 * Shows one car's details, lets the user pick a billing mode and toggle extra services, and
 * reserves the car. Dagger injects the presenter in onAttach. Views are bound and filled in
 * onCreateView, where the car and network from the arguments are passed to the presenter, which
 * loads billing modes and later creates the order. Results come back through the View2 callbacks,
 * which either navigate on success or open dialogs leading to deposit, order detail, the main
 * screen or a phone call.
 */
package com.zalterix.fszl.module.car.detail;

import anda.travel.adapter.OnItemClickListener;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.PhoneUtils;
import anda.travel.utils.SchedulerProvider;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.dialog.BaseDialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.data.entity.BillingModeEntity;
import com.zalterix.fszl.data.entity.CarEntity;
import com.zalterix.fszl.data.entity.ExtraServiceEntity;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.module.deposit.DepositActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.login.LoginActivity;
import com.zalterix.fszl.module.order.orderinfo.OrderDetailActivity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.view.dialog.ConfirmDialog;
import com.zalterix.fszl.view.dialog.MessageDialog;
import com.zalterix.fszl.widget.BatteryView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 车辆详情
 */

public class CarDetailFragment extends BaseNetworkFragment implements CarDetailContract.View2, OnItemClickListener {

  /**
   * Bundle key for the car. The network uses the literal key written in both newInstance and
   * onCreateView, so those two places must change together.
   */
  public static final String ARG_CAR_ENTITY = "CAR_ENTITY";

  @Inject CarDetailPresenter presenter;
  /**
   * Passed to RetrofitRequestTool.getToken when reserve is tapped; an empty token sends the user
   * to login instead of ordering.
   */
  @Inject SchedulerProvider userStore;
  @BindView(R.id.iv_car) ImageView ivCar;
  @BindView(R.id.rv_extra_service) RecyclerView rvExtraService;
  @BindView(R.id.rt_battery) BatteryView rtBattery;
  @BindView(R.id.tv_reserve_car) TextView tvReserveCar;
  private CarFareAdapter fareAdapter;
  private ExtraServiceAdapter extraServiceAdapter;
  @BindView(R.id.tv_description) TextView tvDescription;
  @BindView(R.id.tv_plat_num) TextView tvPlatNum;
  @BindView(R.id.tv_battery_endurance) TextView tvBatteryEndurance;
  @BindView(R.id.tv_car_brand) TextView tvCarBrand;
  @BindView(R.id.ll_fare) LinearLayout llFare;
  @BindView(R.id.ll_extra_service) LinearLayout llExtraService;
  @BindView(R.id.rv_fare) RecyclerView rvFare;

  /**
   * Item clicks from the fare adapter; the cast holds because CarFareAdapter is typed to
   * BillingModeEntity.
   */
  @Override public void onClick(int position, View view, Object item) {
    onFareClicked(position, view, (BillingModeEntity) item);
  }

  /**
   * Both values are stored as Parcelables in the arguments, which Android keeps when it recreates
   * the fragment.
   */
  public static CarDetailFragment newInstance(CarEntity car, NetworkVO networkVO) {

    Bundle arguments = new Bundle();
    CarDetailFragment fragment = new CarDetailFragment();
    arguments.putParcelable(ARG_CAR_ENTITY, car);
    arguments.putParcelable("KEY_NETWORK_VO", networkVO);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_car_detail, container, false);
    // Binding must come first, because registerNetworkReceiver and bindCar both use the bound
    // fields.
    ButterKnife.bind(this, rootView);
    registerNetworkReceiver();
    CarEntity carEntity = getArguments().getParcelable(ARG_CAR_ENTITY);
    bindCar(carEntity);
    // The car is stored before billing modes are requested and the network right after.
    // createOrder reads both, so they must be set before reserve can work.
    presenter.setCarEntity(carEntity);
    presenter.loadBillingModes(carEntity.getUuid());
    presenter.setNetworkVO((NetworkVO) getArguments().getParcelable("KEY_NETWORK_VO"));
    return rootView;
  }

  /**
   * Sets up both lists. Fare clicks come back to this fragment, and the extra services list is
   * filled with two fixed entries built here, not loaded from the server.
   */
  private void registerNetworkReceiver() {

    fareAdapter = new CarFareAdapter(getContext());
    rvFare.setLayoutManager(new LinearLayoutManager(getContext()));
    rvFare.setAdapter(fareAdapter);
    fareAdapter.setOnItemClickListener(this);

    List<ExtraServiceEntity> services = new ArrayList<>();
    ExtraServiceEntity service1 = new ExtraServiceEntity(1, "不计免赔", "用车时，发生车辆剐蹭可不计赔偿", 5);
    services.add(service1);
    ExtraServiceEntity service2 = new ExtraServiceEntity(0, "太平洋保险", "最高可获的200万赔偿金", 1);
    services.add(service2);
    extraServiceAdapter = new ExtraServiceAdapter(getContext());
    rvExtraService.setLayoutManager(new LinearLayoutManager(getContext()));
    rvExtraService.setAdapter(extraServiceAdapter);
    extraServiceAdapter.setAll(services);
    // A click flips the entity's check flag, and createOrder later reads that flag from the
    // adapter's list.
    extraServiceAdapter.setItemClickListener(((position, view, entity) ->
        toggleExtraService(position, view, (ExtraServiceEntity) entity)));
  }

  /**
   * Flips the flag and copies it onto the clicked view, which must be a CheckBox or the cast
   * fails.
   */
  private static void toggleExtraService(int position, View view, ExtraServiceEntity entity) {
    entity.setCheck(!entity.isCheck());
    ((CheckBox) view).setChecked(entity.isCheck());
  }

  private void bindCar(CarEntity carEntity) {
    // With no car, the layout keeps its default values.
    if (carEntity == null) {
      return;
    }
    // Battery level comes from the uuid hash, not from the car. hashCode % 6 lies in -5..5 and its
    // absolute value in 0..5, so the level is 5 to 10. A hash of -13 gives -1, then 1, then 6.
    rtBattery.setBattery(5 + Math.abs(carEntity.getUuid().hashCode() % 6));
    // Endurance is the same level times 30, giving 150 to 300; level 6 shows 180.
    tvBatteryEndurance.setText(String.valueOf(30 * (5 + Math.abs(carEntity.getUuid().hashCode() % 6))));
    tvCarBrand.setText(String.format("%s", carEntity.getModel()));
    // Seats are formatted with %d, so getSeats must return an integer type or String.format
    // throws.
    tvDescription.setText(String.format("%d座/%s", carEntity.getSeats(), carEntity.getVehiclehMaintenance()));
    tvPlatNum.setText(String.valueOf(carEntity.getVehicleNo()));
    // Glide shows the placeholder drawable until the brand photo has loaded.
    Glide.with(getContext())
        .load(carEntity.getBrandPhoto())
        .placeholder(R.drawable.car_zhanweitu01)
        .into(ivCar);
  }

  @Override public void onAttach(Context context) {
    // Injection runs here, before onCreateView, because onCreateView calls the presenter. The
    // module passes this fragment in as the View2 the presenter receives.
    super.onAttach(context);
    DaggerCarDetailComponent.builder()
        .setAppComponent(Application.getInstance())
        .setModule(new CarDetailModule(this))
        .build()
        .inject(this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @OnClick({R.id.iv_car, R.id.tv_charge_mode, R.id.tv_reserve_car})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Tapping the car image does nothing.
      case R.id.iv_car:
        break;
      case R.id.tv_charge_mode:
        // Opens the billing rules page in a web screen, with the host taken from a string
        // resource.
        H5Activity.startWithTitle(getContext(), "计费方式",
            "http://" + getString(R.string.app_config_host) + "/html/pages/charge_type.html");
        break;
      case R.id.tv_reserve_car:
        // With no login token, the user is sent to log in and no order is attempted.
        if (TextUtils.isEmpty(RetrofitRequestTool.getToken(userStore))) {
          LoginActivity.start(getContext());
          return;
        }
        // The selected billing uuid is null if no modes loaded. Every extra service is sent,
        // whether checked or not.
        presenter.createOrder(fareAdapter.getSelectedUuid(), extraServiceAdapter.getAll());
        break;
    }
  }

  @Override public void showBillingModes(ArrayList<BillingModeEntity> billingModes) {
    // A null or empty list leaves the adapter unchanged. Otherwise the first mode is selected
    // before the data is set, so it is highlighted when the rows are bound.
    if (billingModes != null && billingModes.size() > 0) {
      fareAdapter.setSelectedUuid(billingModes.get(0).getUuid());
      fareAdapter.setAll(billingModes);
    }
  }

  @Override public void navigateToMain(OrderVO orderVO, NetworkVO networkVO) {
    MainActivity.startWithOrder(getContext(), orderVO, networkVO);
  }

  @Override public void showDepositDialog(String msg) {
    // The negative button only closes the dialog. The positive one closes it and opens the deposit
    // screen.
    new ConfirmDialog(getContext(), "押金不足", msg, "暂不用车", "去补缴")
        .setNegativeListener(BaseDialog::dismissDialog)
        .setPositiveListener(this::onDepositConfirmed)
        .show();
  }

  private void onDepositConfirmed(BaseDialog dialog) {
    dialog.dismissDialog();
    DepositActivity.start(getContext());
  }

  @Override public void showUnfinishedOrder(String orderStr) {
    // If parsing yields null, no dialog is shown.
    OrderEntity order = JSON.parseObject(orderStr, OrderEntity.class);
    if (order != null) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("您有订单还未完成：")
          .append(TimeFormatter.format(order.getCreateTime(), "MM月dd日"))
          .append("，")
          .append(order.getVehicleInfo().getVehicleNo())
          .append("，");
      // Payment status 300 is checked first and overrides the order status. Order status 100 and
      // 200 each add their own label; any other combination ends the message after the plate
      // number's comma.
      if (order.getPayStatus() == 300) {
        stringBuilder.append("待支付");
      } else if (order.getOrderStatus() == 100) {
        stringBuilder.append("待取车");
      } else if (order.getOrderStatus() == 200) {
        stringBuilder.append("行程中");
      }
      new MessageDialog(getContext(), "订单未完成", stringBuilder.toString(), "查看订单")
          .setPositiveListener(dialog -> onUnfinishedOrderConfirmed(order, dialog))
          .show();
    }
  }

  private void onUnfinishedOrderConfirmed(OrderEntity order, BaseDialog dialog) {
    dialog.dismissDialog();
    // The same payment status 300 opens order detail; every other order opens the main screen.
    if (order.getPayStatus() == 300) {
      OrderDetailActivity.startWithOrder(getContext(), OrderVO.createFrom(order));
    } else {
      MainActivity.start(getContext());
    }
  }

  @Override public void showContactDialog(String msg) {
    // No title. The negative listener closes the dialog and dials the support number from
    // resources; the positive one only closes it.
    new ConfirmDialog(getContext(), null, msg, "联系客服", "我知道了")
        .setNegativeListener(new BaseDialog.OnClickListener() {
          @Override public void onClick(BaseDialog baseDialog) {
            baseDialog.dismissDialog();
            PhoneUtils.call(getContext(), getString(R.string.app_config_contact_us_phone));
          }
        })
        .setPositiveListener(BaseDialog::dismissDialog)
        .show();
  }

  /**
   * @param position itemView的序号
   * @param itemView 被点击的item视图
   */
  public void onFareClicked(int position, View itemView, BillingModeEntity bill) {
    // convert highlights the row whose uuid equals this value, so after the refresh the highlight
    // is on the tapped mode.
    fareAdapter.setSelectedUuid(bill.getUuid());
    fareAdapter.refresh();
  }

}
