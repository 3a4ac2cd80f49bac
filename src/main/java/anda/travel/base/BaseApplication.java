/*
 * Runs once per process before any activity is created, and initialises ToastHelper with the
 * application object.
 */
package anda.travel.base;

import anda.travel.utils.ToastHelper;

import org.litepal.LitePalApplication;

/**
 * 应用基类：初始化需要应用上下文的工具
 */
public class BaseApplication extends LitePalApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastHelper.init(this);
    }
}
