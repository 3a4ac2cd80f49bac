/*
 * Binds the grid of feedback photo cells from StatusVO items. An item flagged as the add button
 * shows the add-photo drawable and hides its delete icon. Any other item loads its path through
 * Glide and shows a delete icon that reports the cell's position to the registered
 * OnImageDeleteListener.
 */
package com.zalterix.fszl.module.custom.adapter;

import anda.travel.adapter.BaseRecyclerAdapter;
import anda.travel.adapter.holder.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.vo_old.StatusVO;
import com.bumptech.glide.Glide;

/**
 * 反馈照片
 */
public class FeedbackImageAdapter extends BaseRecyclerAdapter<StatusVO> {
    /**
     * Called with the bound position when a photo cell's delete icon is tapped, and set through
     * setListener.
     */
    private OnImageDeleteListener listener;

    public FeedbackImageAdapter(Context context) {
        super(context, null, R.layout.item_feeedback_img);
    }

    public void setListener(OnImageDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(BaseViewHolder holder, int itemViewType, int position, StatusVO item) {
        if (item.isAddButton()) {
            holder.setImageResource(R.id.img_feedback, R.drawable.btn_addphoto);
            // INVISIBLE hides the delete icon but keeps its space in the cell layout. It also
            // resets a recycled holder that was showing the icon before.
            holder.setVisibility(R.id.img_delete, View.INVISIBLE);
        } else {
            Glide.with(getContext())
                    .load(item.getPath())
                    .placeholder(R.drawable.celan_touxiang)
                    .into((ImageView) holder.getView(R.id.img_feedback));
            holder.setVisibility(R.id.img_delete, View.VISIBLE);
            holder.setOnClickListener(R.id.img_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDelete(position);
                }
            });
        }

    }

    public interface OnImageDeleteListener {
        void onDelete(int position);
    }
}
