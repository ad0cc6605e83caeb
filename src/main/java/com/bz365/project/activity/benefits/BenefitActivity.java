/*
 * Shows the benefits screen: a header whose toolbar fades from transparent to solid as the page
 * scrolls, cards for sign-in, points tasks, points mall, daily lottery and service log, and a
 * horizontal list of new-user tasks. Each onResume calls sendCenterData, and handleResponse routes
 * the reply by its path string to handerYYCenter, which stores the payload in data and fills the
 * views. The task adapter calls back into onBenefitNewTaskBtnClickListener. A claim goes through
 * newUserTaskGetPrize, shows a dialog on success and then refetches the center data. Card clicks
 * read the stored data, so the lottery card does nothing until a reply has arrived.
 */
package com.bz365.project.activity.benefits;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.integral.IntegralTaskActivity;
import com.bz365.project.activity.operation.ElephantTracksActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.adapter.benefit.AppBenefitNoviceTaskAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.LuckyDrawGoodsInfoBean;
import com.bz365.project.api.YyCenterParser;
import com.bz365.project.api.benefit.AppBenefitNewUserTaskGetPrizeParser;
import com.bz365.project.widgets.dialog.Dialog_BenefitNoviceTask;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 福利页面
 */
public class BenefitActivity extends BZBaseActivity implements AppBenefitNoviceTaskAdapter.OnBenefitNewTaskBtnClickListener {

    /**
     * Last center payload, set by handerYYCenter. It is null until the first successful reply and
     * becomes null again if a successful reply carries no data, which turns the lottery click into
     * a no-op.
     */
    private YyCenterParser.DataBean data;

