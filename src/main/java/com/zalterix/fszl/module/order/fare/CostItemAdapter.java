/*
 * Renders cost items in the item_cost row layout, starting from an empty list: each row shows the
 * item name and its cost, and both texts take one color chosen by the item's coupon flag.
 */
package com.zalterix.fszl.module.order.fare;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.holder.SuperViewHolder;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.CostItemEntity;

import java.util.ArrayList;

/**
 * <p>费用明细Adapter</p>
 */

public class CostItemAdapter extends SuperAdapter<CostItemEntity> {

  public CostItemAdapter(Context context) {
    super(context, new ArrayList<CostItemEntity>(), R.layout.item_cost);
  }

  @Override @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public void convert(SuperViewHolder holder, int position, int itemViewType, CostItemEntity data) {
    holder.setText(R.id.tv_name, data.getItem());
    // The cost is shown through String.valueOf with no money formatting, so 12.5 appears as 12.5.
    holder.setText(R.id.tv_money, String.valueOf(data.getCost()));

    //是否为优惠项
    if (data.getIsCounpon() == 0) {
      holder.setTextColor(R.id.tv_name,
          ContextCompat.getColor(mContext, R.color.text_aid_minor));
      holder.setTextColor(R.id.tv_money,
          ContextCompat.getColor(mContext, R.color.text_aid_minor));
    } else {
      holder.setTextColor(R.id.tv_name,
          ContextCompat.getColor(mContext, R.color.accent_color));
      holder.setTextColor(R.id.tv_money,
          ContextCompat.getColor(mContext, R.color.accent_color));
    }
  }
}
