/*
 * Adds nothing; links the holder package's ItemViewHolder to the base package classes.
 */
package anda.travel.adapter.base;

import android.view.View;

/**
 * 列表项 holder（见 {@link anda.travel.adapter.holder.BaseViewHolder}）
 */
public class ViewHolder extends anda.travel.adapter.holder.ItemViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
