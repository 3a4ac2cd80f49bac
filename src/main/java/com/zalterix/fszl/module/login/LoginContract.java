package com.zalterix.fszl.module.login;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;

/**
 * 封装了Login的契约类
 */
public interface LoginContract {

    /**
     * Actions the login screen sends to the presenter.
     */
    interface Presenter extends Lifecycle {

        /**
         * 请求验证码
         *
         * @param phone 手机号
         */
        void requestVerifyCode(String phone);

        /**
         * 登录请求
         *
         * @param phone 手机号
         * @param veriCode  验证码
         */
        void login(String phone, String veriCode);

    }


    interface LoginView extends LoadingView<Presenter> {


        /**
         * 设置验证码倒计时
         *
         * @param second 倒计时的数值
         */
        void showCountdown(int second);
        /**
         * The fragment finishes its hosting activity.
         */
        void finishActivity();

        /**
         * Shown as a dialog that also offers a way to contact support.
         */
        void showForbidden(String msg);

        void setPushAlias(String id);
    }
}
