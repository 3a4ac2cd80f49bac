/*
 * Defines the two halves of the recharge screen's model-view-presenter pair. The presenter loads
 * the recharge amounts and starts a WeChat or Alipay payment for an amount passed as a string. The
 * view shows the results, clears the amount field and reacts to payment outcomes.
 * RechargePresenter extends Lifecycle and RechargeView extends LoadingView, so both also carry the
 * lifecycle and loading calls the presenter makes.
 */
package com.zalterix.fszl.module.wallet.recharge;

import android.content.Context;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity_old.PayTypeEntity;
import com.zalterix.fszl.data.entity_old.RechargeEntity;
import com.zalterix.fszl.module.vo_old.BankCardVO;

import java.util.List;

public interface RechargeContract {
    interface RechargeView extends LoadingView<RechargePresenter> {

        /**
         * The presenter uses this context to read the device IP and to launch the payment helpers.
         */
        Context getContext();

        /**
         * 展示充值项
         */
        void showRechargeEntities(List<RechargeEntity> list);

        /**
         * 清空输入金额
         */
        void clearAmountInput();

        /**
         * 充值成功
         */
        void onRechargeSuccess();

        /**
         * 展示可用优惠券
         */
        void showCoupons(List<BankCardVO> coupons);

        /**
         * 优惠券加载失败
         */
        void onCouponsError();

        /**
         * 展示充值支付方式
         */
        void showPayTypes(List<PayTypeEntity> list);

        /**
         * 关闭页面
         */
        void registerNetworkReceiver();

        /**
         * 支付失败
         */
        void onPayFailed();
    }

    interface RechargePresenter extends Lifecycle {

        /**
         * 加载可选的充值项列表
         */
        void loadRechargeList();

        /**
         * 清空输入金额
         */
        void clearAmountInput();

        /**
         * 使用微信支付
         */
        void payWechat(String rechargeAmount);

        /**
         * 使用支付宝支付
         */
        void payAlipay(String rechargeAmount);

        /**
         * 充值失败
         */
        void onRechargeFailed();

        /**
         * 支付取消
         */
        void onPayCancelled();
    }

}
