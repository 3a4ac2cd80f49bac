/*
 * Binds the user's feedback history, with each row showing the feedback text. Rows whose state is
 * not 1 also show a replied label, the reply text and an arrow that opens or closes the reply
 * panel. Whether a row is open is held only in its ll_reply view's visibility. onBind reads that
 * visibility to choose the arrow, and toggleReply changes the panel and the arrow together.
 */
package com.zalterix.fszl.module.custom.adapter;

import anda.travel.adapter.holder.BaseViewHolder;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.vo_old.FeedbackVO;

/**
 * 意见反馈
 */

public class FeedbackReplyAdapter extends RefreshAdapter<FeedbackVO> {

    public FeedbackReplyAdapter(Context context) {
        super(context, null, R.layout.item_feedback);
    }

    @Override
    public void onBind(BaseViewHolder holder,
                                int itemViewType, int position, FeedbackVO item) {
        holder.setText(R.id.tv_content, item.getContent());
        LinearLayout llReply = (LinearLayout) holder.getView(R.id.ll_reply);
        //未回复隐藏回复内容
        if (item.getState() == 1) {
            holder.setVisibility(R.id.tv_state, View.INVISIBLE);
            holder.setVisibility(R.id.tv_pick_up, View.INVISIBLE);
            //不可点击
            holder.setClickable(R.id.ll_content, false);
            // Clearing the text stops a recycled holder from showing the reply of the row it held
            // before.
            holder.setText(R.id.tv_reply, "");
        } else {
            holder.setVisibility(R.id.tv_state, View.VISIBLE);
            holder.setVisibility(R.id.tv_pick_up, View.VISIBLE);
            holder.setText(R.id.tv_state, context
                    .getString(R.string.replied));
            holder.setClickable(R.id.ll_content, true);
            holder.setText(R.id.tv_reply, "回复：" + item.getReply());
        }
        // The arrow is chosen from ll_reply's current visibility, and onBind itself never sets
        // that visibility.
        if (llReply.getVisibility() == View.VISIBLE) {
            holder.setImageResource(R.id.tv_pick_up, R.drawable.arrow_btn_up);
        } else {
            holder.setImageResource(R.id.tv_pick_up, R.drawable.arrow_btn_down);
        }
        holder.setOnClickListener(R.id.ll_content, v -> {
            toggleReply(llReply, holder, v);
        });
        holder.setClickable(R.id.ll_content, item.getState() != 1);
    }


    /**
     * Flips ll_reply between GONE and VISIBLE and sets the matching arrow. A panel that is
     * INVISIBLE counts as open, so it becomes GONE.
     */
    private static void toggleReply(final LinearLayout llReply, final BaseViewHolder holder, final View v) {
        //单击展开或收起回复内容
        if (llReply.getVisibility() == View.GONE) {
            llReply.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.tv_pick_up, R.drawable.arrow_btn_up);
        } else {
            llReply.setVisibility(View.GONE);
            holder.setImageResource(R.id.tv_pick_up, R.drawable.arrow_btn_down);
        }
    }
}
