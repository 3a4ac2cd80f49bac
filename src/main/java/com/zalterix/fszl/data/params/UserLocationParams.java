/*
 * Builds the adcode, longitude and latitude parameters for a location-based request, trying three
 * sources in order and returning at the first one with a non-empty adcode. The live fix in
 * LocationProvider.lastLocation comes first. Next is a JSON snapshot read through the injected
 * SchedulerProvider under "LAST_LOCTION_INFO". Last is a fixed default, so every path returns a
 * fresh map with the same three keys.
 */
package com.zalterix.fszl.data.params;

import anda.travel.utils.SchedulerProvider;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.data.entity_old.UserLocationEntity;
import com.zalterix.fszl.data.location.LocationProvider;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserLocationParams {

    /**
     * Only used to read the saved location string; set once by the injected constructor.
     */
    SchedulerProvider mSP;

    @Inject
    public UserLocationParams(SchedulerProvider sp) {
        this.mSP = sp;
    }

    /**
     * 拼接当前位置请求所需参数
     *
     * @return HashMap
     */
    public HashMap<String, Object> getLocParamsBuilder() {
        HashMap<String, Object> locParams = new HashMap<>();

        // A fix without an adcode counts as unusable, even if it has coordinates.
        if (LocationProvider.lastLocation != null
                && !TextUtils.isEmpty(LocationProvider.lastLocation.getAdCode())) {
            //非空有效
            locParams.put("adcode", LocationProvider.lastLocation.getAdCode());
            locParams.put("lng", LocationProvider.lastLocation.getLongitude());
            locParams.put("lat", LocationProvider.lastLocation.getLatitude());
            return locParams;
        }

        //如果为空,尝试使用保存的位置
        String strLastInfo = mSP.getString("LAST_LOCTION_INFO");
        if (strLastInfo != null) {
            UserLocationEntity lastLocation = JSON.parseObject(strLastInfo, UserLocationEntity.class);
            if (lastLocation != null && !TextUtils.isEmpty(lastLocation.getAdCode())) {

                locParams.put("adcode", lastLocation.getAdCode());
                locParams.put("lng", lastLocation.getLng());
                locParams.put("lat", lastLocation.getLat());

                return locParams;
            } else {
                // Same default as the final block, used when the saved JSON gives no entity or an
                // empty adcode.
                locParams.put("adcode", "350206");
                locParams.put("lng", "118.110221");
                locParams.put("lat", "24.490474");
                return locParams;
            }
        }

        //都无效时使用默认位置
        locParams.put("adcode", "350206");
        locParams.put("lng", "118.110221");
        locParams.put("lat", "24.490474");
        return locParams;
    }

}
