/*
 * Screen for choosing a network, either to pick up a car or to return one. A static starter puts
 * the car type and either a NetworkVO or an OrderVO into the Intent. onCreate stacks a MapFragment
 * and a SelectNetworkFragment built from those extras. The activity finishes itself when a
 * CodedPayload with code -100 is delivered on the main thread.
 */
package com.zalterix.fszl.module.network.selectnetwork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.message.CodedPayload;
import com.zalterix.fszl.module.home.map.MapFragment;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择网点 / 还车
 */
public class SelectNetWorkActivity extends SocialBaseActivity {

  private SelectNetworkFragment selectNetworkFragment;
  private MapFragment mapFragment;

  /**
   * 传入网点打开
   *
   * @param context 上下文
   * @param carType 取车/还车类型
   * @param networkVO 网点
   */
  public static void startWithNetwork(Context context, int carType, NetworkVO networkVO) {
    // Use with car type 1, because onCreate reads KEY_NETWORK_VO only when ORDER_CAR_TYPE is 1.
    Intent intent = new Intent(context, SelectNetWorkActivity.class);
    intent.putExtra("ORDER_CAR_TYPE", carType);
    intent.putExtra("KEY_NETWORK_VO", networkVO);
    context.startActivity(intent);
  }

  /**
   * 传入订单打开
   *
   * @param context 上下文
   * @param carType 取车/还车类型
   * @param model 订单
   */
  public static void startWithOrder(Context context, int carType, OrderVO model) {
    // Pair with a car type other than 1, because onCreate reads KEY_ORDER_VO only on that branch.
    Intent intent = new Intent(context, SelectNetWorkActivity.class);
    intent.putExtra("ORDER_CAR_TYPE", carType);
    intent.putExtra("KEY_ORDER_VO", model);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_network);

    // Fragments are added only on a fresh start; on recreation the fragment manager restores the
    // ones already added, so adding again would stack a second copy.
    if (mapFragment == null && savedInstanceState == null) {
      mapFragment = MapFragment.newInstance();
      addFragment(R.id.fl_map_container, mapFragment);
    }

    if (selectNetworkFragment == null && savedInstanceState == null) {
      //网点取车
      if (getIntent().getIntExtra("ORDER_CAR_TYPE", 1) == 1) {
        selectNetworkFragment = SelectNetworkFragment.newInstanceWithNetwork(
            getIntent().getIntExtra("ORDER_CAR_TYPE", 1),
            getIntent().getParcelableExtra("KEY_NETWORK_VO"));
      } else {
        //还车
        selectNetworkFragment = SelectNetworkFragment.newInstanceWithOrder(
            getIntent().getIntExtra("ORDER_CAR_TYPE", 1),
            getIntent().getParcelableExtra("KEY_ORDER_VO"));
      }
      addFragment(R.id.fl_container, selectNetworkFragment);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onMapEvent(CodedPayload payload) {
    // Any other code is ignored.
    if (payload.getCode() == -100) {
      this.finish();
    }
  }
}
