// Stand-in for ShareSDK (Mob), not served: share() shares nothing and answers onCancel, unless a test set another result.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * 测试钩子：ShareSDK.setShareResult(...) 决定 share() 的回调；ShareSDK.getLastShare() 取最近一次的参数。
 */
public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    /**
     * share() contacts no platform: it records the call for ShareSDK.getLastShare... hooks and, if
     * a listener is set, reports the result chosen by ShareSDK.setShareResult (cancel by default)
     * before returning.
     */
    public void share(ShareParams params) {
        ShareSDK.record(this, params);
        if (listener == null) return;
        switch (ShareSDK.shareResult) {
            case ShareSDK.RESULT_COMPLETE:
                listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
                break;
            case ShareSDK.RESULT_ERROR:
                listener.onError(this, ACTION_SHARE, new Throwable("share failed"));
                break;
            default:
                listener.onCancel(this, ACTION_SHARE);
        }
    }

    /** 分享参数，按键保存 */
    public static class ShareParams extends HashMap<String, Object> {

        public void setTitle(String title) {
            put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            put("imagePath", imagePath);
        }

        public void setUrl(String url) {
            put("url", url);
        }

        public void setSite(String site) {
            put("site", site);
        }

        public void setShareType(int shareType) {
            put("shareType", shareType);
        }
    }
}
