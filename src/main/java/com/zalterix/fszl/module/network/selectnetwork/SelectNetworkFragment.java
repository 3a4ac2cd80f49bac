/*
 * Shows one network's details and lets the user navigate to it, call it, open its detail page, or
 * confirm returning the car there. onAttach injects the presenter before onCreateView runs.
 * onCreateView binds the views, starts the presenter and branches on the car type argument. Type 1
 * shows the passed network at once; any other type loads the order and asks for nearby networks,
 * which later arrive through showNetwork. Clicks are routed by onViewClicked either to the
 * presenter or to other activities.
 */
package com.zalterix.fszl.module.network.selectnetwork;

import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.PhoneUtils;
import anda.travel.view.dialog.BaseDialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.module.network.detail.NetworkDetailActivity;
import com.zalterix.fszl.module.network.list.NetworkListActivity;
import com.zalterix.fszl.module.network.navi.SingleRouteCalculateActivity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.view.dialog.ConfirmDialog;
import com.zalterix.fszl.widget.HeadView;

import javax.inject.Inject;

public class SelectNetworkFragment extends BaseNetworkFragment
    implements SelectNetworkContract.SelectNetworkView {

  @Inject SelectNetworkPresenter presenter;

  @BindView(R.id.head_view) HeadView headView;
  @BindView(R.id.iv_location) ImageView ivLocation;
  @BindView(R.id.tv_network_name) TextView tvNetworkName;
  @BindView(R.id.tv_store_address) TextView tvStoreAddress;
  @BindView(R.id.iv_call_phone) ImageView ivCallPhone;
  @BindView(R.id.tv_distance) TextView tvDistance;
  @BindView(R.id.tv_way_time) TextView tvWayTime;
  @BindView(R.id.tv_car_plat_num) TextView tvCarPlatNum;
  @BindView(R.id.ll_car_info) LinearLayout llCarInfo;
  @BindView(R.id.tv_navigation) TextView tvNavigation;
  @BindView(R.id.iv_navigate) ImageView ivNavigate;
  @BindView(R.id.ll_network_info) LinearLayout llNetworkInfo;

  //取车/还车类型，网点/订单
  private int carType;
  /**
   * Set from the arguments on the pick-up path and replaced on every showNetwork call, so on the
   * return path it stays null until the presenter reports a network.
   */
  private NetworkVO networkVO;
  /**
   * Set only on the return path; the list button and the return confirmation do nothing while it
   * is null.
   */
  private OrderVO orderVO;

  /*******************************************************************************
   *                              Factory
   *******************************************************************************/

  //传入网点
  public static SelectNetworkFragment newInstanceWithNetwork(int carType, NetworkVO networkVO) {
    // The keys match the ones onCreateView reads, and the car type is stored so the fragment knows
    // which key to look up.
    Bundle args = new Bundle();
    SelectNetworkFragment f = new SelectNetworkFragment();
    args.putInt("ORDER_CAR_TYPE", carType);
    args.putParcelable("KEY_NETWORK_VO", networkVO);
    f.setArguments(args);
    return f;
  }

  //传入订单
  public static SelectNetworkFragment newInstanceWithOrder(int carType, OrderVO orderVO) {
    Bundle args = new Bundle();
    SelectNetworkFragment f = new SelectNetworkFragment();
    args.putInt("ORDER_CAR_TYPE", carType);
    args.putParcelable("KEY_ORDER_VO", orderVO);
    f.setArguments(args);
    return f;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragement_select_network, container, false);
    ButterKnife.bind(this, rootView);
    // The presenter is started only after the views are bound and before any of the load requests
    // below.
    presenter.onStart2();

    // Bundle.getInt returns 0 when the key is absent, and 0 takes the return branch.
    carType = getArguments().getInt("ORDER_CAR_TYPE");
    initHeadView();
    //网点取车
    if (1 == carType) {
      networkVO = getArguments().getParcelable("KEY_NETWORK_VO");
      if (networkVO != null) {
        // The network is shown straight from the argument; the presenter is then given the network
        // and its position for the map marker.
        showNetwork(networkVO);
        presenter.loadNetwork(networkVO);
        presenter.showNetworkMarker(networkVO.getLatLng());
      }
    } else {
      //还车
      orderVO = getArguments().getParcelable("KEY_ORDER_VO");
      if (orderVO != null) {
        // Nothing is displayed here directly; network details arrive later through showNetwork.
        presenter.loadOrder(orderVO.getUuid());
        presenter.queryNearbyNetworks();
      }
    }

    return rootView;
  }

  /**
   * Type 2 gets the return title, the return button text, the navigate icon and the right-hand
   * list button. Any other value, including 1, gets pick-up wording with the icon and the list
   * button hidden.
   */
  private void initHeadView() {
    headView.setTitle(getString(2 == carType ?
        R.string.select_network_to_return
        : R.string.navigate_to_get_car));

    tvNavigation.setText(2 == carType ? "还车到该网点" : "导航取车");
    ivNavigate.setVisibility(2 == carType ? View.VISIBLE : View.GONE);
    headView.setRightImageVisibility(2 == carType);
    headView.setRightImage(R.drawable.huanche_lbiao);
    headView.setOnRightClickListener(this::openNetworkList);
  }

  /**
   * Only the return path has an order, so on pick-up the list button opens nothing.
   */
  private void openNetworkList() {
    if (orderVO != null) {
      NetworkListActivity.start(getContext(), orderVO.getUuid());
    }
  }

  @Override public void showNetwork(NetworkVO networkVO) {
    // Makes the info panel visible and records the network, so later clicks act on the one shown
    // last.
    llNetworkInfo.setVisibility(View.VISIBLE);
    this.networkVO = networkVO;
    tvNetworkName.setText(String.valueOf(networkVO.getBranchName()));
    tvStoreAddress.setText(String.valueOf(networkVO.getAddress()));
  }

  /**
   * Injection runs here, ahead of onCreateView's use of presenter; the module carries this
   * fragment as the view, so the presenter reports back to it.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    DaggerSelectNetworkComponent.builder()
        .appComponent(Application.getInstance())
        .selectNetworkModule(new SelectNetworkModule(this))
        .build().inject(this);
  }

  @Override public void showDistance(float distanceMeter, String time) {
    // Example: 2500 metres becomes 2.5 before formatting and is shown with the kilometre suffix;
    // the exact digits depend on MoneyFormatter.formatDecimal.
    tvDistance.setText(String.format("%s千米", String.valueOf(MoneyFormatter.formatDecimal(distanceMeter / 1000))));

    tvWayTime.setText(time);
  }

  @Override public void startRouteNavigation(LatLng startPoint, LatLng endPoint, int networkRole) {
    // Role 1 passes true and role 2 passes false; the role comes from whichever button asked for
    // navigation.
    SingleRouteCalculateActivity.start(getContext(), startPoint, endPoint,1 == networkRole);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @OnClick({ R.id.iv_location, R.id.tv_navigation, R.id.tv_network_name, R.id.iv_navigate,
      R.id.iv_call_phone}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_location:
        //中心点
        presenter.moveMapCenter(0, 160);
        break;
      case R.id.tv_navigation:
        //导航取车
        if (1 == carType) {
          presenter.navigateToNetwork(networkVO.getLatLng(), 1);
        } else {
          //还车
          if (orderVO == null || networkVO == null) {
            return;
          }

          new ConfirmDialog(getContext(), "结束用车", "您无法再控制车辆并将结束计费。").setCancelText("取消")
              .setConfirmText("确认还车")
              .setCancelListener(dialog -> {
                dialog.dismissDialog();
              })
              .setConfirmListener(dialog -> {
                confirmReturnCar(dialog);
              }).show();

        }
        break;
      case R.id.tv_network_name:
        // Before any network has been shown, tapping the name does nothing.
        if (networkVO != null) {
          NetworkDetailActivity.startWithNetwork(getContext(), networkVO, false);
        }
        break;
      case R.id.iv_call_phone:
        //网点联系方式
        if (networkVO != null) {
          PhoneUtils.callPhone(getContext(), networkVO.getMobile());
        }
        break;
      case R.id.iv_navigate:
        //导航去网点
        presenter.navigateToNetwork(networkVO.getLatLng(), 2);
        break;
      default:
        break;
    }
  }

  private void confirmReturnCar(BaseDialog dialog) {
    // The dialog is closed before the request is sent; the ids come from the order and network
    // checked before the dialog opened.
    dialog.dismissDialog();
    presenter.confirmReturn(orderVO.getUuid(), networkVO.getUuid());
  }
}
