/*
 * Adapter for the recharge amount tiers. Each RechargeEntity row shows its recharge amount in yuan
 * and, when nonzero, its bonus, with the chosen row raised and marked selected. The list starts
 * empty and is filled later through the base adapter. getFormattedAmount reads the same entities
 * as ordered tiers to turn a typed amount into a total that includes the bonus.
 */
package com.zalterix.fszl.module.wallet.recharge.adapter;

import anda.travel.adapter.BaseListAdapter;
import anda.travel.adapter.holder.ItemViewHolder;
import anda.travel.utils.MoneyFormatter;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity_old.RechargeEntity;

import java.util.ArrayList;

/**
 * Description:充值适配器
 * FileName:RechargeAdapter
 */
public class RechargeAdapter extends BaseListAdapter<RechargeEntity> {
    /**
     * Position of the highlighted tier; the first row is highlighted until a caller sets another
     * position.
     */
    private int selectedPosition = 0;

    public RechargeAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_recharge);
    }

    @Override
    @RequiresApi(api = 21)
    public void convert(ItemViewHolder holder, int itemCount, int position
            , RechargeEntity rechargeEntity) {
        holder.setText(R.id.tv_money_recharge, MoneyFormatter.formatMoney(
                rechargeEntity.getMoneyRchg()) + "元");

        // A tier without a bonus hides the label with GONE rather than INVISIBLE, so the label
        // takes no space.
        if (rechargeEntity.getMoneyGift() != 0) {
            holder.setVisibility(R.id.tv_money_gift, View.VISIBLE);
            holder.setText(R.id.tv_money_gift, "赠" + MoneyFormatter.formatMoney(
                    rechargeEntity.getMoneyGift()) + "元");
        } else {
            holder.setVisibility(R.id.tv_money_gift, View.GONE);
        }

        View view = holder.getView(R.id.ll_item_recharge);
        if (position == selectedPosition) {
            view.setSelected(true);
            // setElevation exists only from API 21, which is why convert carries @RequiresApi(api
            // = 21); the selected row is lifted and the others are flattened.
            view.setElevation(5);
        } else {
            view.setSelected(false);
            view.setElevation(0);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // Redraws only when the position really changes, so choosing the same tier twice does not
        // refresh the list.
        boolean changed = (selectedPosition != this.selectedPosition);
        this.selectedPosition = selectedPosition;
        if (changed) {
            refresh();
        }
    }

    /**
     * Walks the tiers in list order and keeps the multiplier getMoneyGift / getMoneyRchg + 1 of
     * the first tier whose upper limit is above the amount; if the amount reaches every upper
     * limit, the last tier's multiplier is left. The result is the amount times that multiplier.
     * With an empty list, or an amount below the first tier's lower limit, the multiplier is 1, so
     * an amount of 150 is formatted as a total of 150.
     */
    public String getFormattedAmount(float amount) {
        int size = dataList.size();
        float gift;
        if (size > 0) {
            // Only the first tier's lower limit is checked, so the list is expected to start with
            // its lowest tier.
            if (amount < dataList.get(0).getLimitLower()) {
                gift = 1;
            } else {
                gift = 1;
                for (RechargeEntity rechargeEntity : dataList) {
                    if (amount >= rechargeEntity.getLimitUpper()) {
                        gift = (rechargeEntity.getMoneyGift()
                                / rechargeEntity.getMoneyRchg()) + 1;
                    } else {
                        gift = (rechargeEntity.getMoneyGift()
                                / rechargeEntity.getMoneyRchg()) + 1;
                        break;
                    }
                }
            }
        } else {
            //没有获取到赠送比例
            gift = 1;
        }

        //倍率溢出时按原金额显示
        if (gift > Float.MAX_VALUE) {
            // Only an infinite multiplier is greater than Float.MAX_VALUE; in that case the plain
            // amount is formatted with formatMoney instead of the product going through
            // formatTotal.
            return MoneyFormatter.formatMoney(amount);
        } else {
            return MoneyFormatter.formatTotal(gift * amount);
        }
    }
}
