/*
 * Pairs a settings view, which reveals the logout entry and reacts to a finished logout, with a
 * presenter that logs out and clears the local session.
 */
package com.zalterix.fszl.module.setting;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;

/**
 * 功能：设置契约类
 */

public interface SettingContract {

  interface SettingView extends LoadingView<SettingPresenter> {

    void showLogout();

    void onLogoutSuccess();
  }


  interface SettingPresenter extends Lifecycle {
    /**
     * 登出
     */
    void logout();

    void clearSession();
  }

}
