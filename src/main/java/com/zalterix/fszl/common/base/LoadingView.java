/*
 * Methods a view implements to start, show text or resource messages, toggle loading, close a
 * dialog and report whether it is active.
 */
package com.zalterix.fszl.common.base;

import android.support.annotation.StringRes;

public interface LoadingView<T> {

    void onStart2();

    //显示消息内容
    void showMessage(String message);

    //显示消息内容
    void showMessageRes(@StringRes int resId);

    //进度条显示或者隐藏
    void setLoadingVisible(boolean show);

    //消息框消失
    void dismissDialog();

    boolean isActive();
}
