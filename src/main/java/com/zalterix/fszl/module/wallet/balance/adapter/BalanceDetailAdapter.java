/*
 * Renders each balance-history record into an item_balance_detail row. It picks a title and a
 * signed amount from the record's trade type and shows the creation time. The adapter starts with
 * an empty list, so rows appear only once data is set through the inherited refresh-adapter
 * methods.
 */
package com.zalterix.fszl.module.wallet.balance.adapter;

import anda.travel.adapter.base.RecyclerHolder;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity_old.BalanceDetailEntity;

import java.sql.Date;
import java.util.ArrayList;

/**
 * 余额明细 adapter
 * - 支付订单:\"1\"
 * - 充值：\"2\"
 */
public class BalanceDetailAdapter extends RefreshAdapter<BalanceDetailEntity> {

    public BalanceDetailAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_balance_detail);
    }

    @Override
    public void convert(RecyclerHolder holder, int position, int viewType, BalanceDetailEntity item) {
        // Only type 2 gets a plus sign, so an amount of 50 shows "+50元". Type 1 and every other
        // type get a minus sign, and any type other than 1 or 2 gets the deposit title.
        if (item.getTradeType() == 1) {
            holder.setText(R.id.tv_title, "支付订单");
            holder.setText(R.id.tv_money, "-" + item.getAmount() + "元");
        } else if (item.getTradeType() == 2) {
            holder.setText(R.id.tv_title, "充值");
            holder.setText(R.id.tv_money, "+" + item.getAmount() + "元");
        } else {
            holder.setText(R.id.tv_title, "缴纳押金");
            holder.setText(R.id.tv_money, "-" + item.getAmount() + "元");
        }

        // createTime goes to Date(long), so it is read as epoch milliseconds before being
        // formatted to minutes.
        holder.setText(R.id.tv_time, TimeFormatter.format(new Date(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
    }
}
