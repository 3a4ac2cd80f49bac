/*
 * Binds cost line items into item_cost rows, starting from an empty list. Each row shows the item
 * name and amount and always hides the expand arrow. The divider is hidden under the last row
 * only, and child entries are drawn in the aid colour. Tapping a name opens H5Activity when the
 * item has an H5 URL.
 */
package com.zalterix.fszl.module.order.fare.adapter;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.holder.SuperViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.data.entity.CostItemEntity;

import java.util.ArrayList;

public class CostAdapter extends SuperAdapter<CostItemEntity> {

    public CostAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_cost);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, final int position, final CostItemEntity item) {
        // With three items, position 2 hides the divider and positions 0 and 1 show it. Both
        // branches set visibility because recycled holders keep whatever state they had before.
        if (position == data.size() - 1) {
            holder.setVisibility(R.id.tv_divide, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_divide, View.VISIBLE);
        }
        holder.setVisibility(R.id.iv_expandable, View.GONE);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_money = (TextView) holder.getView(R.id.tv_money);
        // The layout's original text colours are stored once in each TextView's tag, keyed by the
        // view id, so that a recycled row tinted as a child can get them back.
        if (tv_name.getTag(R.id.tv_name) == null) {
            tv_name.setTag(R.id.tv_name, tv_name.getTextColors());
            tv_money.setTag(R.id.tv_money, tv_money.getTextColors());
        }
        // A value of 1 tints both texts. Any other value restores the saved colours, which exist
        // because the block above runs first.
        if(item.getIsChildData()==1){
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.text_aid_primary));
            tv_money.setTextColor(ContextCompat.getColor(getContext(), R.color.text_aid_primary));
        } else {
            tv_name.setTextColor((ColorStateList) tv_name.getTag(R.id.tv_name));
            tv_money.setTextColor((ColorStateList) tv_money.getTag(R.id.tv_money));
        }
        tv_name.setText(item.getItem());
        tv_money.setText(item.getCost());
        // A new listener is set on every bind, capturing this row's item. An empty or null URL
        // makes the tap do nothing.
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getH5url())) {
                    H5Activity.startWithTitle(context,item.getItem(), item.getH5url());
                }
            }
        });
    }
}
