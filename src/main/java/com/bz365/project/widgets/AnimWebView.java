/*
 * WebView that sets itself up in every constructor, with JavaScript and DOM storage on, caching
 * off, a suffix on the user agent and links opened inside the same view.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AnimWebView extends WebView {

    public AnimWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is passed through getFixedContent before reaching WebView, so the
        // substitution applies to every constructor.
        super(getFixedContent(context), attrs, defStyleAttr);
        initWebView();
    }

    public AnimWebView(Context context, AttributeSet attrs) {
        super(getFixedContent(context), attrs);
        initWebView();
    }

    public AnimWebView(Context context) {
        super(getFixedContent(context));
        initWebView();
    }

    /**
     * Only on API 21 and 22 is the caller's context replaced by one made with
     * createConfigurationContext and an empty Configuration; every other level gets the context
     * unchanged.
     */
    public static Context getFixedContent(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context : context
                .createConfigurationContext(new Configuration());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without calling super skips WebView's own touch handling, so the page
        // gets no touches from this view and they go back to the parent.
        return false;
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        // Every setting is inside one try block, so an exception stops all later steps, including
        // enabling JavaScript, which comes last.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                this.getSettings().setLoadsImagesAutomatically(true);
            } else {
                this.getSettings().setLoadsImagesAutomatically(false);
            }

            /*不使用缓存：*/
            this.getSettings().setAppCacheEnabled(false);
            // ua
            this.getSettings().setUserAgentString(this.getSettings().getUserAgentString() + " app-channel/");
            this.getSettings().setDomStorageEnabled(true);
            this.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            this.setOverScrollMode(View.OVER_SCROLL_NEVER);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 默认不允许加载http图片 加载html中表情会出现问题,需修改webSettings
                // The page gets the native bridge, so only passive http content such as images is
                // loaded into an https page; http scripts are blocked.
                this.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            this.setWebViewClient(new CustomWebClient());
            this.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });
            this.getSettings().setJavaScriptEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class CustomWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The link is loaded in this same view, and returning true tells WebView that the URL
            // has been handled.
            view.loadUrl(url);
            return true;
        }
    }
}
