/*
 * Shows each CarPhotoVO as a grid cell with its title. When the cell has a path, Glide loads that
 * image with the cell's icon as placeholder; otherwise only the icon resource is shown.
 */
package com.zalterix.fszl.module.order.takephoto;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.holder.ViewHolder;

import android.content.Context;
import android.widget.ImageView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.vo_old.CarPhotoVO;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TakePhotoAdapter extends SuperAdapter<CarPhotoVO> {

    public TakePhotoAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_take_photo);
    }

    @Override
    public void convert(ViewHolder holder, int position, int viewType, CarPhotoVO carPhotoVO) {
        holder.setText(R.id.tv_position, carPhotoVO.getTitle());
        //加载图片
        if (carPhotoVO.getRemark() != null) {
            Glide.with(getContext())
                    .load(carPhotoVO.getRemark())
                    .placeholder(carPhotoVO.getIconRes())
                    .into((ImageView) holder.getView(R.id.iv_car));
        } else {
            holder.setImageResource(R.id.iv_car, carPhotoVO.getIconRes());
        }
    }

}
