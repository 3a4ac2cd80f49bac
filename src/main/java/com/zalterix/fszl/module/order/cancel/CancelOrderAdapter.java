/*
 * Lists cancellation tags as checkable rows and keeps each row's check state in a
 * SparseBooleanArray, separate from the item list. setData resets every position to unchecked,
 * toggleChecked flips one position and redraws, and getCheckedDescriptions collects the checked
 * descriptions in position order.
 */
package com.zalterix.fszl.module.order.cancel;

import android.content.Context;
import android.util.SparseBooleanArray;

import anda.travel.adapter.RecyclerAdapter;
import anda.travel.adapter.holder.ItemHolder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderAdapter extends RecyclerAdapter<TagEntity> {

    /**
     * Keys are list positions, and a key that is missing reads as false.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    public CancelOrderAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_cancel_content);
    }

    @Override
    public void bindItem(ItemHolder holder, int itemViewType, int position, TagEntity item) {
        holder.setText(R.id.tv_content, item.getDescription());
        holder.setChecked(R.id.cb_select, checkedStates.get(position));
    }

    @Override
    public void setData(List<TagEntity> data) {
        super.setData(data);
        // Clearing first drops states left over from a longer previous list. The list passed in
        // must not be null, because its size is read.
        checkedStates.clear();
        // default un check
        for (int i = 0; i < data.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    public void toggleChecked(int position) {
        checkedStates.put(position, !checkedStates.get(position));
        refresh();
    }

    public boolean isChecked(int position) {
        return checkedStates.get(position);
    }

    public String[] getCheckedDescriptions() {
        ArrayList<String> result = new ArrayList<>();
        // setData stores keys 0 to n-1, so index i here is also the key and the position in data.
        // For example, with positions 0 and 2 checked out of three, the result holds those two
        // descriptions.
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(i)) {
                result.add(data.get(i).getDescription());
            }
        }

        // Returns null rather than an empty array when nothing is checked, and the fragment tests
        // for that null.
        if (result.size() == 0) {
            return null;
        } else {

            String[] array = new String[result.size()];
            for (int i = 0; i < result.size(); i++) {
                array[i] = result.get(i);
            }
            return array;
        }
    }
}
