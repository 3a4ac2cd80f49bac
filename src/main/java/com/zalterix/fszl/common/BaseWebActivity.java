/*
 * Hosts a WebView for subclasses that show either a remote page or an HTML string. A subclass
 * calls initWebView to find the WebView, progress bar and error layout and apply settings. It then
 * sets url or html and calls loadContent. The clients track progress, hold images back until a
 * page finishes, hand tel: links to another app, swap in the error layout on load errors and post
 * message 0 to an optional handler after each page. The lifecycle overrides forward pause, resume,
 * state saving and destroy to the WebView.
 */
package com.zalterix.fszl.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zalterix.fszl.R;

public class BaseWebActivity extends SocialBaseActivity {

  protected static final String USER_AGENT_SUFFIX = "health";

  private static final String TAG = "n";

  public static final String KEY_URL = "url";

  public static final String KEY_TITLE = "title";

  public static final String KEY_HTML = "html";

  protected String url;

  protected String html;

  protected WebView webView;

  protected ProgressBar progressBar;

  protected LinearLayout loadErrorLayout;

  private Handler pageHandler;

  /**
   * A value of 100 is never written to the bar; onPageFinished hides the bar instead.
   */
  protected WebChromeClient chromeClient = new WebChromeClient() {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      if (newProgress != 100) {
        progressBar.setProgress(newProgress);
      }
      super.onProgressChanged(view, newProgress);
    }
  };

  protected WebViewClient webViewClient = new WebViewClient() {

    @Override
    public void onPageFinished(WebView view, String url) {

      // Order matters: the subclass hook runs first, then the page is shown unless the error layout
      // is showing. Images, turned off in
      // onPageStarted so text shows first, are turned back on before the handler is told the page
      // is done.
      super.onPageFinished(view, url);

      onPageLoaded(view, url);

      progressBar.setVisibility(View.GONE);
      if (loadErrorLayout.getVisibility() != View.VISIBLE) {
        webView.setVisibility(View.VISIBLE);
      }
      webView.getSettings().setLoadsImagesAutomatically(true);
      notifyPageFinished();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      progressBar.setVisibility(View.VISIBLE); //显示进度条
      webView.getSettings().setLoadsImagesAutomatically(false);
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // The subclass hook sees every URL first. tel: links go to whichever app handles
      // ACTION_VIEW, and every other URL loads in this same WebView. Returning true tells the
      // WebView that the host has handled the URL.
      onUrlLoading(view, url);
      if (url.startsWith("tel:")) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
      } else {
        webView.loadUrl(url);
      }
      return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      // An empty document replaces the failed page before the error layout is shown; loadContent
      // hides that layout again on the next load. Going through loadHtml also applies its layout
      // and text-size settings.
      loadHtml("<html></html>");
      loadErrorLayout.setVisibility(View.VISIBLE);
      webView.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // Every SSL error cancels the load instead of proceeding.
      handler.cancel();
    }
  };

  protected void onPageLoaded(View view, String url) {}

  protected void onUrlLoading(WebView view, String url) {}

  /**
   * The handler is kept until it is replaced. After each finished page it receives an empty
   * message whose what is 0.
   */
  protected void setPageHandler(Handler handler) {
    this.pageHandler = handler;
  }

  // 页面加载完成后通知外部 Handler
  private void notifyPageFinished() {
    // The webView check stops the message once onDestroy has cleared the field.
    if (webView != null && pageHandler != null) {
      pageHandler.sendEmptyMessage(0);
    }
  }

  protected void initWebView() {
    initWebView((View) null);
  }

  /**
   * With a view, the three widgets are looked up inside it; with null, they are looked up in the
   * activity's own content. The layout must contain web_view, load_error_layout and
   * webview_progress, because the settings below dereference webView right away.
   */
  protected void initWebView(View v) {

    if (v != null) {
      webView = (WebView) v.findViewById(R.id.web_view);
      loadErrorLayout = (LinearLayout) v.findViewById(R.id.load_error_layout);
      progressBar = (ProgressBar) v.findViewById(R.id.webview_progress);
    } else {
      webView = (WebView) findViewById(R.id.web_view);
      loadErrorLayout = (LinearLayout) findViewById(R.id.load_error_layout);
      progressBar = (ProgressBar) findViewById(R.id.webview_progress);
    }

    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    // The suffix is appended with no separator, so an agent X becomes Xhealth. When the system
    // string is empty, the suffix becomes the whole agent.
    String userAgent = webView.getSettings().getUserAgentString();
    if (!TextUtils.isEmpty(userAgent)) {
      userAgent += USER_AGENT_SUFFIX;
    } else {
      userAgent = USER_AGENT_SUFFIX;
    }
    webView.getSettings().setUserAgentString(userAgent);

    webView.getSettings().setJavaScriptEnabled(true); //是否允许执行js
    webView.getSettings().setBuiltInZoomControls(false);//是否开启webview的支持缩放功能
    webView.setVerticalScrollBarEnabled(false);
    webView.setHorizontalScrollBarEnabled(false);

    webView.setWebChromeClient(chromeClient);
    webView.setWebViewClient(webViewClient);
    webView.setVerticalScrollBarEnabled(false);
    webView.setVerticalScrollbarOverlay(false);
    webView.setHorizontalScrollBarEnabled(false);
    webView.setHorizontalScrollbarOverlay(false);

    // Mixed-content mode exists from API 21; compatibility mode lets an HTTPS page load some HTTP
    // content.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
  }

  /**
   * url and html are not exclusive. If both are set, the URL load starts and the HTML load then
   * replaces it, so html is what shows. With neither set, an empty document loads and the error
   * layout's visibility is left as it is.
   */
  protected void loadContent() {

    if (!TextUtils.isEmpty(url)) {
      loadErrorLayout.setVisibility(View.GONE);
      loadUrl(url);
    }

    if (!TextUtils.isEmpty(html)) {
      loadErrorLayout.setVisibility(View.GONE);
      loadHtml(html);
    }

    if (TextUtils.isEmpty(url) && TextUtils.isEmpty(html)) {
      loadHtml("<html></html>");
    }
  }

  protected void loadUrl(String url) {
    if (webView != null && !TextUtils.isEmpty(url)) {
      setupCookies(this, url);
      webView.loadUrl(url);
    }
  }

  /**
   * Every call first switches to single-column layout, largest text, a 100 percent initial scale
   * and zoom support. These settings stay on the WebView for later URL loads too. An empty html
   * string changes only the settings.
   */
  protected void loadHtml(String html) {
    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
    webView.setInitialScale(100);
    webView.getSettings().setSupportZoom(true);

    if (webView != null && !TextUtils.isEmpty(html)) {
      webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
  }

  /**
   * These setters each apply one setting and do nothing while webView is null, that is, before
   * initWebView or after onDestroy.
   */
  protected void setInitialScale(int scale) {
    if (webView != null) {
      webView.setInitialScale(scale);
    }
  }

  protected void setUseWideViewPort2(boolean use) {
    if (webView != null) {
      webView.getSettings().setUseWideViewPort(use);
    }
  }

  protected void setLoadWithOverviewMode2(boolean overView) {
    if (webView != null) {
      webView.getSettings().setLoadWithOverviewMode(overView);
    }
  }

  protected void setBuiltInZoomControls2(boolean showZoom) {
    if (webView != null) {
      webView.getSettings().setBuiltInZoomControls(showZoom);
    }
  }

  protected void setLayoutAlgorithm2(WebSettings.LayoutAlgorithm algorithm) {
    if (webView != null) {
      webView.getSettings().setLayoutAlgorithm(algorithm);
    }
  }

  @SuppressLint("NewApi")
  protected void setDisplayZoomControls2(boolean displayZoomControls) {
    // setDisplayZoomControls exists from API 11, hence the version check.
    if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      webView.getSettings().setDisplayZoomControls(displayZoomControls);
    }
  }

  /**
   * Runs before every URL load in loadUrl, creating the sync manager and turning cookie acceptance
   * on.
   */
  protected void setupCookies(Context context, String url) {
    CookieSyncManager.createInstance(context);
    CookieManager.getInstance().setAcceptCookie(true); // enable cookie
  }

  protected void setCacheMode2(int cacheMode) {
    if (webView != null) {
      webView.getSettings().setCacheMode(cacheMode);
    }
  }

  /**
   * The WebView is destroyed and the field is cleared before super.onDestroy. After that, the
   * null-checked setters and notifyPageFinished do nothing.
   */
  @Override
  protected void onDestroy() {
    if (webView != null) {
      webView.getSettings().setBuiltInZoomControls(true);
      webView.destroy();
      webView = null;
    }
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    // These forwards assume initWebView has already set webView.
    webView.onPause();
    super.onPause();
  }

  @Override
  protected void onResume() {
    webView.onResume();
    super.onResume();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Stores the WebView's back and forward list in the bundle alongside the activity's own state.
    webView.saveState(outState);
    super.onSaveInstanceState(outState);
  }

  public void loadErrorOnclick(View view){

  }

}
