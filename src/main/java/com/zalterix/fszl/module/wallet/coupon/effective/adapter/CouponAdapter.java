/*
 * Renders one coupon row per CouponVO into the item_coupon layout. For each row it picks the
 * headline amount, rule text, type label and badge image by coupon type, then fills in the
 * validity period, name and instructions that every type shares. RefreshAdapter holds the list and
 * calls convert for each bound position. The list starts empty and is filled later by the owning
 * screen.
 */
package com.zalterix.fszl.module.wallet.coupon.effective.adapter;

import anda.travel.adapter.base.SuperViewHolder;
import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.SpanTextBuilder;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.vo.CouponVO;

import java.util.ArrayList;

public class CouponAdapter extends RefreshAdapter<CouponVO> {

    public CouponAdapter(Context context) {
        super(context, new ArrayList<CouponVO>(), R.layout.item_coupon);
    }

    @Override
    public void convert(SuperViewHolder holder, int position, int viewType, CouponVO couponVo) {
        // Type 1 shows the credit in 元 with a spending threshold: an astrict of 0 reads "无门槛", and
        // an astrict of 50 reads "满50可用".
        if (couponVo.getCpnType() == 1) {
            // The formatted amount is set at 35sp and the unit after it at 13sp, both in tv_money.
            SpanTextBuilder.create(MoneyFormatter.format(couponVo.getCredit()))
                    .setTextSizeSp(35, mContext)
                    .append("元")
                    .setTextSizeSp(13, mContext)
                    .into((TextView) holder.getView(R.id.tv_money));
            if (couponVo.getAstrict() == 0) {
                holder.setText(R.id.tv_rule, "无门槛");
            } else {
                holder.setText(R.id.tv_rule, "满" + couponVo.getAstrict() + "可用");
            }
            holder.setText(R.id.tv_coupon_type, "满减");
            holder.setImageResource(R.id.iv_coupon_type_bg, R.drawable.coupon_manj);
        } else if (couponVo.getCpnType() == 2) {
            SpanTextBuilder.create(MoneyFormatter.format(couponVo.getDiscount()))
                    .setTextSizeSp(35, mContext)
                    .append("折")
                    .setTextSizeSp(13, mContext)
                    .into((TextView) holder.getView(R.id.tv_money));
            if (couponVo.getCeiling() == 0) {
                holder.setText(R.id.tv_rule, "上不封顶");
            } else {
                holder.setText(R.id.tv_rule, couponVo.getCeiling() + "元封顶");
            }
            holder.setText(R.id.tv_coupon_type, "折扣");
            holder.setImageResource(R.id.iv_coupon_type_bg, R.drawable.coupon_zhekou);
        } else if (couponVo.getCpnType() == 3) {
            SpanTextBuilder.create(MoneyFormatter.format(couponVo.getAmount()))
                    .setTextSizeSp(35, mContext)
                    .append("元")
                    .setTextSizeSp(13, mContext)
                    .into((TextView) holder.getView(R.id.tv_money));
            // Type 3 joins minutes and kilometres and leaves out a part that is zero: 30 minutes
            // with kilometres "0" gives "30分钟", and both zero give an empty rule. Kilometres is
            // compared as the exact string "0", so only that text is dropped.
            holder.setText(R.id.tv_rule, (couponVo.getMinutes() == 0 ? "" : couponVo.getMinutes() + "分钟")
                    + ("0".equals(couponVo.getKilometres()) ? "" : couponVo.getKilometres() + "公里"));
            holder.setText(R.id.tv_coupon_type, "套餐");
            holder.setImageResource(R.id.iv_coupon_type_bg, R.drawable.coupon_taocan);
        }
        // Both ends use the yyyy.MM.dd pattern and are joined by 至, so the row reads start至end.
        // Types other than 1, 2 and 3 reach this point having set none of the money, rule, type or
        // badge views.
        holder.setText(R.id.tv_time, TimeFormatter.format(couponVo.getUseStartTime(), "yyyy.MM.dd") + "至" + TimeFormatter.format(couponVo.getUseEndTime(), "yyyy.MM.dd"));
        holder.setText(R.id.tv_title, couponVo.getCpnName());
        holder.setText(R.id.tv_limit, couponVo.getInstructions());

    }
}
