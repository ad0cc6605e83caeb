/*
 * Shows a free-coverage benefit screen. On every resume it requests the coverage detail and fills
 * a top view, a task list, a recommended-goods list, an upgrade card and two popups: a QR code and
 * a rules list. Each request stores its call in the inherited call field and hands postData an api
 * code string. handleResponse switches on those same strings, so a renamed code in one place
 * silently drops its response. The PaymentTopView reports user actions back through the
 * PaymentTopListener methods at the end. Push toggles and amount increases lead back to
 * loadDetail, which redraws everything.
 */
package com.bz365.project.activity.payment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzdialog.dialog.Dialog_FreeReceive;
import com.bz365.bzdialog.dialog.Dialog_Notification;
import com.bz365.bzdialog.listener.FreeReceiveListener4;
import com.bz365.bzdialog.popwindow.custom.Dialog_CustomPopWindow;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.CoverageRecordActivity;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.policy.PolicyTrackActivity;
import com.bz365.project.adapter.PaymentListAdapter;
import com.bz365.project.adapter.RecommendGoodsAdapter;
import com.bz365.project.adapter.payment.PaymentRuleListAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CoverageDetailParser;
import com.bz365.project.api.JumpDetailPageParser;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.api.RecommendListBean;
import com.bz365.project.api.TaskListBean;
import com.bz365.project.listener.payment.PaymentTopListener;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.ScreenshotUtil;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.util.utils.NotificationsUtils;
import com.bz365.project.widgets.PaymentTopView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentInsuranceActivity extends BZBaseActivity implements PaymentTopListener {

    /**
     * Convenience launcher; the intent carries no extras, so the screen depends entirely on what
     * loadDetail fetches.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PaymentInsuranceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_payment_insurance;
    }

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_img3)
    ImageButton toolbarRightImg3;
    @BindView(R.id.ptv_view)
    PaymentTopView ptvView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_toXbb)
    TextView tvToXbb;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGoods;
    @BindView(R.id.tv_xbb_name)
    TextView tvXbbName;
    @BindView(R.id.tv_up50w)
    TextView tvUp50w;
    @BindView(R.id.tv_people_up)
    TextView tvPeopleUp;

    /**
     * Task-list adapter; its data is replaced wholesale by handleCoverage on every detail load.
     */
    private PaymentListAdapter mlistAdapter;
    private RecommendGoodsAdapter mAdapter;
    /**
     * Inflated once in initPop and reused by every showPop call, so the QR image and views found
     * in handlePopView stay valid across popups.
     */
    private View contentView;
    /**
     * Replaced by a new window on each showPop; the dismiss listeners read this field, so they
     * always close the most recently shown QR popup.
     */
    private Dialog_CustomPopWindow mPopWindow;
    /**
     * Filled from the detail response; jumpDetailPage does nothing until a load has set it.
     */
    private String mBzId;
    private LinearLayout mLlPop;
    private ImageView mQrCode;
    /**
     * Kept for the hot-goods click; stays null until a detail response includes an xbb block.
     */
    private CoverageDetailParser.DataBean.XbbBean mXbbBean;
    private Dialog_CustomPopWindow mRulePopWindow;
    private View ruleView;
    private PaymentRuleListAdapter ruleListAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binding happens here, before initRecycle and the popup setup, because those methods use
        // the bound views.
        setContentView(R.layout.act_payment_insurance);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarRightImg3.setVisibility(View.VISIBLE);
        toolbarTitle.setText("免费重疾福利");
        initRecycle();
        initPop();
        initRulePop();
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first, so returning from the notification settings
        // screen or a goods page shows fresh task states.
        loadDetail();
        // Each resume with notifications enabled sends the amount increase with action type 31; a
        // successful reply triggers a second loadDetail.
        if (NotificationsUtils.isNotificationEnabled(this)) {
            addPrice(31);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ptvView != null) {
            // Stops the top view's running animation so it does not outlive the activity.
            ptvView.cancleAnim();
        }
    }

    private void initRulePop() {
        // Inflated without a parent so the popup builder can size it; handleRule wires it once,
        // and showRulePop reuses it.
        ruleView = LayoutInflater.from(this).inflate(R.layout.pop_award_rules_layout, null);
        handleRule(ruleView);
    }

    private void handleRule(View contentView) {
        ImageView iv_cancel = contentView.findViewById(R.id.iv_cancel);
        ConstraintLayout rules_parent = contentView.findViewById(R.id.rules_parent);
        RecyclerView rule_recycle = contentView.findViewById(R.id.rule_recycle);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rule_recycle.setLayoutManager(linearLayoutManager);
        ruleListAdapter = new PaymentRuleListAdapter();
        rule_recycle.setAdapter(ruleListAdapter);

        TextView tv_by = contentView.findViewById(R.id.tv_by);

        // The close icon and the dimmed outer area both dismiss the rules popup. mRulePopWindow is
        // only set by showRulePop, which must have run before these can be tapped.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRulePopWindow.dissmiss();
            }
        });
        rules_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRulePopWindow.dissmiss();
            }
        });
        tv_by.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GrowingIOUtils.publicClick(GrowingIOClickKey.goInsuranceList);
                // Both branches select indicator 1; the else branch first starts NewMainActivity
                // so there is a screen to apply it to.
                if (!getHomeActivity()) {
                    IndicatorHelper.indicator(1);

                } else {
                    startActivity(NewMainActivity.class);
                    IndicatorHelper.indicator(1);
                }

                mRulePopWindow.dissmiss();
            }
        });
    }

    private void showRulePop() {
        // A new window is built around the same ruleView each time, so rule text set earlier by
        // handleCoverage shows without rebuilding the list.
        mRulePopWindow = new Dialog_CustomPopWindow.PopupWindowBuilder(this)
                .setView(ruleView)
                .enableBackgroundDark(true).setBgDarkAlpha(0.5f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(toolbarRightImg3, Gravity.CENTER, 0, 0);
    }

    private void initPop() {
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_dxbz_layout, null);
        handlePopView(contentView);
    }

    private void showPop() {
        // Anchored to the share button only to reach a window token; Gravity.CENTER with zero
        // offsets centres it on screen.
        mPopWindow = new Dialog_CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true).setBgDarkAlpha(0.5f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(toolbarRightImg3, Gravity.CENTER, 0, 0);

    }


    private void handlePopView(View contentView) {

        mLlPop = contentView.findViewById(R.id.ll_pop);
        ConstraintLayout cl_dxbz = contentView.findViewById(R.id.cl_dxbz);
        mQrCode = contentView.findViewById(R.id.iv_qr_code);

        TextView tvSave = contentView.findViewById(R.id.tv_save);
        ImageView iv_cancel = contentView.findViewById(R.id.iv_cancel);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });

        cl_dxbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });

        // Saves the visible popup area as an image. It uses mLlPop's measured size, which is only
        // non-zero after the popup has been laid out, and that holds whenever this button can be
        // clicked.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GrowingIOUtils.publicClick(GrowingIOClickKey.saveQRcode);
                ScreenshotUtil.viewSaveToImage(PaymentInsuranceActivity.this,
                        mLlPop, mLlPop.getMeasuredWidth(), mLlPop.getMeasuredHeight());
                mPopWindow.dissmiss();
            }
        });
    }

    private void initRecycle() {
        //任务列表
        mlistAdapter = new PaymentListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(mlistAdapter);
        mlistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskListBean taskList = mlistAdapter.getData().get(position);
                // Type 1 opens notification settings when the task is not yet increased or
                // notifications are still off. Example: isIncrease 1 with notifications off still
                // opens settings, while isIncrease 1 with them on does nothing.
                if (taskList.type == 1 && (taskList.isIncrease != 1 || !NotificationsUtils.isNotificationEnabled(PaymentInsuranceActivity.this))) {
                    // While the inherited isLoad flag is set, or within 3000 ms of a previous tap,
                    // settings are not opened; the goOpen event below is still logged either way.
                    if (!isLoad) {
                        if (!ButtonClickUtil.isFastDoubleClick(3000)) {
                            Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // Targets the system app-details screen explicitly first; if that
                            // component is absent, clearing it lets the plain settings action
                            // resolve to whatever handles it.
                            localIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails"));
                            localIntent.setData(Uri.parse("package:" + getPackageName()));
                            try {
                                startActivity(localIntent);
                            } catch (ActivityNotFoundException e) {
                                localIntent.setComponent(null);
                                startActivity(localIntent);
                            }
                        }
                    }
                    GrowingIOUtils.publicClick(GrowingIOClickKey.goOpen);

                } else if (taskList.type == 2) {
                    GrowingIOUtils.publicClick(GrowingIOClickKey.goFollow);
                    // The QR popup only appears for a follow task that has not yet been increased;
                    // the click is logged regardless.
                    if (taskList.isIncrease != 1) {
                        showPop();
                    }

                } else if (taskList.type == 3) {
                    GrowingIOUtils.publicClick(GrowingIOClickKey.bonusDetails);
                    showRulePop();
                }
            }
        });
        //推荐商品
        mAdapter = new RecommendGoodsAdapter();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecommendGoods.setLayoutManager(linearLayoutManager1);
        rvRecommendGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped product's detail page and logs the click with that goodsId.
                RecommendListBean data = mAdapter.getData().get(position);
                GoodsAction.startGoodsDetail(data.templateId, data.goodsId, PaymentInsuranceActivity.this, data.name);
                GrowingIOUtils.gioTrack(
                        GrowingIOUtils.seriousCommendClick2(data.goodsId),
                        GrowingIOClickKey.SeriousCommendClick2);
            }
        });
    }

    private void loadDetail() {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        // The api code passed to postData must match the string checked in handleResponse, or the
        // detail response is ignored.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getCoverageDetail(signParameter(apiBuilder));
        postData("coverage/getCoverageDetailV411");
    }

    private void addPrice(int actionType) {
        PublicParamsBuilder apiBuilder = new PublicParamsBuilder(59);
        // actionType goes into the signed parameters and is also passed to postData as the extra
        // value.
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.AddPrice.class).getParameter(signParameter(apiBuilder, String.valueOf(actionType)));
        postData("appOrder/addUserMicroIllnessInsuranceeInsuredAmount", actionType);
    }

    private void getJumpDetailPage(String bzId) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        apiBuilder.getRequestMap().put("bzId", bzId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).jumpDetailPage(signParameter(apiBuilder));
        // bzId is passed as the extra value so handleResponse can route to the right policy once
        // JumpType is known.
        postData("appOrder/jumpDetailPage", bzId);
    }

    private void getDrawCovetage(String coverageId) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        apiBuilder.getRequestMap().put("coverageId", coverageId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getDrawCoverage(signParameter(apiBuilder));
        postData("coverage/getDrawCoverage");
    }

    @Override
    public void handleResponse(Call call, Response response, String apiCode, Object other) {
        // The superclass runs first for every response; the branches below only add
        // screen-specific handling keyed by apiCode.
        super.handleResponse(this.call, response, apiCode, other);
        if (apiCode.equals("coverage/getCoverageDetailV411")) {
            CoverageDetailParser parser = (CoverageDetailParser) response.body();
            handleCoverage(parser);
        } else if (apiCode.equals("coverage/updateCoverageWeekByEnablePush")) {
            loadDetail();
        } else if (apiCode.equals("coverage/updateCoverageWeekByClosePush")) {
            loadDetail();
        } else if (apiCode.equals("coverage/getDrawCoverage")) {
            BaseParser parser = (BaseParser) response.body();
        } else if (apiCode.equals("appOrder/jumpDetailPage")) {
            JumpDetailPageParser parser = (JumpDetailPageParser) response.body();
            if (parser.isSuccessful()) {
                // JumpType 0 opens the in-app policy tracking screen, and any other value opens
                // the web detail page. Both cast or append other, which is the bzId given to
                // postData by getJumpDetailPage.
                if (parser.data.JumpType == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bzId", (String) other);
                    startActivity(PolicyTrackActivity.class, bundle);
                } else {
                    WebActivity.startAction(this, "",
                            "https://m.insurer.example/mobile/policy/getDetail.action?bzId=" + other, "");
                }
            }
        } else if (apiCode.equals("appOrder/addUserMicroIllnessInsuranceeInsuredAmount")) {
            // Unlike the other branches this checks the HTTP status rather than parser success,
            // and reloads only when it is 2xx.
            if (response.isSuccessful()) {
                loadDetail();
            }
        }
    }

    private void handleCoverage(CoverageDetailParser parser) {
        if (parser.isSuccessful()) {
            CoverageDetailParser.DataBean data = parser.data;
            // The task list is replaced before the loop below reads data.taskList again for the
            // popups.
            mlistAdapter.setNewData(data.taskList);
            mBzId = data.bzId;
            mXbbBean = data.xbb;
            // initXbb is skipped when there is no xbb block, leaving the card's previous text;
            // mXbbBean is still overwritten with null just above.
            if (data.xbb != null) {
                initXbb(data.xbb);
            }
            tvTitle.setText(parser.data.totalCoverage + "元新人福利");
            ptvView.initTopView(parser.data, this);
            // ifUpgrade 1 shows the in-progress label; any other value, including 0, shows the
            // upgrade call to action.
            if (data.ifUpgrade == 1) {
                tvToXbb.setText("升级保障中");
            } else {
                tvToXbb.setText("立即升级");
            }
            mAdapter.setNewData(data.recommendList);

            //二维码与规则
            for (TaskListBean bean : data.taskList) {
                if (StringUtil.isEmpty(bean.wxImg)) {
                } else {
                    // Skips starting an image load bound to an activity that is already finishing.
                    if (!isFinishing()) {
                        Glide.with(this)
                                .load(bean.wxImg)
                                .into(mQrCode);
                    }
                }
                // Colour is set before the data so the rows bound by setNewData use this task's
                // colour.
                if (bean.desc != null && bean.desc.size() > 0) {
                    ruleListAdapter.updataColor(bean.color);
                    ruleListAdapter.setNewData(bean.desc);
                }

            }
        }
    }

    private void initXbb(CoverageDetailParser.DataBean.XbbBean xbb) {
        tvXbbName.setText(xbb.name);
        SpannableString styledText = new SpannableString(xbb.describe);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // Colours the text between the end of first and the start of second. Example: describe
        // "abcXYZdef", first "abc", second "def" gives span 3..6 over "XYZ". The range requires
        // second to occur in describe at or after first's length; otherwise setSpan rejects it.
        styledText.setSpan(colorSpan, xbb.first.length(), xbb.describe.indexOf(xbb.second), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvUp50w.setText(styledText);
        // upgrade is concatenated as is, so a null becomes the text "null".
        tvPeopleUp.setText("有" + xbb.upgrade + "人已升级");
    }

    @Override
    public void doLoadData() {
        loadDetail();
    }

    @Override
    public void doDrawCovetage(String coverageId) {
        getDrawCovetage(coverageId);
    }

    @Override
    public void doCoverageRecord() {
        CoverageRecordActivity.start(this);
        GrowingIOUtils.publicClick(GrowingIOClickKey.receiveRecord);
    }

    /**
     * Built lazily on the first cancel request and reused afterwards, so its listener is created
     * only once.
     */
    private Dialog_FreeReceive mDialogFreeReceive4;

    @Override
    public void cancledateCoverage() {
        // Ignored while a request is loading or within 3000 ms of a previous tap, to avoid stacked
        // dialogs.
        if (isLoad) {
            return;
        }
        if (ButtonClickUtil.isFastDoubleClick(3000)) {
            return;
        }
        if (mDialogFreeReceive4 == null) {
            mDialogFreeReceive4 = new Dialog_FreeReceive.Builder(this).setType(4).setOnClickLisenter4(new FreeReceiveListener4() {
                @Override
                public void doOkClick() {
                    mDialogFreeReceive4.dismiss();
                }

                // Only the cancel button sends the close-push request; its reply in handleResponse
                // reloads the detail. The OK button just dismisses.
                @Override
                public void doCancelClick() {
                    mDialogFreeReceive4.dismiss();
                    BaseApiBuilder apiBuilder = new BaseApiBuilder();
                    call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).updateCoverageWeekByClosePush(signParameter(apiBuilder));
                    postData("coverage/updateCoverageWeekByClosePush", null);
                }
            }).build();
        }
        mDialogFreeReceive4.show();
    }

    @Override
    public void updateCoverage() {
        if (isLoad) {
            return;
        }
        if (ButtonClickUtil.isFastDoubleClick(3000)) {
            return;
        }
        GrowingIOUtils.publicClick(GrowingIOClickKey.ActiveWeeklyNotice);
        // With notifications off, a prompt dialog is shown instead of sending the request, since
        // enabling the weekly push only has effect once notifications are allowed.
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            Dialog_Notification notification = new Dialog_Notification("未开启推送通知\n很可能错过最新活动哦",
                    this, R.style.popupDialog);
            notification.show();
        } else {
            BaseApiBuilder apiBuilder = new BaseApiBuilder();
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).updateCoverageWeekByEnablePush(signParameter(apiBuilder));
            postData("coverage/updateCoverageWeekByEnablePush", null);
        }
    }

    @Override
    public void jumpDetailPage() {
        // mBzId is null until a successful detail load, so taps before that do nothing and log
        // nothing.
        if (mBzId != null) {
            getJumpDetailPage(mBzId);
            GrowingIOUtils.publicClick(GrowingIOClickKey.toViewDetails);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right_img3, R.id.ll_hot_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right_img3:
                // The share content is fixed in code; the button itself anchors the share view.
                ShareBean shareBean = new ShareBean();
                shareBean.appImgUrl = "https://cdn.insurer.example/v5/app_logo.png";
                shareBean.shareTitle = "你老铁我，送了你一份免费万元保障";
                shareBean.memo = "直击赔付率最高的40种高发重疾，真･不花一分钱";
                shareBean.shareUrl = "https://m.insurer.example/#/Receive";
                new ShareViewUtil(PaymentInsuranceActivity.this).shareMyContent(shareBean, toolbarRightImg3, null, null);
                break;
            case R.id.ll_hot_goods:
                GrowingIOUtils.publicClick(GrowingIOClickKey.XiaobeiInfoClick);
                // Before any detail load with xbb data, the click is only logged. One specific
                // goodsId opens a web page; every other goodsId opens the native goods detail
                // through its templateId.
                if (mXbbBean != null) {
                    if ("1110471".equals(mXbbBean.goodsId)) {
                        WebActivity.startAction(this, "",
                                "https://m.insurer.example/#/XbbDetail?goodsId=" + mXbbBean.goodsId, mXbbBean.goodsId);
                    } else {
                        GoodsAction.startGoodsDetail(mXbbBean.templateId, mXbbBean.goodsId, PaymentInsuranceActivity.this, "");
                    }
                }
                break;
        }
    }
}
