/*
 * Renders each NetworkVO into an item row showing its name, its address and, once a user location
 * is set, its straight-line distance from that location. The row whose network uuid equals the
 * selected uuid has its name view marked selected.
 */
package com.zalterix.fszl.module.network.list;

import anda.travel.adapter.BaseListAdapter;
import anda.travel.adapter.holder.BaseViewHolder;
import anda.travel.utils.MoneyFormatter;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.R;
import com.zalterix.fszl.module.vo.NetworkVO;

import java.util.ArrayList;

public class NetworkListAdapter extends BaseListAdapter<NetworkVO> {
    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public LatLng location;

    public void setSelectedUuid(String selectedUuid) {
        this.selectedUuid = selectedUuid;
    }

    private String selectedUuid;

    public NetworkListAdapter(Context context) {
        super(context, new ArrayList<NetworkVO>(), R.layout.item_car_network_list);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, int position, int viewType, NetworkVO network) {
        viewHolder.setText(R.id.tv_store_name, network.getName());
        // Distance is skipped until setLocation has been called. calculateLineDistance returns
        // metres, so dividing by 1000 gives kilometres: 2500 m becomes 2.5 before MoneyFormatter
        // formats it.
        if (getLocation() != null)
            viewHolder.setText(R.id.tv_distence, String.format("距您%skm", MoneyFormatter.format(
                    AMapUtils.calculateLineDistance(location, network.getLatLng()) / 1000)));
        // String.valueOf turns a null address into the text "null" rather than throwing.
        viewHolder.setText(R.id.tv_address, String.valueOf(network.getAddress()));
        // A null selectedUuid matches no item, because equals(null) is false.
        viewHolder.getView(R.id.tv_store_name).setSelected(network.getUuid().equals(selectedUuid));
    }
}
