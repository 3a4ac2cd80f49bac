/*
 * Pairs the deposit screen's presenter with its view. The presenter loads deposit data and starts
 * a balance, Alipay or WeChat payment for a level id. The view shows the details, reports success
 * or launches the chosen payment app with the order data.
 */
package com.zalterix.fszl.module.deposit;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.DepositBean;
import com.zalterix.fszl.data.entity_old.WechatEntity;

public interface DepositContract {


    interface Presenter extends Lifecycle {

        //加载 押金信息
        void loadDeposit();

        //余额支付 押金
        void payByBalance(String cashPledgeLevelId);

        //支付宝支付 押金
        void payByAlipay(String cashPledgeLevelId);

        //微信支付 押金
        void payByWechat(String cashPledgeLevelId);

    }

    /**
     * View2 also inherits LoadingView, whose setLoadingVisible and onStart2 the presenter calls
     * around payments.
     */
    interface View2 extends LoadingView<Presenter> {


        //显示押金详情
        void showDeposit(DepositBean bean);

        //押金支付成功
        void onPaySuccess(String msg);

        //拉起支付宝
        void showAlipay(String orderInfo);

        //拉起微信
        void showWechatPay(WechatEntity wechat);


    }
}
