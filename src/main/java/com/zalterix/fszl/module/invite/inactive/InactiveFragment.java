/*
 * Shows the invite screen for the inactive case. It shares an invitation through ShareSDK to one
 * of four social platforms, or opens a scan dialog. onCreateView binds the views and fills in the
 * share title, text, link and a cached launcher-icon image path. A click goes through shareTo,
 * which builds the share parameters either as a web page or as a bare image, depending on
 * shareWebPage. ShareSDK reports back through the PlatformActionListener callbacks, which show
 * toasts; onError posts its text through a MessageHandler, whose queue is cleared in
 * onDestroyView.
 */
package com.zalterix.fszl.module.invite.inactive;

import anda.travel.utils.ToastHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.module.invite.active.ActiveContract;
import com.zalterix.fszl.util.MessageHandler;
import com.zalterix.fszl.view.dialog.ScanDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

public class InactiveFragment extends BaseNetworkFragment implements PlatformActionListener, ActiveContract.Presenter {

    @BindView(R.id.ll_invite_inactive)
    LinearLayout mLlInviteInactive;

    /**
     * True by default. setShareWebPage(false) switches shareTo to the image-only branch, which
     * uses the path cached when the view was created.
     */
    private boolean shareWebPage = true;

    private String shareTitle;
    private String shareImagePath;
    private String shareText;
    private String shareUrl;


    /**
     * Every message sent here must carry a String in obj, otherwise the cast throws
     * ClassCastException.
     */
    private MessageHandler handler = new MessageHandler(msg -> {
        String s = (String) msg.obj;
        ToastHelper.getInstance().showMessage(s);
        return false;
    });

    public static InactiveFragment newInstance() {
        Bundle args = new Bundle();
        InactiveFragment fragment = new InactiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_invite_inactive, container, false);
        ButterKnife.bind(this, rootView);
        initShareContent();
        return rootView;
    }

    private void initShareContent() {
        shareTitle = getContext().getString(R.string.share_title);
        shareText = String.format(getContext().getString(R.string.activity_content_no_activity), 1);
        shareUrl = getContext().getString(R.string.share_url);
        // cacheImage returns null when caching fails, so shareImagePath can be null.
        shareImagePath = cacheImage(getContext(), R.mipmap.ic_launcher);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Any other id reaching this method falls through the switch and does nothing.
     */
    @OnClick({R.id.ll_wechat, R.id.ll_circle, R.id.ll_qq, R.id.ll_space, R.id.ll_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                shareTo(Wechat.NAME);
                break;
            case R.id.ll_circle:
                shareTo(WechatMoments.NAME);
                break;
            case R.id.ll_qq:
                shareTo(QQ.NAME);
                break;
            case R.id.ll_space:
                shareTo(QZone.NAME);
                break;
            case R.id.ll_scan:

                new ScanDialog(getContext()).show();
                break;
        }
    }

    /**
     * In the web-page branch the image is cached again rather than read from shareImagePath.
     * cacheImage skips the write when a non-empty file already exists. Only the two WeChat targets
     * get SHARE_WEBPAGE and setUrl; QQ and QZone get only the title, title URL, text and image.
     * The image branch sets no title or text.
     */
    private void shareTo(String platformName) {
        // Initialises the SDK on every share, so getPlatform below always runs after
        // initialisation.
        ShareSDK.initSDK(getContext());

        Platform.ShareParams sp = new Platform.ShareParams();
        if (shareWebPage) {
            sp.setTitle(shareTitle);
            sp.setTitleUrl(shareUrl);

            sp.setText(shareText);
            sp.setImagePath(cacheImage(getContext(), R.mipmap.ic_launcher));
            if (Wechat.NAME.equals(platformName)) {
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(shareUrl);
            } else if (WechatMoments.NAME.equals(platformName)) {
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setUrl(shareUrl);
                sp.setTitleUrl(shareUrl);
            }
        } else {

            sp.setImagePath(shareImagePath);
            sp.setShareType(Platform.SHARE_IMAGE);

            sp.setSite(getContext().getResources().getString(R.string.app_name));
        }
        Platform platform = ShareSDK.getPlatform(platformName);
        //设置回调
        platform.setPlatformActionListener(this);
        // The result arrives later in onCancel, onComplete or onError on this fragment.
        platform.share(sp);
    }

    //分享反馈
    @Override
    public void onCancel(Platform platform, int i) {
        ToastHelper.getInstance().showMessage("分享取消");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastHelper.getInstance().showMessage("分享成功");
    }

    /**
     * Maps ShareSDK error class names to a toast. Any other error shows a general failure toast.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The match is on the simple class name only, so a wrapped exception or one with a
        // different name falls through to the general failure text.
        String className = throwable.getClass().getSimpleName();
        Message message = new Message();
        if ("WechatClientNotExistException".equals(className) ||
                "WechatTimelineNotSupportedException".equals(className) ||
                "WechatFavoriteNotSupportedException".equals(className)) {
            message.obj = "没有安装微信";
        } else if ("QQClientNotExistException".equals(className)) {
            message.obj = "没有安装QQ";
        } else {
            message.obj = "分享失败";
        }
        handler.sendMessage(message);
    }

    /**
     * 把图片缓存到本地，并返回路径
     *
     * @param ctx         上下文
     * @param drawableRes 图片资源
     * @return 保存的本地路径
     */
    private static String cacheImage(Context ctx, @DrawableRes int drawableRes) {
        // The file name is the cache path plus the resource id plus ".png", with no separator
        // added. For example, id 42 gives cachePath + "42.png". Any Throwable is caught and
        // printed, and the method returns null.
        String imagePath = null;
        try {
            String cachePath = com.mob.tools.utils.R.getCachePath(ctx, null);
            String path = cachePath + String.valueOf(drawableRes) + ".png";
            File file = new File(path);

            // The bitmap is written only when no non-empty file exists yet. A later change to the
            // drawable under the same id keeps the old file.
            if (!file.exists() || file.length() == 0) {
                file.createNewFile();
                // If decoding yields null, compress throws and the method returns null, leaving
                // the empty file created above. The next call sees its length is 0 and tries
                // again.
                Bitmap pic = BitmapFactory.decodeResource(ctx.getResources(), drawableRes);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    pic.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
            }
            imagePath = path;
        } catch (Throwable p) {
            p.printStackTrace();
        }
        return imagePath;
    }

    /**
     * Only shareTo reads this flag, so a change takes effect on the next share click.
     */
    public void setShareWebPage(boolean shareWebPage) {
        this.shareWebPage = shareWebPage;
    }
}
