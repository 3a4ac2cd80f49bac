/*
 * Shares a titled link with text and image to one of four social platforms through ShareSDK. Each
 * call initialises the SDK and registers WeChat dev info when the app config holds both an app id
 * and a secret. It then fills ShareParams, picks the platform from the channel code and starts the
 * share. A toast reports success, failure or cancel.
 */
package com.zalterix.fszl.share;

import anda.travel.utils.ToastHelper;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zalterix.fszl.util.config.AppConfigManager;

import java.util.HashMap;

/**
 * 第三方分享工具类
 */
public class ShareDispatcher {

    public static void share(Context context, String title, String content, String shareUrl, String imageUrl, String channel) {
        // 初始化 ShareSDK
        ShareSDK.initSDK(context);

        // 配置微信信息
        if (AppConfigManager.getInstance().getWechatConfig() != null
                && !TextUtils.isEmpty(AppConfigManager.getInstance().getWechatConfig().getAppId())
                && !TextUtils.isEmpty(AppConfigManager.getInstance().getWechatConfig().getAppSecret())) {
            // Both WeChat entries use the same configured id and secret and differ only in their
            // Id and SortId values; without a full config, no dev info is set here.
            HashMap<String, Object> wechat = new HashMap<>();
            wechat.put("Id", "4");
            wechat.put("SortId", "1");
            wechat.put("AppId", AppConfigManager.getInstance().getWechatConfig().getAppId());
            wechat.put("AppSecret", AppConfigManager.getInstance().getWechatConfig().getAppSecret());
            wechat.put("BypassApproval", "false");
            wechat.put("Enable", "true");
            ShareSDK.setPlatformDevInfo(Wechat.NAME, wechat);
            HashMap<String, Object> wechatMoments = new HashMap<>();
            wechatMoments.put("Id", "5");
            wechatMoments.put("SortId", "2");
            wechatMoments.put("AppId", AppConfigManager.getInstance().getWechatConfig().getAppId());
            wechatMoments.put("AppSecret", AppConfigManager.getInstance().getWechatConfig().getAppSecret());
            wechatMoments.put("BypassApproval", "false");
            wechatMoments.put("Enable", "true");
            ShareSDK.setPlatformDevInfo(WechatMoments.NAME, wechatMoments);
        }

        // 初始化分享参数
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(shareUrl);
        sp.setText(content);
        sp.setImageUrl(imageUrl);

        // 根据渠道设置不同平台
        Platform plat = null;
        // Switching on a String needs a non-null channel; any code other than "1" to "4" leaves
        // plat null, and the method returns at the check below without sharing.
        switch (channel) {
            case "1":  // 微信
                // Only the two WeChat channels set a webpage share type and the url field; QQ and
                // QZone rely on the title url, text and image set above.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(shareUrl);
                plat = ShareSDK.getPlatform(Wechat.NAME);
                break;
            case "2":  // 朋友圈
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(shareUrl);
                plat = ShareSDK.getPlatform(WechatMoments.NAME);
                break;
            case "3":  // QQ
                plat = ShareSDK.getPlatform(QQ.NAME);
                break;
            case "4":  // 空间
                plat = ShareSDK.getPlatform(QZone.NAME);
                break;
        }

        if (plat == null) return;

        // Set before share() so that a callback is in place to show one toast per outcome when the
        // share finishes.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastHelper.getInstance().show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastHelper.getInstance().show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastHelper.getInstance().show("取消分享");
            }
        });
        plat.share(sp);
    }
}
