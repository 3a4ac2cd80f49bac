/*
 * Process-wide application class. onCreate stores itself as the static context, builds the
 * component with an AppModule over itself and injects util. It then sets API keys and host, icon
 * fonts, logging, crash reporting and JPush, and registers a foreground/background listener. Last,
 * it uses reflection on framework classes to mark the hidden API warning as already shown. Both
 * static getters return null until onCreate has run.
 */
package com.zalterix.fszl.common;

import anda.travel.base.BaseApplication;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.AppStateTracker;
import anda.travel.utils.LogUtils;
import anda.travel.utils.SchedulerProvider;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.font.IconFont;
import com.zalterix.fszl.constant.ApiCredentials;
import com.zalterix.fszl.message.CodedPayload;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.network.ApiUrls;
import com.zalterix.fszl.util.CrashReporter;
import com.mikepenz.iconics.Iconics;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class Application extends BaseApplication {

    private static Context context;
    private static AppComponent appComponent;

    public static synchronized Context getContext() {
        return context;
    }

    public static AppComponent getInstance() {
        return appComponent;
    }

    /**
     * SchedulerProvider: 帮助工具类
     */
    @Inject
    SchedulerProvider util;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything that runs later in onCreate and calls getContext gets this
        // object.
        context = this;

        // 初始化依赖注入器 注入自己
        appComponent = AppComponent2.builder().setAppModule(new AppModule(this)).build();
        // util is filled here, before initLibraries runs.
        appComponent.inject(this);

        initLibraries();

        AppStateTracker.get(this).setListener(new AppStateTracker.Listener() {
            @Override
            public void onForeground() {

                LogUtils.e("应用切换到前台");

                // Each switch to the foreground posts a CodedPayload with code 10000 and null data
                // on the default EventBus.
                EventBus.getDefault().post(new CodedPayload(10000, null));

            }

            @Override
            public void onBackground() {

                LogUtils.e("应用切换到后台");

            }
        });


        hookHiddenApi();
    }

    private void initLibraries() {

        // 接口Key
        RetrofitRequestTool.setKey(ApiCredentials.appKey);
        RetrofitRequestTool.setAppid(ApiCredentials.appSecret);
        // 域名设置
        ApiUrls.setHost(getResources().getString(R.string.app_config_host));

        // 字体图标
        Iconics.init(this);
        // Fonts can be registered only after Iconics.init has run on the line above.
        Iconics.registerFont(new IconFont());

        // 日志显示
        com.socks.library.KLog.init(false, "ANDA_FENSHI");


        // bugly 异常上报
        CrashReporter.init(this, getResources().getString(R.string.app_config_bugly_key), R.mipmap.ic_launcher, MainActivity.class);

        // 极光推送
        JPushInterface.init(this);
        // Debug mode is turned on with no condition.
        JPushInterface.setDebugMode(true);
    }

    /**
     * 屏蔽 hidden api 警告弹窗
     */
    private void hookHiddenApi() {
        // Each reflection step has its own try, so if the first one fails the second still runs;
        // failures are only printed and never stop startup.
        try {
            final Class cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
            // This only fetches the String constructor and makes it accessible; it is never
            // invoked.
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so invoking it with a null receiver returns the
            // current ActivityThread instance.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Setting this flag on that instance records the warning as already shown.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
