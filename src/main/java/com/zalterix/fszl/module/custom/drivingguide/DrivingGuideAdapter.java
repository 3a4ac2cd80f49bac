/*
 * Binds each DrivingGuideEntity in the guide grid to a cell that shows its brand model name and
 * its vehicle picture.
 */
package com.zalterix.fszl.module.custom.drivingguide;

import anda.travel.adapter.BaseRecyclerAdapter;
import anda.travel.adapter.holder.BaseViewHolder;

import android.content.Context;
import android.widget.ImageView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.DrivingGuideEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 驾驶指南
 */

public class DrivingGuideAdapter extends BaseRecyclerAdapter<DrivingGuideEntity> {


    public DrivingGuideAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_driving_guide);
    }

    @Override
    public void onBind(BaseViewHolder holder, int itemViewType, int position, DrivingGuideEntity model) {
        holder.setText(R.id.tv_car_name, String.valueOf(model.getBrandModelName()));
        // The placeholder drawable fills the image view until Glide has loaded the picture URL,
        // which it loads with the adapter's context.
        Glide.with(context)
                .load(model.getVehiclePicUrl())
                .placeholder(R.drawable.car_zhanweitu01)
                .into((ImageView) holder.getView(R.id.iv_car));
    }
}
