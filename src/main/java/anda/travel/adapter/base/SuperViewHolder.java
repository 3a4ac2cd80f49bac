/*
 * Adds nothing; sits between base ViewHolder and base RecyclerHolder in the chain.
 */
package anda.travel.adapter.base;

import android.view.View;

/**
 * 列表项 holder（见 {@link anda.travel.adapter.holder.BaseViewHolder}）
 */
public class SuperViewHolder extends ViewHolder {

    public SuperViewHolder(View itemView) {
        super(itemView);
    }
}
