/*
 * Bottom sheet whose four share rows pass the stored share fields and a channel code to
 * ShareDispatcher. The fields are set by setShareInfo or setShareContent and are read only when a
 * row is tapped, so they can change after construction. builder() and build() just return this for
 * chaining.
 */
package com.zalterix.fszl.view.dialog;

import android.content.Context;
import android.view.View;

import com.zalterix.fszl.share.ShareDispatcher;

/**
 * 分享面板：微信、朋友圈、QQ、QQ空间
 */
public class ShareDialog extends SheetDialog {

    private String title;
    private String content;
    private String url;
    private String imageUrl;

    public ShareDialog(Context context) {
        super(context);
        // Channel codes 1 to 4 follow the row order: WeChat friend, WeChat Moments, QQ friend,
        // QZone.
        addOption("微信好友", () -> share("1"));
        addOption("微信朋友圈", () -> share("2"));
        addOption("QQ好友", () -> share("3"));
        addOption("QQ空间", () -> share("4"));
        addOption("取消", null);
    }

    public ShareDialog builder() {
        return this;
    }

    public ShareDialog build() {
        return this;
    }

    /**
     * @param icon   分享图标（应用图标），不单独上传
     * @param parent 触发分享的控件
     */
    public ShareDialog setShareContent(String title, String content, String url, int icon, View parent) {
        // Passes a null image path, so an image set by an earlier setShareInfo call is cleared.
        return setShareInfo(false, title, content, url, null);
    }

    /**
     * @param imageOnly 是否只分享图片（第三方平台按链接分享处理）
     * @param imagePath 分享图片的本地路径
     */
    public ShareDialog setShareInfo(boolean imageOnly, String title, String content, String url, String imagePath) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imagePath;
        return this;
    }

    private void share(String channel) {
        // Uses whatever values are stored at tap time. These are null if neither setter ran.
        ShareDispatcher.share(getContext(), title, content, url, imageUrl, channel);
    }

    public void showDialog() {
        show();
    }
}
