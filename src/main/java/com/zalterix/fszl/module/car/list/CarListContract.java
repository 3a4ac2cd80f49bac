package com.zalterix.fszl.module.car.list;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.CarEntity;
import com.zalterix.fszl.module.vo.NetworkVO;

import java.util.ArrayList;

public interface CarListContract {
    /**
     * showCars replaces the whole list, while appendCars adds one more page to it.
     */
    interface View2 extends LoadingView<Presenter> {

        /**
         * 展示车辆列表
         *
         * @param cars 车辆列表
         */
        void showCars(ArrayList<CarEntity> cars);

        /**
         * 追加更多的车辆
         *
         * @param cars 车辆列表
         */
        void appendCars(ArrayList<CarEntity> cars);

        /**
         * 展示网点
         *
         * @param network 网点实体
         */
        void showNetwork(NetworkVO network);

        /**
         * 显示距离
         *
         * @param distanceMeter 米数
         */
        void showDistance(float distanceMeter);

        /**
         * 隐藏BottomSheet
         */
        void hideBottomSheet();
    }

    /**
     * setNetwork must come before loadNetworkData and loadCars. loadMoreCars stays idle until
     * loadCars has received a full first page.
     */
    interface Presenter extends Lifecycle {
        /**
         * 加载车辆列表数据
         */
        void loadCars();

        /**
         * 设置网点
         *
         * @param network 网点
         */
        void setNetwork(NetworkVO network);

        /**
         * 获取网点
         *
         * @return 网点
         */
        NetworkVO getNetwork();

        /**
         * 加载更多的车辆列表
         */
        void loadMoreCars();

        /**
         * 加载网点信息
         */
        void loadNetworkData();

    }
}
