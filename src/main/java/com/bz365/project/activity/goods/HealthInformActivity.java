/*
 * Shows a health-notice web page taken from the HealthBean given to start(), with two answer
 * buttons whose labels can also come from that bean. start() puts the beans and order id into the
 * Intent and stores the listener in a static field; initValues reads the extras back, and initView
 * uses them to set labels and load the page. The first answer calls the listener and closes the
 * screen; the second opens the OnekeyBean's notify URL in WebActivity, or
 * HealthNotificationActivity when that URL is empty.
 */
package com.bz365.project.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.CommonWebUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.beans.HealthBean;
import com.bz365.project.beans.OnekeyBean;
import com.bz365.project.listener.OnHealthClickListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 预核保上传健康告知的弹窗
 */

public class HealthInformActivity extends BZBaseActivity {

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txt_health)
    TextView txtHealth;
    @BindView(R.id.txt_unhealth)
    TextView txtUnhealth;
    /**
     * Empty defaults; filled from mHealthBean when one was passed, and empty labels leave the
     * layout's own text.
     */
    String url = "";
    String title = "";
    String leftbtn = "";
    String rightbtn = "";

    private CommonWebUtils commonWebUtils;

    private HealthBean mHealthBean;
    private OnekeyBean mOnekeyBean;
    private String mOrderId;

    /**
     * Static, so the listener given to start() is there when the new activity runs; each call to
     * start() replaces it.
     */
    private static OnHealthClickListener mOnHealth;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_health_inform;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mHealthBean = bundle.getParcelable("healthBean");
            mOnekeyBean = (OnekeyBean) bundle.getSerializable("OnekeyBean");
            mOrderId = bundle.getString("orderId");
        }
    }

    /**
     * The listener can't travel in the Intent, so it is stored in the static field before the
     * activity starts.
     */
    public static void start(Context context, HealthBean healthBean, OnekeyBean onekeyBean, String orderId, OnHealthClickListener onHealth) {
        Intent intent = new Intent(context, HealthInformActivity.class);
        intent.putExtra("healthBean", healthBean);
        intent.putExtra("OnekeyBean", onekeyBean);
        intent.putExtra("orderId", orderId);
        mOnHealth = onHealth;
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_health_inform);
        ButterKnife.bind(this);
        toolbarTitle.setText("健康告知");
        toolbarBack.setVisibility(View.VISIBLE);

        // Without a bean, url stays empty and the web view is asked to load an empty address.
        if (mHealthBean != null) {
            url = mHealthBean.health;
            title = mHealthBean.notifyTitle;
            leftbtn = mHealthBean.notifyButtonLeft;
            rightbtn = mHealthBean.notifyButtonRight;
        }

        if (!StringUtil.isEmpty(leftbtn)) {
            txtHealth.setText(leftbtn);
        }
        if (!StringUtil.isEmpty(rightbtn)) {
            txtUnhealth.setText(rightbtn);
        }
        commonWebUtils = new CommonWebUtils();
        SettingWebView(url);
    }

    @Override
    public void loadData() {

    }

    /**
     * Configures the web view, loads the URL with the headers from commonWebUtils and keeps every
     * later navigation inside this view.
     */
    private void SettingWebView(String url) {

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);  //设置支持javascript脚本
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setDefaultTextEncodingName("GBK");
        settings.setSupportZoom(false); //不支持缩放
        settings.setBuiltInZoomControls(false); //不显示缩放按钮
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setSupportZoom(true);
        // Pages are always fetched from the network and never served from cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, i.e. an 8 MB app cache limit.
        settings.setAppCacheMaxSize(1024*1024*8);

        String appCachePath = BZApplication.getInstance().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setAppCacheEnabled(true);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.requestFocus();
        webview.loadUrl(url, commonWebUtils.getHeader(url, this));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url, commonWebUtils.getHeader(url, HealthInformActivity.this));
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }

        });
    }


    @OnClick({R.id.toolbar_back, R.id.txt_health, R.id.txt_unhealth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.txt_health:
                // "Healthy" answer: notify the caller, if start() gave one, then close this screen.
                if (mOnHealth != null) {
                    mOnHealth.onHealth();
                }
                finish();
                break;
            case R.id.txt_unhealth:
                // This answer does not call finish, so going back returns to this notice.
                String notifyTargetUrl = mOnekeyBean.notifyTargetUrl;
                if (!TextUtils.isEmpty(notifyTargetUrl)) {
                    WebActivity.startAction(this, mOnekeyBean.notifyTitle, notifyTargetUrl, "");
                } else {
                    HealthNotificationActivity.start(this, false);
                }
                break;
        }
    }
}
