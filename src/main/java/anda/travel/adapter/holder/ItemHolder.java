/*
 * Adds nothing; extends RecyclerViewHolder and is extended by ItemViewHolder.
 */
package anda.travel.adapter.holder;

import android.view.View;

/**
 * 列表项 holder（见 {@link anda.travel.adapter.holder.BaseViewHolder}）
 */
public class ItemHolder extends RecyclerViewHolder {

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
