/*
 * Shows TagEntity descriptions as a single-choice list. select() records one row position and
 * redraws, so only that row's radio button appears checked, and getSelectedDescriptions() returns
 * that row's text.
 */
package com.zalterix.fszl.module.exception.adapter;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.holder.SuperViewHolder;

import android.content.Context;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.TagEntity;

import java.util.ArrayList;

public class EmergencyContentAdapter extends SuperAdapter<TagEntity> {
    /**
     * A value of -1 means nothing is selected, and each select() call replaces the earlier choice.
     */
    private int selectedIndex = -1;

    public EmergencyContentAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_emergency_content);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, TagEntity tagEntity) {
        holder.setText(R.id.tv_content, tagEntity.getDescription());
        holder.setChecked(R.id.rb_select, selectedIndex == position);
    }

    public void select(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    /**
     * Returns null before any selection. Otherwise it returns a one-element array, for example {B}
     * after select(1) on rows A, B and C.
     */
    public String[] getSelectedDescriptions() {
        if (selectedIndex == -1) {
            return null;
        }
        String[] results = new String[1];
        for (int i = 0; i < mData.size(); i++) {
            if (selectedIndex == i) {
                results[0] = mData.get(i).getDescription();
            }
        }
        return results;
    }
}
