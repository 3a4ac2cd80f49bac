/*
 * Recycler adapter that shows each ProtocolEntity as one row of the item_protocol layout, starting
 * from an empty list that the owner fills later.
 */
package com.zalterix.fszl.module.custom.protocol;

import anda.travel.adapter.BaseRecyclerAdapter;
import anda.travel.adapter.holder.RecyclerViewHolder;

import android.content.Context;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.ProtocolEntity;

import java.util.ArrayList;

/**
 * @desc:服务协议
 */

public class ProtocolAdapter extends BaseRecyclerAdapter<ProtocolEntity> {

    public ProtocolAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_protocol);
    }

    @Override
    public void onBind(RecyclerViewHolder holder, int position, int itemViewType, ProtocolEntity item) {
        // If getItems returns null, String.valueOf turns it into the text "null" instead of
        // throwing.
        holder.setText(R.id.tv_text, String.valueOf(item.getItems()));
    }

}
