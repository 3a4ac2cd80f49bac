/*
 * List adapter that draws each RechargeFragment.PayItem row with its icon and label and marks one
 * row as chosen. The choice is tracked by position only. setSelectedPosition just stores the value
 * and does not redraw, so the caller must refresh the list for the mark to move.
 */
package com.zalterix.fszl.module.wallet.recharge.adapter;

import anda.travel.adapter.BaseListAdapter;
import anda.travel.adapter.holder.ItemViewHolder;

import android.content.Context;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.wallet.recharge.RechargeFragment;

import java.util.List;

/**
 * Description:支付方式适配器
 * FileName:PayTypeAdapter
 */
public class PayTypeAdapter extends BaseListAdapter<RechargeFragment.PayItem> {
    /**
     * Starts at 0, so the first pay type shows as chosen until a caller sets another position.
     */
    private int selectedPosition;

    public PayTypeAdapter(Context context, List<RechargeFragment.PayItem> payItems) {
        super(context, payItems, R.layout.item_recharge_pay);
    }

    @Override
    public void convert(ItemViewHolder holder, int itemCount, int position
            , RechargeFragment.PayItem payItem) {
        // Only the check box's selected state reflects the choice; a position outside the list
        // marks no row.
        holder.getView(R.id.cb_pay_type_check).setSelected(position == selectedPosition);
        holder.setImageResource(R.id.iv_pay_type_icon, payItem.iconRes)
                .setText(R.id.tv_pay_type_name, payItem.label);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
