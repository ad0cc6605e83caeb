package com.bz365.project.activity.h5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbase.util.CommonWebUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.KeyBoardUtils;
import com.bz365.project.R;
import com.bz365.project.activity.goods.HealthNotificationActivity;
import com.bz365.project.activity.goods.NewOrderActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetGoodsShareByShareKeyApiBuilder;
import com.bz365.project.api.GetGoodsShareByShareKeyParser;
import com.bz365.project.beans.GoodsDescDetailBean;
import com.bz365.project.beans.SerMap;
import com.bz365.project.widgets.custom.PkShareLayout;
import com.bz365.project.widgets.vedio.CustomHorizontalScrollView;
import com.bz365.project.widgets.vedio.PreViewGSYVideoPlayer;
import com.bz365.project.widgets.vedio.VedioScrolleWebview;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's web page screen (route /app/WebActivity): shows the page at "url" under "title" in the
 * X5 web view, with the app's request headers and the "Android" JavaScript bridge; a page with a
 * "shareKey" gets a share button. A goods health notice (opened with the goods) gets a bottom bar:
 * "none of these" goes on to the order form, "some of these" to the notice's own page or to the
 * pre-underwriting search. Opened from a push, Back leads to the home screen when it is not open.
 */
public class WebActivity extends BZBaseActivity {
    RelativeLayout rel_top;
    LinearLayout linEdit;
    EditText inputTxt;
    Button submitBtn;
    ImageView img_share;
    TextView tvHas;
    TextView tvNo;
    RelativeLayout relHealth;
    RelativeLayout relBotttem;
    ImageView ivPersnol;
    PkShareLayout ll;
    ImageView ivSex;
    TextView tvSex;
    TextView tvAge;
    LinearLayout llSex;
    ImageView ivArrow;
    TextView tvContent;
    ImageView ivBottom;
    ImageView ivQrCode;
    View pkShare;
    TextView tvPkShareTile;
    VedioScrolleWebview vedioScrolleWebview;
    TextView zanNum;
    ProgressBar pbLoading;
    SimpleDraweeView ivVedioRight;
    PreViewGSYVideoPlayer webPlayer;
    CustomHorizontalScrollView scrollVideo;
    TextView tvBgMove;
    TextView tvVideo;
    TextView tvPic;
    RelativeLayout relaButton;
    RelativeLayout webTopLayoutVideo;
    FrameLayout fl_video;

    private TextView tvTitle;
    private String title;
    private String url;
    private String shareKey;
    private String entranceCode;
    /** The opener's title stays; otherwise an empty title is replaced by the page's own. */
    private boolean fixedTitle;
    /** Opened from a push notification. */
    private boolean pushActivity;
    /** The goods whose health notice this page is, with what the premium screen had filled in. */
    private GoodsDescDetailBean goodsBean;
    private ArrayList<String> typeList;
    private SerMap map;
    private CommonWebUtils commonWebUtils;

    public static void startAction(Context context, String title, String url, String shareKey) {
        context.startActivity(intent(context, title, url, shareKey));
    }

    /**
     * entranceCode (the channel that led to the goods) stays with the page and goes on with the
     * goods the page opens.
     */
    public static void startAction(Context context, String title, String url, String shareKey, String entranceCode) {
        Intent intent = intent(context, title, url, shareKey);
        intent.putExtra("entranceCode", entranceCode);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String title, String url, String shareKey, boolean fixedTitle) {
        Intent intent = intent(context, title, url, shareKey);
        intent.putExtra("fixedTitle", fixedTitle);
        context.startActivity(intent);
    }

    /**
     * A goods health notice: goodsBean is the goods, typeList and map the premium form's fields
     * and values when the premium screen opened it (null from the detail page).
     */
    public static void startAction(Context context, String title, String url, String shareKey, boolean fixedTitle,
                                   GoodsDescDetailBean goodsBean, String entranceCode, ArrayList<String> typeList, SerMap map) {
        Intent intent = intent(context, title, url, shareKey);
        intent.putExtra("fixedTitle", fixedTitle);
        intent.putExtra("goodsBean", goodsBean);
        intent.putExtra("entranceCode", entranceCode);
        intent.putStringArrayListExtra("measure_type_list", typeList);
        intent.putExtra("data", map);
        context.startActivity(intent);
    }

