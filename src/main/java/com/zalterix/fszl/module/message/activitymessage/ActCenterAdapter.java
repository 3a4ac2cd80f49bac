/*
 * Renders activity centre entries in a refreshable list. For each row, Glide loads the entry's
 * image into img_act_bg, and the entry's name and content fill the two text views. The list starts
 * empty and ActCenterFragment fills it with setAll or addAll.
 */
package com.zalterix.fszl.module.message.activitymessage;

import anda.travel.adapter.base.ViewHolder;
import anda.travel.view.refreshview.BaseRefreshAdapter;

import android.content.Context;
import android.widget.ImageView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.ActCenterEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 活动中心的适配器
 *
 */

public class ActCenterAdapter extends BaseRefreshAdapter<ActCenterEntity> {

    public ActCenterAdapter(Context context) {
        // Starts from a new empty list with the item_actitvity_center row layout.
        super(context, new ArrayList<>(), R.layout.item_actitvity_center);
    }

    @Override
    public void convert(ViewHolder holder, int position, int itemType, ActCenterEntity data) {

        ImageView imgActBg = (ImageView) holder.getView(R.id.img_act_bg);
        // The Glide request is tied to the adapter's context and loads whatever getActImage()
        // returns.
        Glide.with(context)
                .load(data.getActImage())
                .into(imgActBg);
        holder.setText(R.id.tv_title, data.getActName());
        holder.setText(R.id.tv_content, data.getContent());
    }
}
