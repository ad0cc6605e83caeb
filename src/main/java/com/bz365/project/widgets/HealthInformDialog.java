/*
 * Shows a health-notice dialog. A web page is loaded from the HealthBean's health URL, with a
 * title and two buttons whose labels come from the same bean. onCreate sets up the window,
 * inflates the layout and wires both buttons to the HealthListener, then hands the URL to
 * SettingWebView. The caller reacts to the buttons by registering a listener with
 * setHealthListener, because the click handlers themselves never dismiss the dialog.
 */
package com.bz365.project.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.util.CommonWebUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.HealthBean;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class HealthInformDialog extends Dialog {
    private Context context;
    private HealthListener healthListener;
    /**
     * May be null; onCreate then keeps the layout's default title and button texts and loads an
     * empty URL.
     */
    private HealthBean mHealthbean;
    private TextView txt_health;
    private TextView txt_unhealth;
    private TextView txt_title;
    private WebView webview_DialogWebView;
    private CommonWebUtils commonWebUtils;

    /**
     * Only stores the bean and context. No view exists until onCreate runs on first show, so
     * setTextRight called before that changes nothing.
     */
    public HealthInformDialog(Context context, HealthBean healthBean) {
        super(context);
        this.mHealthbean = healthBean;
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//自定义dialog不需要title模式
        // Touches outside the dialog are ignored, but setCancelable(true) below still lets the
        // back key cancel it.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setBackgroundDrawableResource(R.drawable.dia_health);//设置window背景
        getWindow().setAttributes(params);
        setCancelable(true);
        //加载布局文件
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent, so the root is attached only by setContentView further
        // down.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.dia_health, null);
        txt_unhealth = layout.findViewById(R.id.txt_unhealth);
        txt_health = layout.findViewById(R.id.txt_health);
        txt_title = layout.findViewById(R.id.txt_title);
        webview_DialogWebView = layout.findViewById(R.id.webview_DialogWebView);
        // Each button only forwards to the listener, which is read at click time. A null listener
        // turns the click into a no-op, so the listener may be set before or after show.
        txt_health.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (healthListener != null) {
                    healthListener.onHealth();
                }
            }
        });
        txt_unhealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (healthListener != null) {
                    healthListener.onNoHealth();
                }
            }
        });
        setContentView(layout);
        //设置标题
        String content_url = "";
        String title = "";
        String health = "";
        String unhealth = "";
        // Missing values stay as empty strings, and each text below replaces the layout default
        // only when it is non-empty.
        if (null != mHealthbean) {
            content_url = mHealthbean.health;
            title = mHealthbean.notifyTitle;
            health = mHealthbean.notifyButtonLeft;
            unhealth = mHealthbean.notifyButtonRight;
        }
        if (!StringUtil.isEmpty(title)) {
            txt_title.setText(title);
        }
        if (!StringUtil.isEmpty(health)) {
            txt_health.setText(health);
        }
        if (!StringUtil.isEmpty(unhealth)) {
            txt_unhealth.setText(unhealth);
        }
        // The URL is loaded even when it is empty, as it is when mHealthbean is null.
        SettingWebView(content_url);

        // The root requests focus last, after SettingWebView has already requested it for the
        // WebView.
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.requestFocus();
    }

    /**
     * Replaces any earlier listener.
     */
    public void setHealthListener(HealthListener healthListener) {
        this.healthListener = healthListener;
    }

    /**
     * 设置WebView属性
     */
    private void SettingWebView(String url) {
        // The first load and every later navigation both take their request headers from this one
        // CommonWebUtils instance.
        commonWebUtils = new CommonWebUtils();
        com.tencent.smtt.sdk.WebSettings webSettings = webview_DialogWebView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(com.tencent.smtt.sdk.WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("GBK");
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // 设置可以支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setSupportZoom(true);
        // LOAD_NO_CACHE fetches each page from the network. The app cache set up below is capped
        // at 1024*1024*8 bytes (8 MB) and stored in the application's cache directory.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);

        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        //APP的缓存文件
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);//设置最大缓存
        String appCacheDir = BZApplication.getInstance().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir); //设置缓存路径
        webSettings.setAppCacheEnabled(true); //启用缓存
        webview_DialogWebView.getSettings().setJavaScriptEnabled(true);
        webview_DialogWebView.requestFocus();
        // The first load builds its headers with the stored context, while later navigations use
        // getContext().
        webview_DialogWebView.loadUrl(url, commonWebUtils.getHeader(url, context));
        webview_DialogWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every followed link is reloaded here with headers from getHeader. Returning true
                // stops the WebView from also loading the URL itself without those headers.
                webView.loadUrl(url, commonWebUtils.getHeader(url, getContext()));
                return true; //返回true,代表事件已处理,事件流到此终止
            }
        });
        webview_DialogWebView
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
                    }
                });
    }

    //  自定义一个监听回调的接口，需要监听谁，谁就调用该接口，在该接口中定义一个内部处理方法：
    public interface HealthListener {
        void onHealth();

        void onNoHealth();
    }

    /**
     * Takes effect only after onCreate has created txt_unhealth. It then overrides any label from
     * the bean with a fixed two-line text at 13sp.
     */
    public void setTextRight() {
        if (null != txt_unhealth) {
            txt_unhealth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            txt_unhealth.setText("有过/现在有\n" + "智能核保");
        }
    }
}