    private static Intent intent(Context context, String title, String url, String shareKey) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("shareKey", shareKey);
        return intent;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        shareKey = intent.getStringExtra("shareKey");
        entranceCode = intent.getStringExtra("entranceCode");
        fixedTitle = intent.getBooleanExtra("fixedTitle", false);
        pushActivity = intent.getBooleanExtra("pushactivity", false);
        goodsBean = (GoodsDescDetailBean) intent.getSerializableExtra("goodsBean");
        typeList = intent.getStringArrayListExtra("measure_type_list");
        map = (SerMap) intent.getSerializableExtra("data");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        img_share.setVisibility(TextUtils.isEmpty(shareKey) ? View.GONE : View.VISIBLE);
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareData();
            }
        });
        if (goodsBean != null && goodsBean.healthNotify != null) {
            relHealth.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodsBean.healthNotify.notifyButtonLeft)) {
                tvNo.setText(goodsBean.healthNotify.notifyButtonLeft);
            }
            if (!TextUtils.isEmpty(goodsBean.healthNotify.notifyButtonRight)) {
                tvHas.setText(goodsBean.healthNotify.notifyButtonRight);
            }
        }
        commonWebUtils = new CommonWebUtils();
        setWebView();
    }

    private void setWebView() {
        WebSettings settings = vedioScrolleWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        vedioScrolleWebview.removeJavascriptInterface("searchBoxJavaBridge_");
        vedioScrolleWebview.addJavascriptInterface(new WebViewContent(this, entranceCode), "Android");
        vedioScrolleWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                view.loadUrl(link, commonWebUtils.getHeader(link, WebActivity.this));
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String link) {
                super.onPageFinished(view, link);
                if (!fixedTitle && TextUtils.isEmpty(title) && !TextUtils.isEmpty(view.getTitle())) {
                    tvTitle.setText(view.getTitle());
                }
            }
        });
        vedioScrolleWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                pbLoading.setProgress(progress);
                pbLoading.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(url)) {
            vedioScrolleWebview.loadUrl(url, commonWebUtils.getHeader(url, this));
        }
    }

    /** Event 133: a payment begun on the page ended; the page goes on at the address given. */
    @Override
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        if (eventMessage.getMessageType() == 133) {
            url = (String) eventMessage.getmObject();
            loadData();
        }
    }

    private void getShareData() {
        GetGoodsShareByShareKeyApiBuilder builder = new GetGoodsShareByShareKeyApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsShareByShareKey(signParameter(builder, shareKey));
        postData("ware/getGoodsShareByShareKey");
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object extra) {
        super.handleResponse(call, response, tag, extra);
        if ("ware/getGoodsShareByShareKey".equals(tag)) {
            GetGoodsShareByShareKeyParser parser = (GetGoodsShareByShareKeyParser) response.body();
            if (parser.isSuccessful()) {
                new ShareViewUtil(this).shareMyContent(parser.data, img_share, null, null);
            }
        }
    }

    /** The send button of the input bar: closes the bar and the keyboard. */
    public void onClick() {
        KeyBoardUtils.hideKeyBoard(this);
        linEdit.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                toOrder();
                break;
            case R.id.tv_has:
                String targetUrl = goodsBean.healthNotify.notifyTargetUrl;
                if (!TextUtils.isEmpty(targetUrl)) {
                    startAction(this, goodsBean.healthNotify.notifyTitle, targetUrl, "");
                } else {
                    HealthNotificationActivity.start(this, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * None of the conditions applies: the order form opens with the goods' notice and what the
     * premium screen had filled in, as the goods detail and premium screens open it.
     */
    private void toOrder() {
        GoodsDescDetailBean.HealthNotifyBean notify = goodsBean.healthNotify;
        notify.insureNotice = goodsBean.insureNotice;
        notify.insuranceClauses = goodsBean.insuranceClauses;
        notify.notifyDesc = goodsBean.notifyDesc;
        notify.latestEffectiveDate = goodsBean.latestEffectiveDate;
        notify.groupFlag = goodsBean.groupFlag;
        notify.samePerson = goodsBean.samePerson;
        notify.modifyDateFlag = goodsBean.modifyDateFlag;
        notify.goodsId = goodsBean.goodsId;
        notify.snapshotId = goodsBean.snapshotId;
        notify.title = goodsBean.title;
        notify.effectiveDate = goodsBean.effectiveDate;
        notify.payMethod = goodsBean.payMethod;
        notify.health = "1";
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", map != null ? map : new SerMap());
        bundle.putSerializable("healthBean", notify);
        bundle.putStringArrayList("measure_type_list", typeList);
        bundle.putString("isNullCard", goodsBean.isNullCard);
        bundle.putString("entranceCode", entranceCode);
        startActivity(NewOrderActivity.class, bundle);
        finish();
    }

    /** Back walks the page history first; a page opened from a push then leads home. */
    private void goBack() {
        if (vedioScrolleWebview.canGoBack()) {
            vedioScrolleWebview.goBack();
            return;
        }
        if (pushActivity && !getHomeActivity()) {
            IndicatorHelper.indicator(0);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        vedioScrolleWebview.destroy();
        super.onDestroy();
    }
}
