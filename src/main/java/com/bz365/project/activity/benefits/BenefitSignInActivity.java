/*
 * Shows the user's daily sign-in status and signs the user in automatically once that status has
 * loaded. loadData requests userTask/getMySignIn. handleResponse then fills the counters, the
 * button state and the seven-entry week strip, and calls signIn. The userTask/signIn reply
 * refreshes the same views and opens DialogSignInActivity with the points earned. The week list is
 * kept in sevenSignList so the rule screen can be started with it, and it stays null until the
 * first successful reply.
 */
package com.bz365.project.activity.benefits;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.benefit.GetMySignInParser;
import com.bz365.project.api.benefit.SevenSignListBean;
import com.bz365.project.widgets.flowlayout.FlowLayout;
import com.bz365.project.widgets.flowlayout.TagAdapter;
import com.bz365.project.widgets.flowlayout.TagFlowLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @describe 签到
 */
public class BenefitSignInActivity extends BZBaseActivity {

    @BindView(R.id.running_days)
    TextView runningDays;
    @BindView(R.id.total_days)
    TextView totalDays;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.week_flow)
    TagFlowLayout weekFlow;
    @BindView(R.id.sign_in)
    TextView signIn;
    /**
     * Holds the week list from the latest successful reply and is handed to
     * BenefitSignInRuleActivity, so tapping the rule link before any reply passes null to that
     * screen.
     */
    private List<SevenSignListBean> sevenSignList;

    /**
     * Needs no extras, because everything shown on this screen comes from the two server replies.
     */
    public static void  start(Context context) {
        Intent intent = new Intent(context, BenefitSignInActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //设置透明状态栏
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        setContentView(R.layout.app_activity_benefit_sign_in);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // window that the layout has just filled.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.app_activity_benefit_sign_in;
    }

    @Override
    public boolean isSetWindowColor() {
        return false;
    }

    @Override
    public void loadData() {
        // The request is stored in the inherited call field, and postData sends it under this
        // name. handleResponse later tells the two replies apart by that same name, so the strings
        // must match exactly.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMySignIn(signParameter(new BaseApiBuilder()));
        postData("userTask/getMySignIn");
    }

    @OnClick({R.id.left_img, R.id.tv_integral_shop,R.id.sign_in_rule,R.id.sign_in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                //结束当前Activity
                finish();
                break;
            case R.id.tv_integral_shop:
                //去积分商城
                GrowingIOUtils.publicClick(GrowingIOClickKey.signInGoShop);
                postEventLogAction("dx_sign_pointsShop", null);
                WebActivity.startAction(mActivity, "积分商城", "https://m.shop.example/#/IntegralMall", "");
                break;
            case R.id.sign_in_rule:
                //签到规则详情页
                postEventLogAction("dx_sign_ rule", null);
                // Passes the week list from the latest reply; the rule screen renders it without
                // making a request of its own.
                BenefitSignInRuleActivity.start(this, sevenSignList);
                break;
            case R.id.sign_in:
                //签到按钮点击
                signIn();
                break;
        }
    }

    /**
     * Runs automatically after the status reply and again on button taps. The button is disabled
     * whenever a reply reports today as already signed.
     */
    private void signIn() {
        //签到打点
        GrowingIOUtils.publicClick(GrowingIOClickKey.signIn);
        //签到
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).signIn(signParameter(new BaseApiBuilder()));
        postData("userTask/signIn");
    }

    @Override
    public void handleResponse(Call call, Response response, String name, Object tag) {
        // Every reply except the sign-in one goes through the base handling first; the sign-in
        // reply is handled only in this method.
        if (!name.equals("userTask/signIn")) {
            super.handleResponse(call, response, name, tag);
        }
        if (name.equals("userTask/getMySignIn") || name.equals("userTask/signIn")) {
            // Both endpoints are read as the same parser type, so this one block updates the
            // screen for either reply.
            GetMySignInParser parser = (GetMySignInParser) response.body();
            if (parser.isSuccessful()) {
                //数据赋值
                runningDays.setText(String.valueOf(parser.data.consecutiveDays));
                totalDays.setText(String.valueOf(parser.data.totalDays));
                integral.setText(String.valueOf(parser.data.myIntegral));
                //判断当天是否已经签到
                if (1 == parser.data.isTodaySign) {
                    signIn.setTextColor(Color.parseColor("#90ffffff"));
                    signIn.setEnabled(false);
                    signIn.setText("今日已签到");

                } else {
                    signIn.setTextColor(Color.parseColor("#ffffff"));
                    signIn.setEnabled(true);
                    signIn.setText("立即签到");
                }
                setWeekFlowData(parser);
                //获取签到信息后调用签到接口
                if (name.equals("userTask/getMySignIn")) {
                    signIn();
                }
                //如果签到成功，跳到结果页面，显示签到明细
                if (name.equals("userTask/signIn")) {
                    // Passes parser.data.integral, the points this sign-in added, to the result
                    // screen; myIntegral, the running total, stays in the counter above.
                    DialogSignInActivity.start(this, parser.data.integral);
                }
            }
        }
    }

    private void setWeekFlowData(GetMySignInParser parser) {
        // Replaces the stored list and rebuilds the strip on every successful reply, so the rule
        // screen always receives the latest list.
        sevenSignList = parser.data.sevenSignList;
        weekFlow.setAdapter(new TagAdapter<SevenSignListBean>(sevenSignList) {
            @Override
            public View getView(FlowLayout parent, int position, SevenSignListBean o) {
                LinearLayout weekView = (LinearLayout) LayoutInflater.from(BenefitSignInActivity.this).inflate(R.layout.week_view, null);
                ConstraintLayout weekViewSeven = (ConstraintLayout) LayoutInflater.from(BenefitSignInActivity.this).inflate(R.layout.week_view_seven, null);
                // Index 6, the seventh entry, gets its own layout, and indexes 0 to 5 share the
                // regular one. Both layouts are inflated for each item, but only the matching one
                // is returned.
                if (position == 6) {
                    TextView day = weekViewSeven.findViewById(R.id.day);
                    TextView integral = weekViewSeven.findViewById(R.id.integral);
                    setSignView(weekViewSeven, day, integral, o.isSign);
                    day.setText(o.day);
                    integral.setText(o.integral);
                    return weekViewSeven;
                } else {
                    TextView day = weekView.findViewById(R.id.day);
                    TextView integral = weekView.findViewById(R.id.integral);
                    setSignView(weekView, day, integral, o.isSign);
                    day.setText(o.day);
                    integral.setText(o.integral);
                    return weekView;
                }
            }
        });
    }

    /**
     * An isSign of "1" gets the ff672c background with white text. Any other value, including
     * null, gets the f6f7fa background with the 666666 day text and the 999999 points text.
     */
    private void setSignView(View view, TextView day, TextView integral, String isSign) {
        if ("1".equals(isSign)) {
            view.setBackgroundResource(R.drawable.bg_9dp_ff672c);
            day.setTextColor(getResources().getColor(R.color.white));
            integral.setTextColor(getResources().getColor(R.color.white));
        } else {
            view.setBackgroundResource(R.drawable.bg_9dp_f6f7fa);
            day.setTextColor(getResources().getColor(R.color.color_666666));
            integral.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }
}
