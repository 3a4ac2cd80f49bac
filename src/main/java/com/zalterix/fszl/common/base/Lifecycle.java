package com.zalterix.fszl.common.base;

/**
 * 生命周期
 */
public interface Lifecycle {

    //页面启动
    void onStart2();

    //页面停止
    void onStop();

}
