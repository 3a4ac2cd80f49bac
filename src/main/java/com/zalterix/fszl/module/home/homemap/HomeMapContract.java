/*
 * Pairs the map screen's Presenter, which starts loads of networks, ads, location and zoom
 * markers, with View2, which receives their results; HomeMapPresenter and HomeMapControlFragment
 * implement the two sides.
 */
package com.zalterix.fszl.module.home.homemap;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.ADEntity;
import com.zalterix.fszl.data.entity.ZoomMarkerBean;
import com.zalterix.fszl.module.vo.NetworkVO;

import java.util.ArrayList;

/**
 * 地图界面MVP接口
 *
 */
public interface HomeMapContract {

  interface Presenter extends Lifecycle {

    /**
     * 获取当前城市可用网点
     */
    void loadNetworks(String cityCode);

    /**
     * 地图定位
     */
    void locate();

    /**
     * app推广广告
     */
    void loadAd();

    /**
     * 全屏广告数据
     */
    void loadAdList();

    /**
     * 加载最近网点车辆
     */
    void loadNearestNetwork();

    /**
     * 地图缩放级别或城市变动
     */
    void onZoomChanged(String cityCode, float zoom);

  }

  /**
   * Each show method receives the result of a presenter load; showAd and showNearestNetwork can be
   * passed null, which the presenter uses to clear the nearest network.
   */
  interface View2 extends LoadingView<Presenter> {

    void showAd(ADEntity ad);

    void showZoomMarker(ZoomMarkerBean bean);

    void showNearestNetwork(NetworkVO network);

    void showAdList(ArrayList<ADEntity> list);
  }

}
