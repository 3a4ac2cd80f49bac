package com.zalterix.fszl.module.order.fare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.module.vo.OrderVO;

/**
 * <p>费用详情Activity</p>
 */

public class CostDetailActivity extends SocialBaseActivity {

  private CostDetailFragment fragment;
  /**
   * 跳转
   *
   * @param context 上下文
   * @param order 订单信息
   */
  public static void start(Context context, OrderVO order) {
    // The order travels as a parcelable extra under the fragment's key; onCreate reads it back
    // under the same key.
    Intent i = new Intent(context, CostDetailActivity.class);
    i.putExtra(CostDetailFragment.KEY_ORDER_VO, order);
    context.startActivity(i);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_costdetail);
    // The fragment is built once from the order in the launching intent; a recreated activity
    // keeps the fragment restored from its saved state.
    if (null == fragment && null == savedInstanceState) {
      fragment = CostDetailFragment.newInstance(
          (OrderVO) getIntent().getParcelableExtra(CostDetailFragment.KEY_ORDER_VO));
      addFragment(R.id.fragment_container, fragment);
    }
  }
}
