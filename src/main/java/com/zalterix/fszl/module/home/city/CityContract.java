/*
 * Defines the contract between the city-selection presenter and its view: loading city lists,
 * searching by city name, and reporting located addresses back to the view.
 */
package com.zalterix.fszl.module.home.city;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.CityEntity;
import com.zalterix.fszl.module.vo_old.AddressVO;

import java.util.List;

public interface CityContract {
    interface Presenter extends Lifecycle {

        // 加载当前城市
        void loadCurrentCities();

        // 加载城市列表
        void loadCityList();

        // 搜索地址
        void searchCity(String city);
    }

    interface View2 extends LoadingView<Presenter> {

        /**
         * The fragment shows its empty state when this list is null or empty.
         */
        void showCities(List<CityEntity> cities);

        /**
         * Receives the list that loadCityList builds from the local resource.
         */
        void refreshCities(List<CityEntity> cities);

        // 地址已更新
        void onCityLocated(List<AddressVO> address);

    }
}
