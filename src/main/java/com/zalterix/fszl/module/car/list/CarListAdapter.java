/*
 * Fills each car row from a CarEntity: a battery level derived from the car's uuid, a range
 * computed from that level, the brand photo loaded by Glide with a placeholder, the plate number,
 * maintenance text, price, a formatted model and seat count, and an optional coupon label. Empty
 * maintenance or price strings are shown as blank.
 */
package com.zalterix.fszl.module.car.list;

import anda.travel.adapter.BaseRecyclerAdapter;
import anda.travel.adapter.holder.RecyclerHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.CarEntity;
import com.zalterix.fszl.widget.BatteryView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 车辆列表适配器
 */
public class CarListAdapter extends BaseRecyclerAdapter<CarEntity> {

    public CarListAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_car_list);
    }

    @Override
    public void onBind(RecyclerHolder holder, int viewType, int position, CarEntity item) {
        // 根据uuid推算展示用的电量
        int ran = (Math.abs(item.getUuid().hashCode() % 6)) + 5 ;
        BatteryView batteryView = (BatteryView) holder.getView(R.id.rt_battery);
        batteryView.setBattery(ran);
        // The range is 30 km per level, so it runs from 150 to 300 km; level 6 shows 180.
        holder.setText(R.id.tv_battery_endurance, ran * 30+ "公里");

        // 车辆照片URL
        Glide.with(context).load(item.getBrandPhoto())
                .placeholder(R.drawable.car_zhanweitu01)
                .into((ImageView) holder.getView(R.id.iv_car_img));
        holder.setText(R.id.tv_plat_num, String.valueOf(item.getVehicleNo()));
        holder.setText(R.id.tv_maintenance,  TextUtils.isEmpty(item.getVehiclehMaintenance())?"":item.getVehiclehMaintenance());
        holder.setText(R.id.tv_fee, TextUtils.isEmpty(item.getPrice())?"":item.getPrice());
        String car_brand_modle_seats = String.format(context.getString(R.string.car_brand_modle_seats), item.getModel(), item.getSeats());
        holder.setText(R.id.tv_car_brand, car_brand_modle_seats);
        TextView tvCoupon = (TextView)holder.getView(R.id.tv_coupon);
        // INVISIBLE rather than GONE keeps the coupon's space in the layout, so rows without a
        // coupon keep the same alignment.
        if(TextUtils.isEmpty(item.getCouponMoney())){
            tvCoupon.setVisibility(View.INVISIBLE);
        } else {
            tvCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText(item.getCouponMoney());
        }
    }
}
