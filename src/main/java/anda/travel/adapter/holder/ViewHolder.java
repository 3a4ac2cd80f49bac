/*
 * Adds nothing; the first link below BaseViewHolder, received by SuperAdapter's first convert.
 */
package anda.travel.adapter.holder;

import android.view.View;

/**
 * 列表项 holder（见 {@link anda.travel.adapter.holder.BaseViewHolder}）
 */
public class ViewHolder extends BaseViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
