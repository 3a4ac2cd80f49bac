/*
 * Shows each CouponVO as a coupon card in a refreshable list, and gives the card whose uuid equals
 * selectedUuid an accent border and a different shadow. convert uses the coupon type (1, 2 or 3)
 * to pick the label and icon, and to decide how the amount and usage-rule texts are built. It then
 * adds the validity range for every card. Callers move the highlight with setSelectedUuid. The
 * order uuid given to the constructor is only stored and returned by getOrderUuid.
 */
package com.zalterix.fszl.module.order.selectcoupon.adapter;

import anda.travel.adapter.holder.ViewHolder;
import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.ShadowUtils;
import anda.travel.utils.SpanTextBuilder;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.vo.CouponVO;

import java.util.ArrayList;

public class CouponAdapter extends RefreshAdapter<CouponVO> {
    //券的类型
    private static final String[] typeLabels = {"满减", "折扣", "套餐"};
    private static final int[] typeIcons = {R.drawable.coupon_manj, R.drawable.coupon_zhekou, R.drawable.coupon_taocan};
    /**
     * convert compares this value against each coupon's uuid to decide which card gets the accent
     * border.
     */
    public String selectedUuid = "";
    public String orderUuid;

    public String getOrderUuid() {
        return orderUuid;
    }

    public CouponAdapter(Context context, String orderUuid) {
        super(context, new ArrayList<>(), R.layout.item_coupon);
        this.orderUuid = orderUuid;
    }

    @Override
    public void convert(ViewHolder holder, int position, int itemType, CouponVO couponVO) {
        CardView cardView = (CardView) holder.getView(R.id.cv_coupon);
        // equals is called on the coupon's uuid, so every coupon in the list must have a non-null
        // uuid.
        if (couponVO.getUuid().equals(selectedUuid)) {
            holder.setVisibility(R.id.fl_accent_border, View.VISIBLE);
            ShadowUtils.setShadow(cardView, 0x4DF67847, 0x03F67847);
        } else {
            holder.setVisibility(R.id.fl_accent_border, View.GONE);
            ShadowUtils.setShadow(cardView);
        }
        holder.setText(R.id.tv_title, couponVO.getCpnName());
        if (!TextUtils.isEmpty(couponVO.getInstructions())) {
            holder.setText(R.id.tv_limit, couponVO.getInstructions());
        } else {
            holder.setText(R.id.tv_limit, "");
        }
        // A cpnType outside 1 to 3 gives an index outside both arrays and throws
        // ArrayIndexOutOfBoundsException.
        holder.setText(R.id.tv_coupon_type, typeLabels[couponVO.getCpnType() - 1]);
        holder.setImageResource(R.id.iv_coupon_type_bg, typeIcons[couponVO.getCpnType() - 1]);
        // For type 1, the credit is drawn at size 35 with a smaller 元 suffix. An astrict of 0
        // shows 无门槛; otherwise the threshold is written out, so astrict 50 gives 满50可用.
        if (couponVO.getCpnType() == 1) {
            //面值
            SpanTextBuilder.create(couponVO.getCredit() + "")
                    .setTextSize(35, mContext)
                    .append("元")
                    .setTextSize(13, mContext)
                    .into((TextView) holder.getView(R.id.tv_money));
            if (couponVO.getAstrict() == 0) {
                holder.setText(R.id.tv_rule, "无门槛");
            } else {
                holder.setText(R.id.tv_rule, "满" + couponVO.getAstrict() + "可用");
            }
        } else if (couponVO.getCpnType() == 2) {
            // For type 2, the discount goes through MoneyFormatter and gets a 折 suffix. tv_rule is
            // written here and then set again by the ceiling branch below, so the ceiling text is
            // the one left on screen.
            SpanTextBuilder.create(MoneyFormatter.format(couponVO.getDiscount()))
                    .setTextSize(35, mContext)
                    .append("折")
                    .setTextSize(13, mContext)
                    .into((TextView) holder.getView(R.id.tv_money));
            holder.setText(R.id.tv_rule, "满" + couponVO.getAstrict() + "可用");
            // A ceiling of 0 shows 上不封顶; any other value is shown as a cap, so 20 gives 20元封顶.
            if (couponVO.getCeiling() == 0) {
                holder.setText(R.id.tv_rule, "上不封顶");
            } else {
                holder.setText(R.id.tv_rule, couponVO.getCeiling() + "元封顶");
            }

        } else if (couponVO.getCpnType() == 3) {
            SpanTextBuilder.create(MoneyFormatter.format(couponVO.getAmount()))
                    .setTextSize(35, mContext)
                    .append("折")
                    .setTextSize(13, mContext)
                    .into((TextView) holder.getView(R.id.tv_money));
            // For type 3, the rule text joins minutes and kilometres and drops either part when
            // minutes is 0 or kilometres is the string "0". For example, 30 and "10" give
            // 30分钟10公里, and 0 and "10" give 10公里.
            holder.setText(R.id.tv_rule, (couponVO.getMinutes() == 0 ? "" : couponVO.getMinutes() + "分钟") +
                    ("0".equals(couponVO.getKilometres()) ? "" : couponVO.getKilometres() + "公里")
            );
        }
        // Both ends of the validity period are formatted as yyyy.MM.dd and joined with 至.
        holder.setText(R.id.tv_time, TimeFormatter.format(couponVO.getUseStartTime(), "yyyy.MM.dd") + "至" + TimeFormatter.format(couponVO.getUseEndTime(), "yyyy.MM.dd"));
    }

    /**
     * Only stores the uuid and does not notify the list; the highlight changes only when the cards
     * are bound again.
     */
    public void setSelectedUuid(String selectedUuid) {
        this.selectedUuid = selectedUuid;
    }
}