    @BindView(R.id.iv_bubble)
    ImageView ivBubble;
    @BindView(R.id.tv_goto_sign_in)
    ImageView tvGotoSignIn;
    @BindView(R.id.tv_sign_in_integral)
    TextView tvSignInIntegral;
    @BindView(R.id.integrat_task)
    TextView integratTask;
    @BindView(R.id.tv_integrat_task_desc)
    TextView tvIntegratTaskDesc;
    @BindView(R.id.sv_integrat_task)
    SimpleDraweeView svIntegratTask;
    @BindView(R.id.integrat_mall)
    TextView integratMall;
    @BindView(R.id.tv_integrat_mall_desc)
    TextView tvIntegratMallDesc;
    @BindView(R.id.sv_integrat_mall)
    SimpleDraweeView svIntegratMall;
    @BindView(R.id.ll_integrat)
    LinearLayout llIntegrat;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_lottery_desc)
    TextView tvLotteryDesc;
    @BindView(R.id.ll_lottery)
    LinearLayout llLottery;
    @BindView(R.id.tv_lottery_content)
    TextView tvLotteryContent;
    @BindView(R.id.rl_daily_lottery)
    RelativeLayout rlDailyLottery;
    @BindView(R.id.service_log)
    TextView serviceLog;
    @BindView(R.id.tv_service_log_content)
    TextView tvServiceLogContent;
    @BindView(R.id.rl_service_log)
    RelativeLayout rlServiceLog;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_new_task)
    TextView tvNewTask;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.viewline_mottery)
    View viewlineMottery;
    @BindView(R.id.ll_novice_task)
    View llNoviceTask;
    @BindView(R.id.rc_benefit_novice_task)
    RecyclerView rcBenefitNoviceTask;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Built once in initView over mLists; each center reply replaces its rows through setNewData.
     */
    private AppBenefitNoviceTaskAdapter adapter;
    /**
     * Created lazily on the first successful prize claim and reused for every later claim.
     */
    private Dialog_BenefitNoviceTask dialog_benefitNoviceTask;

    //新人新手任务：任务列表
    private List<YyCenterParser.DataBean.NewTaskBean.TaskListBean> mLists = new ArrayList<>();
    /**
     * Corner radius in pixels for the two rounded card images, converted from 5dp in initView.
     */
    private int raduis;
    /**
     * Task code from the latest task button click. It is read when the prize reply arrives, so a
     * second click before that reply changes which code the dialog receives.
     */
    private String code;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_benefit;
    }

    @Override
    public void initValues(Bundle mBundle) {

    }

    @Override
    public void initView(Bundle mBundle) {
        // Transparent status bar so the header image shows behind it at the top of the page; the
        // scroll listener restores this state when the page returns near the top.
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        BarUtils.setNavBarLightMode(this, false);
        setContentView(R.layout.activity_benefit);

        // Binding must run before any annotated field below is touched.
        ButterKnife.bind(this);
        raduis = ScreenUtils.dp2px(this, 5.0f);

        //福利新手任务适配器
        adapter = new AppBenefitNoviceTaskAdapter(mLists);
        // Horizontal layout so the novice tasks scroll sideways inside the vertical page.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcBenefitNoviceTask.setAdapter(adapter);
        rcBenefitNoviceTask.setLayoutManager(manager);
        //设置点击监听
        adapter.setClickListener(this);

        // Read once; its alpha is scaled by scroll progress to tint the toolbar background.
        int color = getResources().getColor(R.color.white);
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Header height is read on each scroll event, so the fade follows the laid-out
                // size.
                int imgBgHeight = imgBg.getMeasuredHeight();
                // Within the first 10 pixels the header resets to its top state: transparent
                // toolbar and status bar, white title, and the light back arrow at full opacity.
                if (scrollY == 0 || scrollY < 10) {
                    BarUtils.setNavBarLightMode(BenefitActivity.this, false);
                    BarUtils.setStatusBarColor(mActivity, Color.argb(0, 0, 0, 0));
                    toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    title.setTextColor(getResources().getColor(R.color.whilt));
                    imgBack.setImageResource(R.mipmap.arrow_n);
                    imgBack.setAlpha(1f);
                } else {
                    // Scroll progress relative to the header, reaching 1 after two thirds of its
                    // height. For a 600px header, scrollY 100 gives 0.25, scrollY 200 gives 0.5,
                    // and scrollY 600 gives 1.5.
                    float scale = Float.valueOf(scrollY * 1.5f / imgBgHeight);

                    // From 0.5 on, the title and back arrow switch to dark so they stay readable
                    // on the lighter toolbar; below 0.5 they stay white. The title alpha takes the
                    // unclamped scale.
                    if (scale >= 0.5) {
                        BarUtils.setNavBarLightMode(BenefitActivity.this, true);
                        title.setTextColor(getResources().getColor(R.color.color_333333));
                        imgBack.setImageResource(R.mipmap.arrow_b);
                        title.setAlpha(scale);
                    } else if (scale >= 0 && scale < 0.5) {
                        BarUtils.setNavBarLightMode(BenefitActivity.this, false);
                        title.setTextColor(getResources().getColor(R.color.whilt));
                        imgBack.setImageResource(R.mipmap.arrow_n);
                        title.setAlpha(scale);
                    }
                    // The clamp applies only to the toolbar alpha below, so the background never
                    // goes past the color's own alpha.
                    if (scale > 1) {
                        scale = 1;
                    }
                    int redColor = Color.red(color);
                    int greenColor = Color.green(color);
                    int blueColor = Color.blue(color);
                    int alphaColor = Color.alpha(color);
                    // An opaque color (alpha 255) at scale 0.25 gives (int) 63.75 = 63; at scale 1
                    // it stays 255.
                    alphaColor = (int) (alphaColor * scale);
                    //设置背景
                    toolbar.setBackgroundColor(Color.argb(alphaColor, redColor, greenColor, blueColor));
                }
            }
        });
    }


    /**
     * Left empty; the data is fetched in onResume.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void onNetFail(String msg) {
    }

    @OnClick({R.id.img_back, R.id.rl_benefit_mall, R.id.rl_benefit_task, R.id.rl_daily_lottery, R.id.rl_service_log, R.id.tv_goto_sign_in})
    public void onClick(View v) {
        // Each case is reached through a listener set up in the view binding, and the ids here
        // must match those listeners.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.rl_benefit_mall:  //积分商城
                //gio
                GrowingIOUtils.publicClick("welfareShop");

                postEventLogAction("dx_welfare_integralShop", null);
                WebActivity.startAction(mActivity, "积分商城", "https://m.shop.example/#/IntegralMall", "");
                break;

            case R.id.rl_benefit_task://积分任务
                //gio
                GrowingIOUtils.publicClick("welfareTask");

                postEventLogAction("dx_welfare_integral", null);
                IntegralTaskActivity.start(mActivity);
                break;

            case R.id.tv_goto_sign_in://去签到
                postEventLogAction("dx_welfare_sign", null);
                GrowingIOUtils.publicClick("welfareSignin");  //gio

                BenefitSignInActivity.start(mActivity);
                break;

            case R.id.rl_daily_lottery://每日抽一抽
                // Returns quietly, before any tracking, until a center reply with a non-empty
                // lottery url has been stored.
                if (data == null) return;
                LuckyDrawGoodsInfoBean luckyDrawGoodsInfo = data.luckyDrawGoodsInfo;
                if (luckyDrawGoodsInfo == null) return;
                if (TextUtils.isEmpty(luckyDrawGoodsInfo.url)) return;

                //gio
                GrowingIOUtils.publicClick("welfareLottery");

                postEventLogAction("dx_welfare_collectionCard", null);
                // Logged-in users open the lottery page; others are sent to login and must tap
                // again after they return.
                if (UserInfoInstance.getInstance().isLogin()) {
                    WebActivity.startAction(mActivity, "", luckyDrawGoodsInfo.url, "");
                } else {
                    goToQuickLoginActivity();
                }
                break;


            case R.id.rl_service_log:  //大象轨迹
                //gio
                GrowingIOUtils.publicClick("welfareLog");

                postEventLogAction("dx_welfare_log", null);
                // Same login gate as the lottery card.
                if (UserInfoInstance.getInstance().isLogin()) {
                    startActivity(ElephantTracksActivity.class, null);
                } else {
                    goToQuickLoginActivity();   //未登录先去登录
                }
                break;
        }

    }


    //福利新手任务点击事件的回调
    @Override
    public void onBenefitNewTaskBtnClickListener(String taskCode, int taskStatus) {
        // Kept for the prize reply, which arrives later in handleResponse.
        this.code = taskCode;   //保存code
        //gio 用来埋点
        if ("isUser".equals(taskCode)) {
            GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("state", taskStatus + ""), "welfareNewBecome");
        } else if ("isSmall".equals(taskCode)) {
            GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("state", taskStatus + ""), "welfareNewDraw");
        } else if ("isBuy".equals(taskCode)) {
            GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("state", taskStatus + ""), "welfareNewBuy");
        }

        //0:去完成     1:去领取
        if (taskStatus == 0) {
            if ("isUser".equals(taskCode)) { //成为用户：不跳转
            } else if ("isSmall".equals(taskCode)) {
                startActivity(StrichenDetailsActivity.class);   //前往私房
            } else if ("isBuy".equals(taskCode)) {
                IndicatorHelper.indicator(1);//去购买
            }
        } else if (taskStatus == 1) {
            //领取奖励
            newUserTaskGetPrize(taskCode);
        }
    }

    /**
     * Requests the center data with a signed, otherwise empty parameter set. The string given to
     * postData is the key that handleResponse compares, so both must stay equal.
     */
    private void sendCenterData() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // Stored in the inherited call field, which postData then sends.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).appYyCenter(signParameter(builder));
        postData("appHomePage/appYyCenterV44");
    }

    private void newUserTaskGetPrize(String taskCode) {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The claim is identified only by the task code.
        builder.getRequestMap().put("code", taskCode); //任务code
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).newUserTaskGetPrize(signParameter(builder));
        postData("userTask/newUserTaskGetPrize");
    }

    @Override
    public void handleResponse(Call call, Response response, String apiPath, Object obj) {
        // The base class receives the activity's stored call field, not the call parameter.
        super.handleResponse(this.call, response, apiPath, obj);

        if (apiPath.equals("appHomePage/appYyCenterV44")) {
            handerYYCenter(response);

        } else if ("userTask/newUserTaskGetPrize".equals(apiPath)) {
            // The cast follows from the route, because only newUserTaskGetPrize posts this path.
            AppBenefitNewUserTaskGetPrizeParser parser = (AppBenefitNewUserTaskGetPrizeParser) response.body();
            // On failure no dialog is shown, but the center data is still refetched below.
            if (parser.isSuccessful()) {//展示信息
                if (dialog_benefitNoviceTask == null) {
                    dialog_benefitNoviceTask = new Dialog_BenefitNoviceTask();
                }
                //保存信息
                dialog_benefitNoviceTask.setData(parser.data, code);
                // Shown under the tag "benefit_dialog" with the prize data and the code saved at
                // click time.
                dialog_benefitNoviceTask.show(getSupportFragmentManager(), "benefit_dialog");
            }
            //重新拉去接口
            sendCenterData();
        }
    }

    /**
     * Applies a center reply to the screen. A failed reply leaves both the views and data
     * unchanged. Each section whose object is null keeps the text from the previous reply.
     */
    private void handerYYCenter(Response response) {
        YyCenterParser parser = (YyCenterParser) response.body();
        if (!parser.isSuccessful()) return;
        data = parser.data;
        if (data == null) return;
        //设置图片
        FrescoUtil.setRoundPic("res://mipmap/" + R.mipmap.app_benefit_integral_task, svIntegratTask, raduis);
        FrescoUtil.setRoundPic("res://mipmap/" + R.mipmap.app_benefit_integral_mall, svIntegratMall, raduis);

        tvDesc.setText(data.greeting);//问候语

        //签到信息
        if (data.signInfo != null) {

            // The selected state marks that the user has already signed in (isSign 1); any other
            // value shows the unsigned state.
            tvGotoSignIn.setSelected(data.signInfo.isSign == 1); //isSign  是否已签到
            // totalDays is formatted as an integer, so a value of 12 fills the placeholder with
            // "12".
            tvSignInIntegral.setText(String.format("累计签到%d天", data.signInfo.totalDays));
        }
        //积分任务
        if (data.integralTask != null) {

            integratTask.setText(data.integralTask.title);  //文字
            tvIntegratTaskDesc.setText(data.integralTask.subTitle);  //显示具体内容
        }
        //积分商城
        if (data.integralMall != null) {

            integratMall.setText(data.integralMall.title);
            tvIntegratMallDesc.setText(data.integralMall.subTitle);
        }

        //大象轨迹
        if (data.tracks != null) {

            serviceLog.setText(data.tracks.title);
            // The date and memo are joined by two spaces on one line.
            tvServiceLogContent.setText(data.tracks.trackDate + "  " + data.tracks.trackMemo);
        }

        //每日抽一抽
        if (data.luckyDrawGoodsInfo != null) {
            tv.setText(data.luckyDrawGoodsInfo.title);
            tvLotteryContent.setText(data.luckyDrawGoodsInfo.subTitle);
            tvLotteryDesc.setText(data.luckyDrawGoodsInfo.tips);
            // Empty or null tips hide the line, so no blank row remains.
            if (TextUtils.isEmpty(data.luckyDrawGoodsInfo.tips)) {//内容
                tvLotteryDesc.setVisibility(View.GONE);
            } else {
                tvLotteryDesc.setVisibility(View.VISIBLE);
            }
        }

        //新人新手任务（提示文字）
        if (data.newTask != null) {
            // The list rows are replaced even when the block is hidden below.
            tvNewTask.setText(data.newTask.title);
            //设置数据
            adapter.setNewData(data.newTask.taskList);
            //（任务是否展示） 0==不展示
            if (data.newTask.isDisplay == 0) {
                // isDisplay 0 hides the whole task block; any other value shows it, even with an
                // empty list.
                llNoviceTask.setVisibility(View.GONE);
            } else {
                llNoviceTask.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so a sign-in, claimed task or login done on another screen
        // appears when the user comes back.
        sendCenterData();
    }
}
