/*
 * Fills the discount rows of the fare screen. The right-hand text depends on the type from setType
 * and the coupon from setCoupon. For type 400, each row shows its money value without compound
 * drawables. Otherwise category "1" rows show an activity count, and category "2" rows show the
 * chosen coupon amount, a fixed no-coupon message or the usable-coupon count. setType and
 * setCoupon only store values and do not refresh the list.
 */
package com.zalterix.fszl.module.order.fare.adapter;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.holder.SuperViewHolder;
import anda.travel.utils.MoneyFormatter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.FareDiscountEntity;
import com.zalterix.fszl.data.entity.OrderCouponEntity;

import java.util.ArrayList;

/**
 * 描述：优惠适配器
 */

public class FareDiscountAdapter extends SuperAdapter<FareDiscountEntity> {

    /**
     * Defaults to 0, so rows take the category path until setType(400) is called.
     */
    private int type;

    /**
     * Null means no coupon has been chosen. A coupon whose uuid is empty selects the fixed
     * no-coupon message instead of an amount.
     */
    private OrderCouponEntity coupon;

    public FareDiscountAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_fare_discount);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int position, FareDiscountEntity item) {
        if (position == data.size() - 1) {
            holder.setVisibility(R.id.tv_divide, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_divide, View.VISIBLE);
        }
        holder.setText(R.id.tv_name, item.getName());
        if (400 != type) {
            //活动
            if (TextUtils.equals("1", item.getCategory())) {
                // The activity count is written only while no coupon is set. For example, num 2
                // shows "2" in the accent colour, and num 0 shows a fixed message in the minor
                // colour.
                if (getCoupon() == null) {
                    if (item.getNum() == 0) {
                        holder.setText(R.id.tv_discount, "无可参与活动");
                        holder.setTextColor(R.id.tv_discount, ContextCompat.getColor(context, R.color.text_aid_minor));
                    } else {
                        holder.setText(R.id.tv_discount, String.valueOf(item.getNum()));
                        holder.setTextColor(R.id.tv_discount, ContextCompat.getColor(context, R.color.accent_color));
                    }
                }
            } else if (TextUtils.equals("2", item.getCategory())) { //优惠券

                if (getCoupon() != null) {
                    if(!TextUtils.isEmpty(getCoupon().getUuid())){
                        holder.setTextColor(R.id.tv_discount, ContextCompat.getColor(context, R.color.accent_color));
                        // The coupon money is formatted by MoneyFormatter, prefixed with a minus
                        // sign and followed by a fixed unit text, in the accent colour.
                        holder.setText(R.id.tv_discount, "-"+ MoneyFormatter.format(getCoupon().getCouponMoney())+"元");
                    }else{
                        holder.setText(R.id.tv_discount, "不使用优惠券");
                        holder.setTextColor(R.id.tv_discount, ContextCompat.getColor(context, R.color.text_aid_minor));
                    }

                } else {
                    if (item.getNum() == 0) {
                        holder.setText(R.id.tv_discount, "无可用优惠券");
                        holder.setTextColor(R.id.tv_discount, ContextCompat.getColor(context, R.color.text_aid_minor));
                    } else {
                        // For example, num 3 shows "3" followed by a fixed counter suffix, in the
                        // accent colour.
                        holder.setText(R.id.tv_discount, String.valueOf(item.getNum() + "张"));
                        holder.setTextColor(R.id.tv_discount, ContextCompat.getColor(context, R.color.accent_color));
                    }
                }
            }
        } else {
            // In type 400 the money value is shown as-is, and compound drawables are cleared so
            // that no side icon is drawn next to it.
            holder.setText(R.id.tv_discount, String.valueOf(item.getMoney()));
            holder.setTextColor(R.id.tv_discount, ContextCompat.getColor(context, R.color.accent_color));
            TextView tv_discount = (TextView) holder.getView(R.id.tv_discount);
            tv_discount.setCompoundDrawables(null, null, null, null);
        }
    }

    public OrderCouponEntity getCoupon() {
        return coupon;
    }

    public void setCoupon(OrderCouponEntity coupon) {
        this.coupon = coupon;
    }

    public void setType(int type) {
        this.type = type;
    }
}
