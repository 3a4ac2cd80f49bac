/*
 * End of the holder chain; adapters create this type, so every holder cast succeeds.
 */
package anda.travel.adapter.base;

import android.view.View;

/**
 * 列表项 holder（见 {@link anda.travel.adapter.holder.BaseViewHolder}）
 */
public class RecyclerHolder extends SuperViewHolder {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
