/*
 * Shows TagEntity descriptions as a multi-select list, keeping one checked flag per row position
 * in a SparseBooleanArray beside the adapter data. Data must be loaded through setAll() so the
 * flags match the rows. toggle() flips one row and redraws, and getCheckedDescriptions() collects
 * the chosen texts in row order.
 */
package com.zalterix.fszl.module.exception.adapter;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.holder.SuperViewHolder;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

public class CancelContentAdapter extends SuperAdapter<TagEntity> {

    /**
     * Keyed by row position. SparseBooleanArray.get returns false for a key that was never put.
     */
    SparseBooleanArray checkedStates = new SparseBooleanArray();

    public CancelContentAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_cancel_content);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, TagEntity tagEntity) {
        holder.setText(R.id.tv_content, tagEntity.getDescription());
        holder.setChecked(R.id.cb_select, checkedStates.get(position));
    }

    @Override
    public void setAll(List<TagEntity> data) {
        super.setAll(data);
        // Clearing first drops flags left from a longer previous list, so old checks never carry
        // over to new data.
        checkedStates.clear();
        for (int i = 0; i < data.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    public void toggle(int position) {
        checkedStates.put(position, !checkedStates.get(position));
        notifyDataSetChanged();
    }

    public boolean isChecked(int position) {
        return checkedStates.get(position);
    }

    /**
     * For example, with rows A, B and C and rows 0 and 2 toggled, this returns {A, C}. With
     * nothing checked it returns null rather than an empty array.
     */
    public String[] getCheckedDescriptions() {
        List<String> checkedStr = new ArrayList<>();
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(i)) {
                checkedStr.add(mData.get(i).getDescription());
            }
        }
        if (checkedStr.size() == 0) {
            return null;
        }
        String[] results = new String[checkedStr.size()];
        for (int i = 0; i < checkedStr.size(); i++) {
            results[i] = checkedStr.get(i);
        }
        return results;
    }
}
