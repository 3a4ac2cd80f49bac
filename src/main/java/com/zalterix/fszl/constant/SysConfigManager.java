/*
 * Keeps one process-wide holder of the system configuration. getSysConfig returns the entity
 * stored by setSysConfig if there is one; otherwise it parses the JSON string that prefs returns
 * under Constants.SYSTEM_CONFIG_KEY. getInstance creates the object lazily with double-checked
 * locking and then has the application inject its prefs field, which SysConfigManagerInjector
 * fills from a provider.
 */
package com.zalterix.fszl.constant;

import anda.travel.utils.SchedulerProvider;
import anda.travel.utils.ToastHelper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.Constants;
import com.zalterix.fszl.data.entity_old.SysConfigEntity;

import javax.inject.Inject;

/**
 * 系统配置管理器
 */
public class SysConfigManager {
    private static SysConfigManager instance;

    @Inject
    SchedulerProvider prefs;

    private SysConfigEntity sysConfig;

    private SysConfigManager() {
    }

    public static SysConfigManager getInstance() {
        if (instance == null) {
            synchronized (ToastHelper.class) {
                if (instance == null) {
                    instance = new SysConfigManager();
                }
            }
        }
        // 注入依赖框架
        Application.getInstance().inject(instance);
        return instance;
    }

    /**
     * Passing null makes later getSysConfig calls read and parse the stored string again.
     */
    public void setSysConfig(SysConfigEntity sysConfig) {
        this.sysConfig = sysConfig;
    }

    public SysConfigEntity getSysConfig() {
        if (sysConfig != null) {
            return sysConfig;
        }
        String config = prefs.getString(Constants.SYSTEM_CONFIG_KEY);
        // A null or empty string yields a new default entity instead of null.
        if (TextUtils.isEmpty(config)) {
            return new SysConfigEntity();
        }

        // The parsed entity is not kept in sysConfig. Until setSysConfig stores one, each call
        // re-reads and re-parses the string and returns a fresh object.
        return JSON.parseObject(config, SysConfigEntity.class);
    }
}
