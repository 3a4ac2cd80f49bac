/*
 * Generic web page screen. The two starters put a URL and either a HelpTopic or a title into the
 * Intent, and onCreate reads them back under the same keys. It then sets the header title, loads
 * the URL and exposes a ShareBridge to JavaScript as NativeObject. onDestroy clears the bridge
 * that onCreate initialised.
 */
package com.zalterix.fszl.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.fszl.R;
import com.zalterix.fszl.constant.HelpTopic;
import com.zalterix.fszl.share.ShareBridge;
import com.zalterix.fszl.widget.HeadView;

/**
 * 通用 WEB 界面
 */
public class H5Activity extends BaseWebActivity {

    /**
     * These keys are shared by the starters and onCreate; renaming one on only one side makes
     * onCreate read null.
     */
    private static final String EXTRA_URL = "URL";
    private static final String EXTRA_H5_TYPE = "H5_TYPE";
    private static final String EXTRA_KEY_TITLE = "KEY_TITLE";

    @BindView(R.id.head_view)
    HeadView headView;

    public static void start(Context context, HelpTopic type, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(EXTRA_H5_TYPE, type);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        // Must run after setContentView and before headView is used.
        ButterKnife.bind(this);

        HelpTopic type = (HelpTopic) getIntent().getSerializableExtra(EXTRA_H5_TYPE);
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // A HelpTopic takes priority. start() gives a type, so its toString() becomes the title;
        // startWithTitle() gives no type, so the title extra is used. With neither, the title is
        // null.
        headView.setTitle(type != null ? type.toString() : title);
        // The url field, from BaseWebActivity, must be set before initWebView and loadContent use
        // it.
        this.url = getIntent().getStringExtra(EXTRA_URL);
        initWebView();

        // Added before loadContent, so the page being loaded can reach NativeObject.
        webView.addJavascriptInterface(new ShareBridge(), "NativeObject");
        // 初始化通用Bridge
        ShareBridge.init(this);

        loadContent();

    }

    @Override
    protected void onDestroy() {
        // ShareBridge.clear pairs with the ShareBridge.init call in onCreate.
        super.onDestroy();
        // 移除通用Bridge
        ShareBridge.clear();
    }
}
