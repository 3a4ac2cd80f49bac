// Stand-in for AMap search SDK (com.amap.api:search), a network service: addresses from the nearest city of a small table (CityTable), names looked up in it.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.location.CityTable;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 逆地理编码：该点最近的城市；地理编码：名称（省、市或区）相符的城市中心，查无则结果为空表。
 */
public final class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public GeocodeSearch(Context context) {
    }

    /**
     * Unlike the SDK, this stub answers from the local table with no network and never throws
     * AMapException. Its formatted address is only province, city and district joined together.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        String[] r = CityTable.nearest(query.getPoint().getLongitude(), query.getPoint().getLatitude());
        RegeocodeAddress a = new RegeocodeAddress();
        a.adCode = r[0];
        a.province = r[1];
        a.city = r[2];
        a.district = r[3];
        a.formatAddress = r[1] + r[2] + r[3];
        return a;
    }

    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        List<GeocodeAddress> list = new ArrayList<>();
        String[] r = CityTable.byName(query.getLocationName());
        if (r != null) {
            GeocodeAddress a = new GeocodeAddress();
            a.adcode = r[0];
            a.province = r[1];
            a.city = r[2];
            a.district = r[3];
            a.formatAddress = r[1] + r[2] + r[3];
            a.latLonPoint = new LatLonPoint(Double.parseDouble(r[5]), Double.parseDouble(r[4]));
            list.add(a);
        }
        return list;
    }
}
