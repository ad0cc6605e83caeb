/*
 * Bottom dialog that shows a titled message in a WebView, where memoType decides whether the
 * message is raw HTML or a URL. newInstance packs the content, title and memoType into the
 * arguments. create reads them back, sets the title and calls settingWebView, which configures the
 * WebView and loads the content. Each link followed inside the page is loaded again with headers
 * from CommonWebUtils.
 */
package com.bz365.project.widgets.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.util.CommonWebUtils;
import com.bz365.project.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 站内信弹窗
 */
public class DialogCustomerNotice extends com.bz365.bzdialog.dialog.BaseDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Created in settingWebView and used for the request headers on the first load and on every
     * intercepted navigation.
     */
    private CommonWebUtils commonWebUtils;
    /**
     * 1 means the url argument holds HTML markup; any other value, including an absent one, means
     * it is a URL.
     */
    private int memoType;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_customer_notice;
    }

    /**
     * The content is stored under the key "url" even when it is HTML, and create reads it back
     * from that same key.
     */
    public static DialogCustomerNotice newInstance(String conent, String title,int memoType) {
        Bundle args = new Bundle();
        args.putString("url", conent);
        args.putString("title", title);
        args.putInt("memoType",memoType);
        DialogCustomerNotice fragment = new DialogCustomerNotice();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void create(Bundle savedInstanceState, View view) {
        Bundle bundle = getArguments();
        String url = "";
        // Without arguments nothing is loaded and the title keeps its layout text.
        if (bundle != null) {
            url = bundle.getString("url");
            String title = bundle.getString("title");
            // getInt returns 0 when the key is missing, which selects the URL path.
            memoType = bundle.getInt("memoType");
            tvTitle.setText(title);
            settingWebView(url);
        }
    }

    @OnClick(R.id.iv_close)
    public void onClick() {
        this.dismiss();
    }


    @Override
    protected com.bz365.bzdialog.dialog.BaseDialog.Builder builder() {
        return new com.bz365.bzdialog.dialog.BaseDialog.Builder()
                .animation(R.style.dialog_Popupwindow)
                .gravity(Gravity.BOTTOM)
                .canceledOnTouchOutside(true);
    }

    private void settingWebView(String url) {
        commonWebUtils = new CommonWebUtils();
        WebSettings wsettings = webview.getSettings();
        wsettings.setJavaScriptEnabled(true);
        wsettings.setPluginState(WebSettings.PluginState.ON);
        wsettings.setAllowFileAccess(true);
        // Pages that declare no charset are read as GBK; the HTML path below passes utf-8
        // explicitly.
        wsettings.setDefaultTextEncodingName("GBK");
        wsettings.setSupportZoom(false);
        wsettings.setBuiltInZoomControls(false);//关闭缩放按钮
        wsettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // This later call overrides setSupportZoom(false) above, so zoom support ends up on while
        // the built-in zoom controls stay off.
        wsettings.setSupportZoom(true);
        // Content is always fetched from the network and never taken from the HTTP cache.
        wsettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wsettings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        wsettings.setSupportMultipleWindows(true);
        wsettings.setUseWideViewPort(true);
        wsettings.setLoadWithOverviewMode(true);
        wsettings.setDomStorageEnabled(true);//支持DOM Storage
        wsettings.setAppCacheMaxSize(8*1024*1024); //设置缓冲大小，我设的是8M
        String cacheDirPath= BZApplication.getInstance().getCacheDir().getAbsolutePath();
        wsettings.setAppCachePath(cacheDirPath);
        wsettings.setAppCacheEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);  //支持js
        webview.requestFocus();
        if(memoType==1){
            // The viewport tag fixes the page to device width with user zoom off, and the style
            // caps images at the view width so wide pictures shrink instead of overflowing.
            String content ="<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0,user-scalable=no\"><style>img{max-width:100%;height:auto;}</style></head>"+url;
            // With a null base URL, relative links and image paths inside the HTML have no base to
            // resolve against.
            webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else{
            // Remote content is requested with the headers CommonWebUtils builds for that URL.
            webview.loadUrl(url,commonWebUtils.getHeader(url,getContext()));
        }
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                // Returning true tells the WebView that this code handles the navigation, so every
                // link is reloaded here with the same headers instead of being loaded without
                // them.
                webview.loadUrl(url,commonWebUtils.getHeader(url,getContext()));
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webview, int progress) {

            }
        });
    }
}
