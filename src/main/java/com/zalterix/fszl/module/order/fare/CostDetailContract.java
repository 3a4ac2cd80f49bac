package com.zalterix.fszl.module.order.fare;

import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.data.entity.CostDetailEntity;
import com.zalterix.fszl.data.entity_old.WechatEntity;

/**
 * <p>费用Contract</p>
 */
public interface CostDetailContract {

  /**
   * Screen side of the fare page, implemented by CostDetailFragment.
   */
  interface CostDetailView extends LoadingView<CostDetailPresenter> {

    /**
     * 获取支付宝支付参数后开始支付宝支付
     *
     * @param orderInfo 支付参数
     */
    void startAliPay(String orderInfo);

    /**
     * 获取微信支付信息后开始调用微信支付功能
     *
     * @param wechat 微信支付信息
     */
    void startWechatPay(WechatEntity wechat);

    /**
     * 显示订单费用
     *
     * @param data data
     */
    void showCostDetail(CostDetailEntity data);

    /**
     * 支付成功
     */
    void onPaySuccess();
  }

  /**
   * Loads the fare and starts third-party payment. couponUuid may be null when no coupon is
   * chosen.
   */
  interface CostDetailPresenter extends Lifecycle {

    /**
     * 通过订单uuid获取订单费用
     */
    void loadCostDetail(String orderUuid);

    /**
     * 用支付宝支付订单
     *
     * @param orderUuid orderUuid
     * @param couponUuid 优惠券uuid
     */
    void payWithAliPay(String orderUuid, String couponUuid);

    /**
     * 用微信支付订单
     *
     * @param orderUUid 订单uuid
     * @param couponUuid 优惠券uuid
     */
    void payWithWechat(String orderUUid, String couponUuid);
  }
}
