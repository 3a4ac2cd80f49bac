/*
 * Keeps the app configuration in memory and hands its raw JSON to prefs so that it can be read
 * back later. setConfigs parses a JSON object into Configs, then passes the text to prefs under
 * its own key and passes the sysConfig part under the system config key. Reads go through
 * getConfigs, which on first use parses the text from prefs, or falls back to an empty Configs
 * when none is there. The three getters then return the share and base-URL config, the WeChat
 * config and the legal config, and each of them may be null.
 */
package com.zalterix.fszl.util.config;

import anda.travel.utils.SchedulerProvider;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.Constants;

import javax.inject.Inject;

/**
 * 应用配置（分享、微信、法律条款、系统配置），由 {@link ConfigLoader} 从服务端加载并缓存
 */
public class AppConfigManager {
    private static final String KEY_APP_CONFIG = "KEY_APP_CONFIG";
    private static AppConfigManager instance;

    /**
     * Filled by injection; getInstance passes each new instance to the application's inject before
     * returning it, and prefs must be set before setConfigs or the first read.
     */
    @Inject
    SchedulerProvider prefs;

    private Configs configs;

    /**
     * Protected so the manager-package subclass can extend it; other code gets the shared instance
     * from getInstance.
     */
    protected AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
            Application.getInstance().inject(instance);
        }
        return instance;
    }

    /**
     * @param json 配置接口返回的 data，格式见 {@link Configs}
     */
    public void setConfigs(String json) {
        // Parsed before anything is handed to prefs, so text that fastjson cannot parse throws
        // here, and the in-memory and stored values stay as they were.
        configs = JSON.parseObject(json, Configs.class);
        // The original text is stored rather than a re-serialized configs, so keys Configs does
        // not model survive. The next statement parses the text again as a generic object and
        // stores its sysConfig value, which is null when that key is absent.
        prefs.putString(KEY_APP_CONFIG, json);
        // 系统配置（客服电话、开票金额等）由 SysConfigManager 读取
        prefs.putString(Constants.SYSTEM_CONFIG_KEY, JSON.parseObject(json).getString("sysConfig"));
    }

    private Configs getConfigs() {
        // Memory wins once configs is set, so later changes to the stored text are not read again.
        if (configs == null) {
            String json = prefs.getString(KEY_APP_CONFIG);
            // With nothing stored, an empty Configs is cached, and all three getters return null
            // until setConfigs is called.
            configs = TextUtils.isEmpty(json) ? new Configs() : JSON.parseObject(json, Configs.class);
        }
        return configs;
    }

    public Config getConfig() {
        return getConfigs().getConfig();
    }

    public WechatConfig getWechatConfig() {
        return getConfigs().getWechatConfig();
    }

    public LegalConfig getLegalConfig() {
        return getConfigs().getLegalConfig();
    }

    /**
     * Mirrors the top-level JSON object: the keys config, wechatConfig and legalConfig map by name
     * onto these fields, and other keys are ignored.
     */
    public static class Configs {
        private Config config;
        private WechatConfig wechatConfig;
        private LegalConfig legalConfig;

        public Config getConfig() {
            return config;
        }

        public void setConfig(Config config) {
            this.config = config;
        }

        public WechatConfig getWechatConfig() {
            return wechatConfig;
        }

        public void setWechatConfig(WechatConfig wechatConfig) {
            this.wechatConfig = wechatConfig;
        }

        public LegalConfig getLegalConfig() {
            return legalConfig;
        }

        public void setLegalConfig(LegalConfig legalConfig) {
            this.legalConfig = legalConfig;
        }
    }

    public static class Config {
        private String shareUrl;
        private String h5BaseUrl;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getH5BaseUrl() {
            return h5BaseUrl;
        }

        public void setH5BaseUrl(String h5BaseUrl) {
            this.h5BaseUrl = h5BaseUrl;
        }
    }

    public static class WechatConfig {
        private String appId;
        private String appSecret;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }
    }

    public static class LegalConfig {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
