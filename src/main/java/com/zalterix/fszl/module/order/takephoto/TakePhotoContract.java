/*
 * Pairs the presenter and view of the take-photo screen. The activity calls submitPhotos and
 * loadOrder, and the presenter reports back through showCountDown and initSnackbar.
 */
package com.zalterix.fszl.module.order.takephoto;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.module.vo_old.CarPhotoVO;

import java.util.ArrayList;

public interface TakePhotoContract {
    interface Presenter extends Lifecycle {
        /**
         * 完成取车拍照或者还车拍照
         */
        void submitPhotos(int carType, ArrayList<CarPhotoVO> photos, String orderUuid, String tag);

        /**
         * 加载传递下来的订单
         */
        void loadOrder(String orderUuid);

    }

    interface View2 extends LoadingView<Presenter> {

        /**
         * 显示拍照计时器
         */
        void showCountDown(int seconds);

        /**
         * 提示订单已被取消
         */
        void initSnackbar();
    }
}
