/*
 * Shows a page in a Tencent SDK WebView, with the URL taken from the headImgUrl argument, plus a
 * back-to-top button driven by the web view's scroll callbacks. Every load, including links
 * followed inside the page, carries headers from CommonWebUtils.getHeader for that URL. Scrolling
 * down after any scroll slides the button in, and scrolling up or reaching the top slides it out.
 * Tapping the button scrolls back to the origin.
 */
package com.bz365.project.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbase.util.CommonWebUtils;
import com.bz365.project.R;
import com.bz365.project.widgets.ScrollWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ClauseFragment extends BZBaseFragment implements ScrollWebView.OnScrollChangeListener {


    @BindView(R.id.webview)
    ScrollWebView webview;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    private Animation mIntoAnimation; // 滑入
    private Animation mOutAnimation; // 滑出
    /**
     * Set true by any scroll or by reaching the end, and false only at the top. The up and down
     * handlers act only while it is true.
     */
    private boolean isShowButtun;
    private CommonWebUtils commonWebUtils;
    String title = "";

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_clause;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String url = "";
        if (getArguments() != null) {
            url = getArguments().getString("headImgUrl");
            title = getArguments().getString("title");
        }

        // Registering here routes onPageEnd, onPageTop, onScrollChanged, onScrollUp and
        // onScrollDown to this fragment.
        webview.setOnScrollChangeListener(this);

        SettingWebView(url);
        // These animations are played only by the scroll callbacks when the button changes
        // visibility.
        mIntoAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.into_form_bottom);//滑进
        mOutAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.out_form_bottom);//滑出
    }


    private void SettingWebView(String url) {
        // Kept in a field because the WebViewClient below needs it for every navigation.
        commonWebUtils = new CommonWebUtils();
        WebSettings seting = webview.getSettings();
        seting.setJavaScriptEnabled(true);
        seting.setPluginState(WebSettings.PluginState.ON);
        seting.setAllowFileAccess(true);
        // Pages that declare no charset are decoded as GBK.
        seting.setDefaultTextEncodingName("GBK");
        seting.setSupportZoom(false);// 关闭缩放
        seting.setBuiltInZoomControls(false);// 隐藏缩放工具
        seting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // 设置使页面支持缩放
        seting.setSupportZoom(true);
        // LOAD_NO_CACHE makes the web view fetch pages from the network instead of its HTTP cache.
        seting.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        seting.setJavaScriptCanOpenWindowsAutomatically(true);
        seting.setSupportMultipleWindows(true);
        // A wide viewport combined with overview mode fits the page width to the screen.
        seting.setUseWideViewPort(true);
        seting.setLoadWithOverviewMode(true);
        seting.setDomStorageEnabled(true);

        // 应用缓存大小
        seting.setAppCacheMaxSize(1024 * 1024 * 8);
        // The application cache, capped at 8 MB above, is stored in the app's own cache directory.
        String appCachePath = BZApplication.getInstance().getCacheDir().getAbsolutePath();

        // 应用缓存路径
        seting.setAppCachePath(appCachePath);
        seting.setAppCacheEnabled(true);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.requestFocus();
        // The first load sends headers built for this URL from the hosting activity.
        webview.loadUrl(url, commonWebUtils.getHeader(url, mActivity));

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {

                // Each navigation is reloaded with headers computed for the new URL. Returning
                // true stops the web view from also loading it on its own without them.
                webView.loadUrl(s, commonWebUtils.getHeader(s, mActivity));
                return true;
            }

        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {


            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onPageEnd(int l, int t, int oldl, int oldt) {
        isShowButtun = true;
        LogUtils.e("ScrollWebView    到底了  isShowButtun======" + isShowButtun);

    }

    @Override
    public void onPageTop(int l, int t, int oldl, int oldt) {
        // Reaching the top clears the flag and hides a visible button whatever the flag was.
        isShowButtun = false;
        LogUtils.e("ScrollWebView   到顶了 到顶了 isShowButtun======" + isShowButtun);
        if (ivToTop.getVisibility() == View.VISIBLE) {

            ivToTop.setVisibility(View.GONE);
            ivToTop.startAnimation(mOutAnimation);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        isShowButtun = true;


    }

    @Override
    public void onScrollUp() {
        LogUtils.e("ScrollWebView  onScrollUp   " + isShowButtun);
        // The visibility check keeps the out animation from replaying while the button is already
        // hidden.
        if (isShowButtun && ivToTop.getVisibility() == View.VISIBLE) {

            ivToTop.setVisibility(View.GONE);
            ivToTop.startAnimation(mOutAnimation);
        }

    }

    @Override
    public void onScrollDown() {
        LogUtils.e("ScrollWebView    onScrollDown    " + isShowButtun);
        // Shows the button only when hidden, so repeated down scrolls start the in animation once.
        if (isShowButtun && ivToTop.getVisibility() == View.GONE) {


            ivToTop.setVisibility(View.VISIBLE);
            ivToTop.startAnimation(mIntoAnimation);

        }

    }

    @OnClick(R.id.iv_to_top)
    public void onViewClicked() {

        // Scrolls the web view itself, not the fragment, back to the origin.
        webview.scrollTo(0, 0);

    }
}
