package com.zalterix.fszl.util.manager;

/**
 * 同 {@link com.zalterix.fszl.util.config.AppConfigManager}（设置页引用此包名）
 */
public class AppConfigManager extends com.zalterix.fszl.util.config.AppConfigManager {
}
