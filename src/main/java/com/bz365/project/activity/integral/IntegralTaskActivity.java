/*
 * Shows the user's points balance and a sectioned list of tasks, and sends each task's action
 * button to the screen or request that carries it out. Every resume requests the task list, and
 * handleResponse rebuilds the shared list field as section header rows followed by task rows, then
 * hands it to the adapter. Tapping the invite task sends a second request, and its response opens
 * the share panel built once in initView. handleResponse tells the two responses apart by their
 * string tags. Scrolling the app bar fades the toolbar background in through changeAlpha.
 */
package com.bz365.project.activity.integral;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.project.R;
import com.bz365.project.activity.benefits.BenefitSignInActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.activity.userInfo.UserCertificationActivity;
import com.bz365.project.adapter.integral.DailyTaskAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.integral.DailyTaskBean;
import com.bz365.project.api.integral.DailyTaskItemBean;
import com.bz365.project.api.integral.GetMyTaskParser;
import com.bz365.project.api.integral.InviteFriendsParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class IntegralTaskActivity extends BZBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    /**
     * The adapter is built on the list field below, and handleResponse refills that same instance,
     * so the adapter and the field share one list.
     */
    private DailyTaskAdapter dailyTaskAdapter;
    /**
     * Task codes matched against the tapped row's taskCode in the item-child click switch; a code
     * not listed here matches no case, and the tap does nothing.
     */
    public final static String SIGN_IN = "signIn"; //签到
    public final static String VOTE = "vote"; //投票
    public final static String INVITE = "invite"; //邀请
    public final static String EVALUATION = "evaluation"; //评价
    public final static String REAL_NAME = "realName"; //实名认证
    public final static String BROWSE_GOODS = "browseGoods"; //浏览商品
    public final static String BROWSE_ARTICLE = "browseArticle";//浏览文章
    public final static String EXCHANGE = "exchange";//积分兑换
    /**
     * Cleared and refilled by handleResponse on each successful task response; its rows are header
     * rows and task rows in display order.
     */
    List<DailyTaskItemBean> list = new ArrayList<>();
    private ShareViewUtil mShareViewUtil;

    public static void start(Context context) {
        Intent starter = new Intent(context, IntegralTaskActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        BarUtils.setNavBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        setContentView(R.layout.activity_integral_task);
        // Binding must follow setContentView because views are looked up in the content just set;
        // appbar and recycle are null until this line runs.
        ButterKnife.bind(this);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative, so its absolute value over the total scroll
                // range gives the collapsed fraction; e.g. offset -100 with range 400 gives 0.25,
                // which changeAlpha doubles to 0.5.
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_ff461a), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });

        // Built only once per activity instance, narrowed by showWxAndGroupOnly, and reused for
        // every invite response.
        if (null == mShareViewUtil) {
            mShareViewUtil = new ShareViewUtil(this);
            mShareViewUtil.showWxAndGroupOnly();
        }

        dailyTaskAdapter = new DailyTaskAdapter(list);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(dailyTaskAdapter);
        // Only taps on the child view R.id.isTask act, and only when the row's isTask is the
        // string "0"; any other value, null included, does nothing.
        dailyTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.isTask) {
                    DailyTaskItemBean itemBean = dailyTaskAdapter.getData().get(position);
                    if ("0".equals(itemBean.t.isTask)) {
                        switch (itemBean.t.taskCode) {
                            case SIGN_IN:
                                postEventLogAction("dx_integralTask_sign", null);
                                GrowingIOUtils.publicClick(GrowingIOClickKey.taskSignin);
                                BenefitSignInActivity.start(IntegralTaskActivity.this);
                                break;
                            // Selects indicator 2, posts EventMessage 64 with true, and closes
                            // this screen; BROWSE_ARTICLE does the same with false, so the boolean
                            // is all that tells the two apart.
                            case VOTE:
                                GrowingIOUtils.publicClick(GrowingIOClickKey.taskVote);
                                IndicatorHelper.indicator(2);
                                EventBus.getDefault().post(new EventMessage(64, true));
                                finish();
                                break;
                            // Opens the certification screen, the login screen, or nothing,
                            // depending on login and certification state.
                            case REAL_NAME:
                                postEventLogAction("dx_integralTask_realName", null);
                                GrowingIOUtils.publicClick(GrowingIOClickKey.taskReal);
                                realNameJump();
                                break;
                            case EVALUATION:
                                postEventLogAction("dx_integralTask_evaluate", null);
                                GrowingIOUtils.publicClick(GrowingIOClickKey.taskEvaluate);
                                MyInsurancePolicyActivity.startAction(IntegralTaskActivity.this);
                                break;
                            // Selects indicator 1 and closes the screen without posting an event.
                            case BROWSE_GOODS:
                                GrowingIOUtils.publicClick(GrowingIOClickKey.taskInsurance);
                                postEventLogAction("dx_integralTask_goods", null);
                                IndicatorHelper.indicator(1);
                                finish();
                                break;
                            case BROWSE_ARTICLE:
                                GrowingIOUtils.publicClick(GrowingIOClickKey.taskArticle);
                                postEventLogAction("dx_integralTask_article", null);
                                IndicatorHelper.indicator(2);
                                EventBus.getDefault().post(new EventMessage(64, false));
                                finish();
                                break;
                            // The share panel does not open here; it opens later, when
                            // handleResponse gets the invite response.
                            case INVITE:
                                postEventLogAction("dx_integralTask_invite", null);
                                GrowingIOUtils.publicClick(GrowingIOClickKey.taskInvite);
                                inviteData();
                                break;
                            // Opens the same web page as the exchange_goods button, without the
                            // extra log event that button posts.
                            case EXCHANGE:
                                GrowingIOUtils.publicClick(GrowingIOClickKey.taskConvert);
                                WebActivity.startAction(IntegralTaskActivity.this.mActivity, "积分商城", "https://m.points-app.example/#/IntegralMall", "");
                                break;
                        }
                    }
                }
            }
        });
    }

    //邀请
    private void inviteData() {
        // The request goes into the inherited call field before postData; handleResponse matches
        // this exact tag string, so the two must stay identical.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).inviteFriendsPage(signParameter(new BaseApiBuilder()));
        postData("userMember/inviteFriendsPage", "", false);
    }

    private void realNameJump() {
        if (UserInfoInstance.getInstance().isLogin()) {
            Integer realNameFlag = UserInfoInstance.getInstance().getUserInfo().getRealNameFlag();
            // The null check comes first so a null Integer is never unboxed; a null flag or any
            // value other than 1 falls through to the certification screen.
            if (null != realNameFlag && realNameFlag == 1) {
                // Already certified: no screen opens.
                return;
            }
            UserCertificationActivity.startAction(this);
        } else {
            // Not logged in: the login screen opens instead of the certification screen.
            goToQuickLoginActivity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a task screen, so the points and task
        // states are fetched again each time.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMyTask(signParameter(new BaseApiBuilder()));
        postData("userTask/getMyTask");
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_integral_task;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    /**
     * Wired through IntegralTaskActivity_ViewBinding; left_img closes the screen, and the other
     * two open web pages after posting their own log events.
     */
    @OnClick({R.id.left_img, R.id.integral_rule, R.id.exchange_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exchange_goods:
                postEventLogAction("dx_integral_exchange",null);
                WebActivity.startAction(mActivity, "积分商城", "https://m.points-app.example/#/IntegralMall", "");
                break;
            case R.id.integral_rule:
                postEventLogAction("dx_integral_rule",null);
                WebActivity.startAction(mActivity, "积分规则", "https://m.points-app.example/#/IntegralRule", "");
                break;
            case R.id.left_img:
                finish();
                break;
        }
    }

    @Override
    public void handleResponse(Call call, Response response, String requestTag, Object params) {
        // The body is cast by tag, so each tag must stay paired with the parser type its request
        // returns, or the cast throws ClassCastException.
        super.handleResponse(call, response, requestTag, params);
        if (requestTag.equals("userTask/getMyTask")) {
            GetMyTaskParser getMyTaskParser = (GetMyTaskParser) response.body();
            // On an unsuccessful response the list, the adapter and the points text are left as
            // they were.
            if (getMyTaskParser.isSuccessful()) {
                // Clearing before refilling keeps repeated resumes from stacking duplicate rows.
                list.clear();
                tvIntegral.setText(String.valueOf(getMyTaskParser.data.myIntegral));
                List<DailyTaskBean> dailytask = getMyTaskParser.data.dailyTask;
                // A section header row is added only when its section has tasks; e.g. 2 daily and
                // 0 recommended tasks give 3 rows: the header, then the two tasks.
                if (null != dailytask && dailytask.size() > 0) {
                    DailyTaskItemBean taskItemBean = new DailyTaskItemBean(true, "每日任务");
                    list.add(taskItemBean);
                    for (DailyTaskBean taskBean : dailytask) {
                        taskItemBean = new DailyTaskItemBean(taskBean);
                        list.add(taskItemBean);
                    }
                }

                List<DailyTaskBean> recommendTask = getMyTaskParser.data.recommendTask;
                if (null != recommendTask && recommendTask.size() > 0) {
                    DailyTaskItemBean taskItemBean = new DailyTaskItemBean(true, "推荐任务");
                    list.add(taskItemBean);
                    for (DailyTaskBean taskBean : recommendTask) {
                        taskItemBean = new DailyTaskItemBean(taskBean);
                        list.add(taskItemBean);
                    }
                }
                // Passes the same list instance back to the adapter so it redraws with the
                // refilled rows.
                dailyTaskAdapter.setNewData(list);
            }
        } else if (requestTag.equals("userMember/inviteFriendsPage")) {
            InviteFriendsParser inviteFriendsParser = (InviteFriendsParser) response.body();
            if (inviteFriendsParser.isSuccessful()) {
                // Copies four share fields from the response into a ShareBean; tvIntegral is
                // passed to shareMyContent as its view argument.
                ShareBean shareBean = new ShareBean();
                shareBean.appImgUrl = inviteFriendsParser.data.share.appImgUrl;
                shareBean.shareTitle = inviteFriendsParser.data.share.title;
                shareBean.memo = inviteFriendsParser.data.share.desc;
                shareBean.shareUrl = inviteFriendsParser.data.share.webpageUrl;
                mShareViewUtil.shareMyContent(shareBean, tvIntegral, null, null);
            }
        }
    }

    /**
     * 依据alpha值设置颜色透明度
     */
    public int changeAlpha(int color, float fraction) {
        //fraction[0.0,1.0]
        fraction = fraction * 2.0f >= 1.0f ? 1 : fraction * 2.0f;
        // The red, green and blue channels are kept unchanged; only the alpha channel is scaled.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Because the fraction is doubled and capped at 1, the colour reaches full alpha halfway
        // through the scroll; e.g. 0.3 becomes 0.6, and a source alpha of 255 gives (int)(255*0.6)
        // = 153.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

}
