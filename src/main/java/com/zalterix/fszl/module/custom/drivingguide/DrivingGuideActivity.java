/*
 * Shows a two-column grid of the vehicles passed in by the launching intent and opens the tapped
 * vehicle's guide in H5Activity. start stores the list under the "params" extra and onCreate reads
 * it back from the same key. loadGuides then sets the layout manager, divider and adapter before
 * it hands over the data and the click handler.
 */
package com.zalterix.fszl.module.custom.drivingguide;

import anda.travel.utils.GridDivider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity.DrivingGuideEntity;

import java.util.ArrayList;

/**
 * 驾驶指南选车
 */
public class DrivingGuideActivity extends SocialBaseActivity   {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The DrivingGuideEntity items travel as a parcelable array list extra. If the list passed
     * here is null, loadGuides sets up nothing.
     */
    public static void start(Context context, ArrayList<DrivingGuideEntity> list) {
        Intent starter = new Intent(context, DrivingGuideActivity.class);
        starter.putParcelableArrayListExtra("params", list);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_guide);
        ButterKnife.bind(this);
        ArrayList<DrivingGuideEntity> list = getIntent().getParcelableArrayListExtra("params");
        loadGuides(list);
    }

    private void loadGuides(ArrayList<DrivingGuideEntity> drivingGuideEntities) {
        // With no list, the RecyclerView gets no layout manager and no adapter, so no grid
        // appears.
        if (drivingGuideEntities == null) {
            return;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridDivider(this));
        DrivingGuideAdapter drivingGuideAdapter = new DrivingGuideAdapter(this);
        recyclerView.setAdapter(drivingGuideAdapter);
        drivingGuideAdapter.setData(drivingGuideEntities);
        drivingGuideAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(int position, View view, DrivingGuideEntity item) {
        // The method returns early whenever isFastClick reports true, and that tap opens nothing.
        if (isFastClick()) {
            return;
        }
        H5Activity.startWithTitle(this, "驾驶指南", item.getGuide());
    }


}
