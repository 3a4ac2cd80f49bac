/*
 * Shows each invitee's getTel text in R.layout.item_invitee rows, starting from an empty list that
 * callers fill later through addAll.
 */
package com.zalterix.fszl.module.invite.Invitees;

import anda.travel.adapter.RecyclerAdapter;
import anda.travel.adapter.holder.RecyclerHolder;

import android.content.Context;
import android.view.View;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.InviteeEntity;

import java.util.ArrayList;

public class InviteeAdapter extends RecyclerAdapter<InviteeEntity> {

    public InviteeAdapter(Context mContext) {
        super(mContext, new ArrayList<InviteeEntity>(), R.layout.item_invitee);
    }

    @Override
    public void convert(RecyclerHolder holder, int itemLayoutId, int position, InviteeEntity entity) {

        // the last item shows no divider
        if (position == data.size() -1){

            // With three items, positions 0 and 1 keep the line and position 2 hides it. The else
            // branch is needed because a recycled holder may still have the line hidden.
            holder.setVisibility(R.id.line, View.GONE);
        } else {
            holder.setVisibility(R.id.line, View.VISIBLE);
        }

        holder.setText(R.id.tv_invitee_tel, entity.getTel());
    }
}
