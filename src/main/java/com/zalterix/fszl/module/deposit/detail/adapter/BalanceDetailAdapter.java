/*
 * Renders one row of the deposit history list per DepositListlEntity, showing a signed amount in
 * yuan, a title and the creation time.
 */
package com.zalterix.fszl.module.deposit.detail.adapter;

import anda.travel.adapter.base.RecyclerHolder;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.DepositListlEntity;

import java.sql.Date;
import java.util.ArrayList;

/**
 * 押金明细列表适配器
 */
public class BalanceDetailAdapter extends RefreshAdapter<DepositListlEntity> {

  public BalanceDetailAdapter(Context context) {
    // Starts with an empty list and binds every row to the item_balance_detail layout.
    super(context, new ArrayList<>(), R.layout.item_balance_detail);
  }

  @Override
  public void convert(RecyclerHolder helper, final int position, int viewtype, DepositListlEntity item) {
    // Only trade type 3 counts as a deposit payment with a plus sign; any other type, e.g. amount
    // 50, shows "-50元" with the refund title.
    if (item.getTradeType() == 3) {
      helper.setText(R.id.tv_money, "+" + item.getAmount() + "元");
      helper.setText(R.id.tv_title, "押金缴交");
    } else {
      helper.setText(R.id.tv_money, "-" + item.getAmount() + "元");
      helper.setText(R.id.tv_title, "押金退款");
    }

    // createTime is read as epoch milliseconds by the Date constructor.
    helper.setText(R.id.tv_time,
        TimeFormatter.formatDate(new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
  }
}
