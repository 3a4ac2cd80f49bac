package com.zalterix.fszl.module.wallet;

import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.entity.WalletEntity;

/**
 * 约定层
 */
public interface WalletContract {

    /**
     * View 接口
     */
    interface WalletView extends LoadingView<WalletPresenter> {

        /**
         * 显示用户信息
         *
         * @param userInfo
         */
        void showUserInfo(UserEntity userInfo);

        /**
         * 显示钱包域信息
         *
         * @param wallet
         */
        void showWalletInfo(WalletEntity wallet);

    }

    /**
     * Presenter
     */
    interface WalletPresenter extends Lifecycle {

    }

}
