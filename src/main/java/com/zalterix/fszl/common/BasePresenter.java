/*
 * Base for presenters that keeps their Rx subscriptions in one CompositeSubscription, cancels them
 * all in onStop, and maps request errors to a message on a LoadingView.
 */
package com.zalterix.fszl.common;

import anda.travel.network.RequestError;
import anda.travel.utils.SchedulerProvider;

import android.support.annotation.StringRes;

import com.zalterix.fszl.common.base.LoadingView;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter基类：持有订阅集合，页面停止时统一取消
 */
public abstract class BasePresenter {

    //页面停止时清空的订阅
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    //首次订阅标记，第一次onStop之后为false
    protected boolean firstSubscribe = true;

    //由FragmentMembersInjector注入
    SchedulerProvider userManager;

    //页面启动
    public void onStart2() {
    }

    //页面停止：取消所有订阅
    public void onStop() {
        // Stays false for the rest of the presenter's life, so subclasses can tell the first start
        // from later ones.
        firstSubscribe = false;
        // clear rather than unsubscribe leaves the collection usable for subscriptions made on the
        // next start.
        subscriptions.clear();
    }

    /**
     * 请求失败的统一处理：服务端错误显示返回的msg，其他错误显示resId
     */
    protected void handleError(Throwable e, @StringRes int resId, LoadingView view) {
        // A RequestError with a null msg falls back to resId like any other error.
        if (e instanceof RequestError && ((RequestError) e).getMsg() != null) {
            view.showMessage(((RequestError) e).getMsg());
        } else {
            view.showMessageRes(resId);
        }
    }
}
