/*
 * Binds each coupon in the expired-coupon list to the item_coupon row layout. RefreshAdapter calls
 * onBind once per row. The coupon type decides how the amount, the rule line and the type label
 * are written. Every row then gets the same validity range, the same expired background image,
 * greyed text and a visible invalid marker.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid.adapter;

import anda.travel.adapter.holder.BaseViewHolder;
import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.SpanTextBuilder;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.vo.CouponVO;

import java.util.ArrayList;

/**
 * 失效的优惠券
 */

public class InvalidCouponAdapter extends RefreshAdapter<CouponVO> {

    public InvalidCouponAdapter(Context context) {
        // Starts with an empty list; the rows come from data handed to the RefreshAdapter base
        // later.
        super(context, new ArrayList(),R.layout.item_coupon);
    }

    @Override
    public void onBind(BaseViewHolder holder, int position, int viewType, CouponVO item) {

        // Types 1, 2 and 3 pick the full-reduction, discount and package layouts. Any other value
        // skips tv_money, tv_rule and tv_coupon_type entirely, and only the shared fields below
        // are set.
        if (item.getCpnType() == 1){
            //满减券
            SpanTextBuilder.create(MoneyFormatter.formatNumber(item.getCredit()))
                    .textSize(35, context)
                    .append("元")
                    .textSize(13, context)
                    .into((TextView) holder.getView(R.id.tv_money));
            // An astrict of 0 is shown as 无门槛; any other value, e.g. 50, becomes 满50可用.
            if (item.getAstrict() == 0){
                holder.setText(R.id.tv_rule,"无门槛");
            } else {
                holder.setText(R.id.tv_rule,"满" + item.getAstrict() + "可用");
            }
            holder.setText(R.id.tv_coupon_type,"满减");
        } else if (item.getCpnType() == 2){
            //折扣卷
            SpanTextBuilder.create(MoneyFormatter.formatNumber(item.getDiscount()))
                    .textSize(35, context)
                    .append("折")
                    .textSize(13, context)
                    .into((TextView) holder.getView(R.id.tv_money));
            // A ceiling of 0 is shown as 上不封顶; any other value, e.g. 20, becomes 20元封顶.
            if (item.getCeiling() == 0){
                holder.setText(R.id.tv_rule,"上不封顶");
            } else {
                holder.setText(R.id.tv_rule,item.getCeiling() + "元封顶");
            }
            holder.setText(R.id.tv_coupon_type,"折扣");
        } else if (item.getCpnType() == 3){
            //套餐券
            SpanTextBuilder.create(MoneyFormatter.formatNumber(item.getAmount()))
                    .textSize(35, context)
                    .append("元")
                    .textSize(13, context)
                    .into((TextView) holder.getView(R.id.tv_money));
            // Joins the minutes part and the kilometres part, dropping either one when it is zero.
            // Minutes is compared as a number but kilometres as the string "0", so 30 and "5" give
            // 30分钟5公里, while 0 and "0" give an empty rule.
            holder.setText(R.id.tv_rule,
                    (item.getMinutes() == 0 ? "" : item.getMinutes() + "分钟")
                    + ("0".equals(item.getKilometres()) ? "" : item.getKilometres() + "公里"));
            holder.setText(R.id.tv_coupon_type,"套餐");
        }
        // Both ends of the range use the yyyy.MM.dd pattern and are joined by 至, whatever the
        // coupon type.
        holder.setText(R.id.tv_time, TimeFormatter.format(item.getUseStartTime(), "yyyy.MM.dd") + "至"
                + TimeFormatter.format(item.getUseEndTime(), "yyyy.MM.dd"));
        // The background image, the grey colours and the invalid marker below are applied to every
        // row, regardless of coupon type.
        holder.setImageResource(R.id.iv_coupon_type_bg,R.drawable.coupon_yigqi);

        // Only these four text views take text_aid_minor; tv_coupon_type and tv_limit keep the
        // colour from the layout.
        holder.setTextColor(R.id.tv_rule, ContextCompat.getColor(context, R.color.text_aid_minor));
        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.text_aid_minor));
        holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_aid_minor));
        holder.setTextColor(R.id.tv_money, ContextCompat.getColor(context, R.color.text_aid_minor));


        holder.setVisibility(R.id.iv_invalid_type, View.VISIBLE);
        holder.setText(R.id.tv_title, item.getCpnName());
        holder.setText(R.id.tv_limit, item.getInstructions());

    }

}
