/*
 * Opens the URL passed in the "wx_url" extra in a WebView, after appending a bizSign query
 * parameter that carries the current user id. For some pages it also shows the page title in the
 * toolbar. initValues reads the extra into url, and initView uses url, so initValues has to run
 * first. Before loading, initView configures the WebView: JavaScript on, file access off, DOM
 * storage and app cache on, and a WebViewContent object exposed to pages as "Android".
 */
package com.bz365.project.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebViewContent;

public class PrivacyAgreementWebActivity extends BZBaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.webView)
    WebView view;
    private String url;

    /**
     * The URL travels under the "wx_url" key, which is the same key initValues reads back.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PrivacyAgreementWebActivity.class);
        intent.putExtra("wx_url", url);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_privacy_agreement_web;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_privacy_agreement_web);
        ButterKnife.bind(this);
        String userAgent=view.getSettings().getUserAgentString();
        // A fixed marker is appended directly after the default user agent with no separator, so
        // the two texts run together.
        view.getSettings().setUserAgentString(userAgent+"app-channel/ android-version=5.3.5");
        view.getSettings().setJavaScriptEnabled(true);
        // Three named bridge objects are removed before the activity adds its own, leaving
        // "Android" as the bridge that is added here.
        view.removeJavascriptInterface("searchBoxJavaBridge_");
        view.removeJavascriptInterface("accessibility");
        view.removeJavascriptInterface("accessibilityTraversal");

        view.getSettings().setSavePassword(false);
        view.getSettings().setAllowFileAccess(false);
        view.getSettings().setAllowFileAccessFromFileURLs(false);
        view.getSettings().setAllowUniversalAccessFromFileURLs(false);

        view.getSettings().setDomStorageEnabled(true);
        view.getSettings().setAppCacheMaxSize(8388608L);
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        view.getSettings().setAppCachePath(cacheDirPath);
        view.getSettings().setAppCacheEnabled(true);
        // Scripts in the loaded page can call WebViewContent's exposed methods through
        // window.Android.
        view.addJavascriptInterface(new WebViewContent(this, null), "Android");
        // setMixedContentMode is only available from API 21, so older devices skip it and keep
        // their default handling of http resources on https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        view.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Nothing happens if the title view is already unbound, the page has no title, or
                // the title is a substring of the finished URL s.
                if(tvTitle==null|| webView ==null||(webView.getTitle() ==null)|| s.contains(webView.getTitle()) ){
                    return;
                }
                // Only URLs containing "insurer" update the toolbar. A title longer than 9
                // characters is cut to its first 9 characters plus "…", so a 12-character title is
                // shown as 10 characters.
                if (s.contains("insurer")){
                    String title= webView.getTitle();
                    if( title.length()>9){
                        title=title.substring(0,9) + "…";
                    }
                    tvTitle.setText(title);
                }
            }
        });
        // The separator depends on whether a query string already exists: "a?x=1" becomes
        // "a?x=1&bizSign=<id>" and "a" becomes "a?bizSign=<id>".
        if (url.contains("?")){
            url=url+"&bizSign="+UserInfoInstance.getInstance().getUserId();
        }else {
            url=url+"?bizSign="+UserInfoInstance.getInstance().getUserId();
        }
        LogUtils.e("url   "+url);
        view.loadUrl(url);
    }
    @Override
    public void initValues(Bundle mSavedInstanceState) {
        Intent intent=getIntent();
        // With no intent, url stays null.
        if (intent!=null){
            url=intent.getStringExtra("wx_url");
        }
    }
    @OnClick(R.id.img_back)
    public void onClick(View view) {
        // Only img_back is handled, and it closes the page.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void loadData() {

    }
}
