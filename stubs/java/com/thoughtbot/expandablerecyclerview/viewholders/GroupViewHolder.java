// Stand-in for ExpandableRecyclerView (com.thoughtbot:expandablerecyclerview), not served: a group row; a tap toggles the group.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** 适配器接收组行点击，返回该组是否展开 */
    public interface OnGroupClickListener {
        boolean onGroupClick(int flatPos);
    }

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (listener.onGroupClick(getAdapterPosition())) expand();
        else collapse();
    }

    public void expand() {
    }

    public void collapse() {
    }
}
