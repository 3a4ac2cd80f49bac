/*
 * Fills recycler rows with car models. Each row loads the vehicle picture by URL into the row
 * image, showing a placeholder drawable while it loads, and shows the brand and model name. The
 * list starts empty and is filled later through the base adapter.
 */
package com.zalterix.fszl.module.deposit.adapter;

import anda.travel.adapter.BaseRecyclerAdapter;
import anda.travel.adapter.holder.BaseViewHolder;

import android.content.Context;
import android.widget.ImageView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.CarModelEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CarModelAdapter extends BaseRecyclerAdapter<CarModelEntity> {
    public CarModelAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_car_model);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, int layoutId, CarModelEntity entity) {

        Glide.with(context).load(entity.getVehiclePicUrl()).placeholder(R.drawable.car_zhanweitu01)
                .into((ImageView) holder.getView(R.id.iv_car_img));
        // Appending "" turns a null name into the text "null" rather than passing null to setText.
        holder.setText(R.id.tv_car_brand, entity.getBrandModelName() + "");
    }

}
