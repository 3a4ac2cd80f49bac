/*
 * Adapts cost groups to the expandable RecyclerView library. Group rows inflate item_cost into
 * CostGroupViewHolder, and child rows inflate item_child_cost into CostChildViewHolder. Child rows
 * bind the CostItemEntity at childIndex inside the group's own items list. Group rows bind from
 * the separate items list, looked up by the group's position in groups.
 */
package com.zalterix.fszl.module.order.fare.expandable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.CostItemEntity;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class CostExpandableAdapter extends ExpandableRecyclerViewAdapter {
    private final Context context;
    /**
     * The same list given to super, kept here so onBindGroupViewHolder can find a group's index.
     */
    private final List<? extends ExpandableGroup> groups;
    private final List<CostItemEntity> items;

    public CostExpandableAdapter(Context context, List<? extends ExpandableGroup> groups, List<CostItemEntity> items) {
        super(groups);
        this.context = context;
        this.groups = groups;
        this.items = items;
    }

    @Override
    public CostGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_cost, parent, false);
        // Uses the constructor's Context rather than the parent's; the holder needs it to load
        // drawables and start H5Activity.
        return new CostGroupViewHolder(context, view);
    }

    @Override
    public CostChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_child_cost, parent, false);
        return new CostChildViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder,
                                    int flatPosition,
                                    ExpandableGroup group,
                                    int childIndex) {
        // Safe only while onCreateChildViewHolder() is the sole creator of child holders.
        CostChildViewHolder childViewHolder = (CostChildViewHolder) holder;
        // Every item in a group must be a CostItemEntity, or this cast throws ClassCastException.
        CostItemEntity cost = (CostItemEntity) group.getItems().get(childIndex);
        childViewHolder.bind(cost);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        // indexOf compares with equals and scans the list on each bind, so two equal groups would
        // both show the entry at the first one's index.
        CostGroupViewHolder viewHolder = (CostGroupViewHolder) holder;
        // Group row content comes from items at the group's index, not from the group object.
        // items must therefore hold an entry for every group.
        viewHolder.bind(items.get(groups.indexOf(group)));
    }
}
