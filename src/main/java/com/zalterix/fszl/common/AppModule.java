/*
 * Supplies the Context given at construction, a SchedulerProvider built from that Context, and
 * three Retrofit API services. Each service is built by RetrofitUtil.getService with the
 * SchedulerProvider and a base URL from ApiUrls. Because every method is @Singleton, each binding
 * gives one object per component.
 */
package com.zalterix.fszl.common;

import anda.travel.network.RetrofitUtil;
import anda.travel.utils.SchedulerProvider;

import android.content.Context;

import com.zalterix.fszl.network.AccountApi;
import com.zalterix.fszl.network.ApiUrls;
import com.zalterix.fszl.network.CommonApi;
import com.zalterix.fszl.network.OrderApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 提供器（用于注入）
 */
@Module
public class AppModule {

    /**
     * Application passes itself here, so this Context is the application object.
     */
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    /**
     * SchedulerProvider: 工具类
     *
     * @param context
     * @return
     */
    @Provides
    @Singleton
    public SchedulerProvider provideUtils(Context context) {
        return new SchedulerProvider(context);
    }

    @Provides
    @Singleton
    public CommonApi provideUserApi(SchedulerProvider util) {
        // The method names do not follow the types: provideUserApi returns CommonApi and
        // provideTripApi returns AccountApi. Each API takes a different ApiUrls getter:
        // getBaseUrl, getApiBaseUrl and getApiRootUrl.
        return RetrofitUtil.getService(CommonApi.class, ApiUrls.getBaseUrl(), util);
    }

    @Provides
    @Singleton
    public AccountApi provideTripApi(SchedulerProvider util) {
        return RetrofitUtil.getService(AccountApi.class, ApiUrls.getApiBaseUrl(), util);
    }

    @Provides
    @Singleton
    public OrderApi provideOrderApi(SchedulerProvider util) {
        return RetrofitUtil.getService(OrderApi.class, ApiUrls.getApiRootUrl(), util);
    }

}
