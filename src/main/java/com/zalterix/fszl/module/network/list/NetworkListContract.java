/*
 * Pairs the network list view with its presenter. The presenter loads or searches networks and
 * requests a location, then pushes the results back through showNetworkList and showLocation.
 */
package com.zalterix.fszl.module.network.list;

import com.amap.api.location.AMapLocation;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.module.vo.NetworkVO;

import java.util.List;

public interface NetworkListContract {
    interface View2 extends LoadingView {
        void showNetworkList(List<NetworkVO> vos);

        void showLocation(AMapLocation aMapLocation);
    }

    interface Presenter extends Lifecycle {
        void loadNetworks(String orderUuid);

        void searchNetworks(String name);

        void loadLocation();

        /**
         * Sets the uuid of the network to move to the top of the results shown later.
         */
        void setSelectedUuid(String stringExtra);
    }
}
