/*
 * Turns a push-message payload into an Android page launch. startActivity hands the payload to
 * getInentByData, which maps its jump flag to an Intent. Many flags build the page directly, but
 * several first send a Retrofit request; for these startActivity opens nothing, and the callback
 * in postData either finishes the Intent or builds a new one and passes it to jump2Activitys.
 * jump2Activitys records the open on the server, clears stored push keys, and starts the page
 * alone or behind MainActivity. The singleton's fields hold the payload, the context and the
 * current request, and every request method must set call right before postData enqueues it.
 */
package com.bz365.project.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BaseApiService;
import com.bz365.bzbehavior.appLogInfo.AppLogInfoModel;
import com.bz365.bzbehavior.appLogInfo.BZUBSUtil;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.TransmittedBean;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.BzValue;
import com.bz365.bznet.IBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bznet.RsaUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.activity.AppCourseDetailActivity;
import com.bz365.project.activity.AppHappyBirthdayActivity;
import com.bz365.project.activity.CommentReplyActivity;
import com.bz365.project.activity.ErrorDialogActivity;
import com.bz365.project.activity.MainActivity;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.askquestion.AskQuestionDetailActivity;
import com.bz365.project.activity.benefits.BenefitActivity;
import com.bz365.project.activity.benefits.ModuleLotteryActivity;
import com.bz365.project.activity.benefits.ModuleLotteryFinishedDetailActivity;
import com.bz365.project.activity.claim.ClaimDetailsActivity;
import com.bz365.project.activity.goods.FocusGoodsActivity;
import com.bz365.project.activity.goods.HealthNotificationActivity;
import com.bz365.project.activity.goods.goodsdetail.view.NewGoodsDetailActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.activity.operation.MyInvolvementActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.activity.policy.PolicyTrackActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.activity.tiktokvedio.VideoActivity;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;
import com.bz365.project.activity.userInfo.UserCertificationActivity;
import com.bz365.project.activity.userWallet.MyWalletActivity;
import com.bz365.project.activity.userWallet.RedpacketActivity;
import com.bz365.project.activity.userWallet.RedpacketUseActivity;
import com.bz365.project.activity.vote.VoteDetailActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CheckGoodsBuyApiBuilder;
import com.bz365.project.api.GetPayConfirmUrlParser;
import com.bz365.project.api.JumpDetailPageParser;
import com.bz365.project.api.NewVideoListParser;
import com.bz365.project.api.PageDirLogBuilder;
import com.bz365.project.api.PushFindCouponDetailEcouponParser;
import com.bz365.project.api.PushGetMagazineDetailV3Parser;
import com.bz365.project.api.PushGetPolicyInfoAboutParser;
import com.bz365.project.api.benefit.PushLotteryStatusParser;
import com.bz365.project.beans.DataStatusBean;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.beans.OnlinePayData;
import com.bz365.project.beans.OnlinePayInfo;
import com.bz365.project.beans.ReciverPageInfoBean;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single shared handler: each new push overwrites data, mContext and mActivityId, and callbacks
 * from requests still in flight read whatever these fields hold when the response arrives.
 */
public class JpushBroadcastReceiverEventUtil {


    /**
     * Created when the class loads, so getInstance normally returns it without entering the
     * synchronized block.
     */
    private static JpushBroadcastReceiverEventUtil ourInstance = new JpushBroadcastReceiverEventUtil();
    /**
     * The request most recently built by a request method; postData enqueues whatever this field
     * holds at the moment it runs.
     */
    private Call call;
    private JpushBroadcastReceiverEventUtil mRetrofit;
    private Call<GetPayConfirmUrlParser> callSJBX360;
    /**
     * Set back to true on each startActivity call; flags whose target depends on a server answer
     * set it to false so that startActivity leaves the launch to the callback.
     */
    private boolean isJump = true;
    /**
     * The push being handled; jump2Activitys reads it for logging and handleOrder stops when it is
     * null.
     */
    private TransmittedBean data;
    /**
     * Context of the latest push, used by the response callbacks to build and start pages.
     */
    Context mContext;
    /**
     * Lets jump2Activitys choose between starting the page directly and starting it on top of
     * MainActivity.
     */
    private boolean isAppOpened = false;
    /**
     * Target id of a flag 25 push, kept so that handleResponse can parse it as an int for a
     * finished draw.
     */
    private String mActivityId;
    private boolean mIsToHealth;

    /**
     * Double-checked lock that recreates the instance only if the field is ever null; otherwise it
     * returns the eagerly built object.
     */
    public static JpushBroadcastReceiverEventUtil getInstance() {
        if (ourInstance == null) {
            synchronized (JpushBroadcastReceiverEventUtil.class) {
                if (ourInstance == null) {
                    ourInstance = new JpushBroadcastReceiverEventUtil();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Treats the app as already open, so the page is started without MainActivity beneath it.
     */
    public void startActivity(TransmittedBean data, Context context) {
        startActivity(data, context, true);
    }

    /**
     * isAppOpened is stored before the Intent is built because requests started during mapping can
     * call jump2Activitys later, and that method reads the field then.
     */
    public void startActivity(TransmittedBean data, Context context, boolean isAppOpened) {
        this.isAppOpened = isAppOpened;
        isJump = true;
        Intent intent = getInentByData(context, data);
        // Flags that need a server lookup set isJump to false, so nothing opens here. The
        // request's callback opens the page later through jump2Activitys. A flag that builds no
        // intent opens nothing.
        if (isJump && intent != null) {
            jump2Activitys(context, intent);
        }
    }

    /**
     * Saves the payload and context, fires the reward request, then maps the jump flag to an
     * Intent. It returns null for flags 18, 21, 35, 36, 37, 25 and 27, for flags 4 and 13 when no
     * user is logged in, and for flag 5 with an Introduce URL. For flags 8, 26, 28, 29 and 48 it
     * returns an Intent but clears isJump, so the request callback opens that Intent once its data
     * has been filled in.
     */
    private Intent getInentByData(Context context, TransmittedBean jpush) {

        this.data = jpush;
        this.mContext = context;
        int operateType = jpush.getJumpFlag();
        Intent intent = null;
        //加载奖励类型
        loadReward();
        switch (operateType) {
            case -1://登录页
                intent = new Intent(context.getApplicationContext(), NewQuickLoginActivity.class);
                break;
            case 0://触屏版首页-保险
                intent = new Intent(context.getApplicationContext(), NewMainActivity.class);
                intent.putExtra("indicator", 0);
                break;

            case 1://实名认证页
                intent = new Intent(context.getApplicationContext(), UserCertificationActivity.class);
                // isHomeActivity returns 0 to 3: values 0 and 3 give order 1, value 2 gives order
                // 3, and value 1 adds no order extra.
                int isHome = isHomeActivity("UserCertificationActivity", context);
                if (isHome == 0 || isHome == 3) {
                    intent.putExtra("order", 1);
                } else if (isHome == 2) {
                    //判断已在首页
                    intent.putExtra("order", 3);
                }
                intent.putExtra("pushactivity", true);
                break;
            case 2://我的钱包-代金卷
                intent = new Intent(context.getApplicationContext(), RedpacketActivity.class);
                intent.putExtra("pushactivity", true);
                break;
            case 3://保险详情-待理赔
                intent = new Intent(context.getApplicationContext(), MyInsurancePolicyActivity.class);
                intent.putExtra("pushactivity", true);
                intent.putExtra("policyitem", "2");
                break;
            case 4://我的钱包
                if (UserInfoInstance.getInstance().isLogin()) {
                    intent = new Intent(context.getApplicationContext(), MyWalletActivity.class);
                    intent.putExtra("pushactivity", true);
                }
                break;
            case 5://跳到指定页面
                // Only a non-null target URL containing "#/Introduce" triggers the status lookup;
                // a null URL takes the else branch and the WebActivity gets a null url extra.
                if (null != jpush.getTargetUrl() && jpush.getTargetUrl().contains("#/Introduce")) {
                    getMicroIllnessStatus();
                } else {
                    intent = new Intent(context.getApplicationContext(), WebActivity.class);
                    intent.putExtra("title", jpush.getTitle());
                    intent.putExtra("url", jpush.getTargetUrl());
                    intent.putExtra("shareKey", jpush.getShareKey());
                    intent.putExtra("pushactivity", true);
                }
                break;

            case 6://保险详情-待续保
                intent = new Intent(context.getApplicationContext(), MyInvolvementActivity.class);
                intent.putExtra("pushactivity", true);
                break;
            case 7://理赔详情
                intent = new Intent(context.getApplicationContext(), ClaimDetailsActivity.class);
                intent.putExtra("claimId", jpush.getTargetUrl());
                intent.putExtra("pushactivity", true);
                break;
            case 8://保险详情-待保全
                intent = new Intent(context.getApplicationContext(), PolicyTrackActivity.class);
                intent.putExtra("bzId", jpush.getTargetUrl());
                intent.putExtra("pushactivity", true);
                // isJump is cleared before the lookup starts; the callback then opens this
                // PolicyTrackActivity intent when JumpType is 0 and a web policy page otherwise.
                isJump = false;
                getJumpDetailPage(jpush.getTargetUrl(), intent);
                break;
            case 12://代金券
                intent = new Intent(context.getApplicationContext(), RedpacketActivity.class);
                intent.putExtra("pushactivity", true);
                break;
            case 13://补充健康告知
                if (UserInfoInstance.getInstance().isLogin()) {
                    intent = new Intent(mContext, ErrorDialogActivity.class);
                    intent.putExtra("status", "6666");
                    intent.putExtra("message", jpush.getTitle() + "#" + jpush.getContent());
                    intent.putExtra("pushactivity", true);
                }
                break;
            case 15://保险详情-待理赔页面
                intent = new Intent(context.getApplicationContext(), MyInsurancePolicyActivity.class);
                intent.putExtra("pushactivity", true);
                intent.putExtra("policyitem", "4");
                break;
            case 16://触屏版首页-我的
                intent = new Intent(context.getApplicationContext(), NewMainActivity.class);
                intent.putExtra("guideIds", true);
                intent.putExtra("indicator", 3);
                break;
            case 17://触屏版首页-保单
                intent = new Intent(context.getApplicationContext(), NewMainActivity.class);
                intent.putExtra("indicator", 1);
                break;
            case 18:
            case 21:
            case 35:
            case 36:
            case 37:
                break;
            case 19://保单详情首页
                intent = new Intent(context.getApplicationContext(), MyInsurancePolicyActivity.class);
                intent.putExtra("policyitem", "1");
                break;
            case 20://理赔详情
                intent = new Intent(context.getApplicationContext(), MyInsurancePolicyActivity.class);
                intent.putExtra("policyitem", "5");
                break;
            case 22://商品详情
                // Only template id "3" opens the native goods page; any other value, null
                // included, opens the web goods page with the target id appended to its URL and
                // used as share key.
                String key = jpush.getTemplateId(); //商品类型,0:主险,1:附加险,2：pc商品,3:营销商品,4：附加险
                String title = jpush.getTitle();
                if ("3".equals(key)) {
                    intent = new Intent(context.getApplicationContext(), NewGoodsDetailActivity.class);
                    intent.putExtra("goodsId", jpush.getTargetUrl());
                } else {
                    // The web page falls back to a fixed title when the push has none.
                    if (StringUtil.isEmpty(title)) {
                        title = "商品详情";
                    }
                    intent = new Intent(context.getApplicationContext(), WebActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url", "https://m.app-host.example/mobile/goods/detail.action?goodsId=" + jpush.getTargetUrl());
                    intent.putExtra("shareKey", jpush.getTargetUrl());
                    intent.putExtra("pushactivity", true);
                }
                break;
            case 25://活动
                // No Intent is built here: handleResponse creates the lottery page from the
                // activity status, and it parses the saved mActivityId only for a finished draw.
                isJump = false;
                this.mActivityId = jpush.getTargetUrl();
                getData(jpush.getTargetUrl(), null);
                break;
            case 26: // 追加险种点
                // Starts a chain: buy-limit check, then pay-confirm URL, then order lookup;
                // handleOrder finally opens this PaymentActivity intent with the order attached,
                // unless it opens a third-party pay page instead.
                isJump = false;
                intent = new Intent(context.getApplicationContext(), PaymentActivity.class);
                goodsBuyLimit(intent, jpush.getTargetUrl());
                break;
            case 27: //订单
                // isJump stays true but intent stays null, so startActivity opens nothing;
                // handleGetPolicyInfo builds its own renewal page from the answer.
                getPolicyInfoAboutPush(jpush.getTargetUrl(), null);

                break;
            case 28: //代金券详情 ;
                // The coupon page opens only after the lookup returns non-null coupon data, which
                // is added as the "ecoupon" extra.
                isJump = false;
                intent = new Intent(context.getApplicationContext(), RedpacketUseActivity.class);
                findCouponDeatilById(jpush.getTargetUrl(), intent);
                break;

            case 29: //投保知识
                isJump = false;
                intent = new Intent(context.getApplicationContext(), NewModuleMagazineDetailActivity.class);
                // The magazine page opens only after the lookup returns a non-null MagazinesBean,
                // which is added as the "magazineId" extra.
                getMagazineDetailV3(intent, jpush.getTargetUrl());
                break;
            case 30: // 录入信息页
                //直接跳转到录入信息页
                intent = new Intent(context.getApplicationContext(), FocusGoodsActivity.class);
                break;

            case 31: //风险评估
                //打开风险评测
                intent = new Intent(context.getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "智能方案");
                intent.putExtra("url", "https://m.app-host.example/#/JudgePage?familyNo=0");
                break;
            case 32://理财推荐
                //理财界面
                intent = new Intent(context.getApplicationContext(), BenefitActivity.class);
                break;
            case 33://领卷界面（内目前的直播界面）
                intent = new Intent(context.getApplicationContext(), VoteDetailActivity.class);
                intent.putExtra("voteId", jpush.getTargetUrl());
                break;
            case 34://评论回复
                intent = new Intent(context.getApplicationContext(), CommentReplyActivity.class);
                break;

            case 38:
                //追问界面
                intent = new Intent(context.getApplicationContext(), AskQuestionDetailActivity.class);
                intent.putExtra("bzId", jpush.getTargetUrl());
                break;
            case 39:
                //在线投保界面
                intent = new Intent(context.getApplicationContext(), PaymentInsuranceActivity.class);
                break;
            case 40:// 送签界面
                intent = new Intent(context.getApplicationContext(), StrichenDetailsActivity.class);
                break;
            case 41: // 支付
                intent = new Intent(context.getApplicationContext(), PaymentInsuranceActivity.class);
                break;
            case 42://触屏版首页-发现
                intent = new Intent(context.getApplicationContext(), NewMainActivity.class);
                intent.putExtra("indicator", 2);
                break;

            case 43://按钒类型显示钱包
                intent = new Intent(context.getApplicationContext(), RedpacketActivity.class);
                intent.putExtra("couponType", 2);
                break;

            case 44://进入健康告知
                intent = new Intent(context.getApplicationContext(), HealthNotificationActivity.class);
                intent.putExtra("isGoneHeader", true);
                break;

            case 45://进入首页
                intent = new Intent(context.getApplicationContext(), NewMainActivity.class);
                break;

            case 46://进入订制化产品
                intent = new Intent(context.getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "私人订制");
                intent.putExtra("url", "https://m.app-host.example/Activity/PersonalTailor?yychannels=ZY_hd1v1sytjw");
                intent.putExtra("shareKey", "");
                intent.putExtra("pushactivity", true);
                break;


            case 47://我的生日
                intent = new Intent(context.getApplicationContext(), AppHappyBirthdayActivity.class);
                break;

            case 48://进入视频分享页面
                isJump = false;
                intent = new Intent(context.getApplicationContext(), VideoActivity.class);
                // Integer.parseInt throws NumberFormatException for a null or non-numeric target
                // URL, and the exception leaves startActivity before any request is sent.
                getVedioList(intent, Integer.parseInt(jpush.getTargetUrl()));
                break;

            case 49://进入课程详情
                intent = new Intent(context.getApplicationContext(), AppCourseDetailActivity.class);
                // Same parse as flag 48: a non-numeric course id throws out of startActivity.
                intent.putExtra("courseId", Integer.parseInt(jpush.getTargetUrl()));
                break;

            // Flags not listed above, such as 9 to 11, 14, 23 and 24, open the first home tab with
            // guideIds set.
            default://触屏版-跳到首页
                intent = new Intent(context.getApplicationContext(), NewMainActivity.class);
                intent.putExtra("guideIds", true);
                intent.putExtra("indicator", 0);
                break;
        }
        return intent;
    }

    /**
     * Final step of every path that opens a page, whether called directly by startActivity or from
     * a response callback.
     */
    private void jump2Activitys(Context context, Intent intent) {
        // Restored here because a callback may arrive after isJump was cleared for this push.
        isJump = true;

        // Both reports run only when a push is stored; their endpoints have no branch in postData,
        // so their answers are ignored and the page opens without waiting for them.
        if (data != null) {
            ReciverPageInfoBean userReciverBean = new ReciverPageInfoBean(data.getMsgId(), UserInfoInstance.getInstance().getUserId(), data.getTitle());
            // Records a user-behaviour event with page code "10024" whose parameter is the JSON of
            // message id, user id and title.
            getPageInfoWithParameter("push推送消息", "10024", new Gson().toJson(userReciverBean), intent);
            // 提交消息号
            addOpenPushRecord(data.getTitle(), data.getMsgId(), intent);
        }


        // The stored push entries are removed each time a page opens, whichever path led here.
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.remove("jpushBean_5.3");
        mmkv.remove("jpushStatus");
        // A start from a non-Activity context such as the application context needs
        // FLAG_ACTIVITY_NEW_TASK; setFlags also replaces any flags already set on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isAppOpened) { // app在前台
            context.startActivity(intent);
        } else {
            ((BZApplication) BZApplication.getInstance()).initThreadService();
            Intent realIntent = new Intent(context, MainActivity.class);
            realIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(new Intent[]{realIntent, intent});
        }
        LogUtils.e("jump2Activitys执行了");
    }


    /**
     * Classifies the top task's activity class name by substring. For example, with name
     * "UserCertificationActivity": a top class ending in NewMainActivity gives 0, the
     * certification page gives 1, another page of this package gives 2, and an empty name or
     * another app's class gives 3. The NewMainActivity test runs before the name test.
     */
    private int isHomeActivity(String name, Context activity) {

        int sdkfloat = Build.VERSION.SDK_INT;
        if (getTopActivity(activity).contains("com.bz365.project")) {// 应用正常运行

            if (getTopActivity(activity).contains("NewMainActivity")) {
                return 0;// 首页
            } else if (getTopActivity(activity).contains(name)) {
                return 1;// 其他page
            } else {
                return 2;// 判断已在首页，但不知道是哪个首页
            }
        } else {// 应用不正常
            return 3;// app已经被杀死，初始或或页面
        }
    }

    /**
     * Asks for a single running task and returns its top activity's class name, or an empty string
     * when the list is null or empty.
     */
    private String getTopActivity(Context activity) {
        //判断当前Activity是否在任务栈顶端
        String topActivityClassName = "";
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        //获得当前运行的task(任务)
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            topActivityClassName = runningTaskInfos.get(0).topActivity.getClassName();
        }
        return topActivityClassName;
    }

    /**
     * 判断app是否在运行
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        if (list.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(packageName) || info.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the installed package's uid and logs it; any exception during the lookup, such as
     * an unknown package, gives -1.
     */
    public static int getPackageUid(Context context, String packageName) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                Log.d("aaaa", applicationInfo.uid + "");
                return applicationInfo.uid;
            }
        } catch (Exception e) {
            return -1;
        }
        return -1;
    }

    /**
     * 通过进程 UID 来判断进程是否在运行
     *
     * @param context
     * @param uid
     * @return
     */
    public static boolean isProcessRunning(Context context, int uid) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = activityManager.getRunningServices(200);
        if (runningServiceInfos.size() > 0) {
            for (ActivityManager.RunningServiceInfo appProcess : runningServiceInfos) {
                if (uid == appProcess.uid) {
                    return true;
                }
            }
        }
        return false;
    }

    //查询微小病是否可以投保
    private void getMicroIllnessStatus() {
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMicroIllnessStatus(signParameter(new BaseApiBuilder()));
        postData("appOrder/getMicroIllnessStatus", null, null);
    }

    //获取保单详情页跳转类型,bzId
    private void getJumpDetailPage(
            String bzId, Intent intent) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("bzId", bzId);

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).jumpDetailPage(signParameter(apiBuilder));
        postData("appOrder/jumpDetailPage", intent, bzId);
    }

    //    获取活动抽奖状态 需要登录
    private void getData(String activityId, Intent intent) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("activityId", ((activityId + "")));

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getActivityStatus(signParameter(apiBuilder));
        postData("luckyDraw/getActivityStatus", intent, null);
    }

    /**
     * 用户行为页面请求接口
     */
    protected void getPageInfoWithParameter(String btName, String pageCode, String jsonStr, Intent intent) {
        AppLogInfoModel model = BZUBSUtil.getInstance().saveEvent(pageCode, btName, jsonStr);
        if (model == null) {
            return;
        }
        //添加到表里
        BZUBSUtil.getInstance().addPageDirLog(model);
        // 上传
        PageDirLogBuilder pageDirLogBuilder = new PageDirLogBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(BaseApiService.class).appLog(signParameter(pageDirLogBuilder, new Gson().toJson(new AppLogInfoModel[]{model})));
        postData("appLog", intent, null);
    }

    /**
     * Reports which push was opened by which user, with the device fixed to "ANDROID"; userId
     * comes from the current session and may belong to no logged-in user.
     */
    protected void addOpenPushRecord(String title, String messageId, Intent intent) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("messageId", messageId);
        requestMap.put("userId", UserInfoInstance.getInstance().getUserId());
        requestMap.put("title", title);
        requestMap.put("device", "ANDROID");

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addOpenPushRecord(signParameter(apiBuilder));
        postData("pushApiAction/addOpenPushRecord", intent, null);
    }

    /**
     * Passes this class's simple name, the builder and any extra strings to RsaUtil; the returned
     * BzValue is the single argument every API method here takes.
     */
    protected BzValue signParameter(IBuilder builder, String... params) {
        return RsaUtil.signParameter(getClass().getSimpleName(), builder, params);
    }

    /**
     * Reached only from the pay-confirm callback when no confirm URL comes back; handleOrder
     * receives the PaymentActivity intent passed through here.
     */
    private void getOrderByOrderId(String orderId, Intent intent) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        apiBuilder.getRequestMap().put("orderId", orderId);

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getOrderByOrderId(signParameter(apiBuilder));

        postData("appOrder/getAppPayAllBeforeInfo.action", intent, null);
    }

    /**
     * No intent is passed on, because handleGetPolicyInfo builds the renewal page itself.
     */
    private void getPolicyInfoAboutPush(String bzId, Intent intent) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        apiBuilder.getRequestMap().put("bzId", bzId);

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getPolicyInfoAboutPush(signParameter(apiBuilder));

        postData("appOrder/getPolicyInfoAboutPush.action", intent, null);
    }

    /**
     * The name given to postData must match the coupon branch exactly, or the answer is dropped
     * and the page never opens.
     */
    private void findCouponDeatilById(String couponId, Intent intent) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        apiBuilder.getRequestMap().put("couponId", couponId);

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .findCouponDeatilById(signParameter(apiBuilder));

        postData("coupon/findCouponDeatilById", intent, null);
    }

    /**
     * The target id is sent as "id"; the callback attaches the returned magazine to the intent.
     */
    private void getMagazineDetailV3(Intent intent, String magazinlsId) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("id", magazinlsId);


        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMagazineDetailV3(signParameter(apiBuilder));
        postData("admin/getMagazineDetailV3.action", intent, null);
    }

    /**
     * The push target id is sent both as an extra signed parameter and as obj, so for flag 26 the
     * same value later serves as the order id for getPayConfirmUrl.
     */
    private void goodsBuyLimit(Intent intent, String params) {
        CheckGoodsBuyApiBuilder apiBuilder = new CheckGoodsBuyApiBuilder();

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .checkGoodsBuyLimit(signParameter(apiBuilder, params));

        postData("orderApi/checkGoodsBuyLimit", intent, params);
    }

    /**
     * Uses the RetrofitUtilSJBX360 client instead of RetrofitUtil; the order id is sent in the
     * request map, as an extra signed parameter and as obj for the fallback order lookup.
     */
    private void getPayConfirmUrl(Intent intent, String orderId) {
        BaseApiBuilder sjbx360Builder = new BaseApiBuilder();
        sjbx360Builder.mRequestMap.put("orderId", orderId);

        call = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class)
                .getPayConfirmUrl(signParameter(sjbx360Builder, orderId));

        postData("appOrder/getPayConfirmUrl", intent, orderId);

    }

    /**
     * Asks for up to 10 videos around the given id; obj carries the id as a boxed int that the
     * callback unboxes to find the start position.
     */
    private void getVedioList(Intent intent, int vedioId) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = baseApiBuilder.getRequestMap();
        requestMap.put("bzId", vedioId);
        requestMap.put("size", 10);

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getVideosByParams(signParameter(baseApiBuilder));
        postData("appSecondUnderstand/getVideosByParams", intent, vedioId);

    }

    /**
     * Enqueues the current call asynchronously and dispatches the answer by comparing apiName with
     * each endpoint string. Names with no branch, such as reward, appLog and addOpenPushRecord,
     * are ignored, and so are HTTP errors. Within a branch, a false business isSuccessful result
     * opens nothing.
     */
    public void postData(final String apiName, final Intent intent, Object obj) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Checks the HTTP status only; each branch then casts the body to the parser type
                // of its endpoint and checks the business result.
                if (response.isSuccessful()) {
                    if (apiName.equals("luckyDraw/getActivityStatus")) {
                        handleResponse(response, intent);
                    } else if (apiName.equals("appOrder/getAppPayAllBeforeInfo.action")) {
                        handleOrder(response, intent);
                    } else if (apiName.equals("appOrder/getPolicyInfoAboutPush.action")) {
                        handleGetPolicyInfo(response);
                    } else if (apiName.equals("coupon/findCouponDeatilById")) {
                        // The body is used without a null check, so this branch relies on the
                        // converter having produced a parser.
                        PushFindCouponDetailEcouponParser parser = (PushFindCouponDetailEcouponParser) response.body();
                        if (parser.isSuccessful()) {
                            if (parser.data == null) return;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ecoupon", parser.data);
                            intent.putExtras(bundle);
                            jump2Activitys(mContext, intent);
                        }
                    } else if (apiName.equals("admin/getMagazineDetailV3.action")) {
                        PushGetMagazineDetailV3Parser parser = (PushGetMagazineDetailV3Parser) response.body();
                        if (parser.isSuccessful()) {
                            MagazinesBean data = parser.data;
                            if (data == null) return;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("magazineId", data);
                            intent.putExtras(bundle);
                            jump2Activitys(mContext, intent);
                        }

                    } else if (apiName.equals("appOrder/jumpDetailPage")) {
                        JumpDetailPageParser jumpParser = (JumpDetailPageParser) response.body();
                        if (jumpParser.isSuccessful()) {
                            // JumpType 0 opens the PolicyTrackActivity intent built for flag 8;
                            // any other value opens the web policy detail page with bzId taken
                            // from obj.
                            if (jumpParser.data.JumpType == 0) {
                                jump2Activitys(mContext, intent);
                            } else {
                                Intent switchIntent = new Intent(mContext, WebActivity.class);


                                switchIntent.putExtra("title", "");
                                switchIntent.putExtra("url", "https://m.app-host.example/mobile/policy/getDetail.action?bzId=" + obj);
                                switchIntent.putExtra("shareKey", "");
                                jump2Activitys(mContext, switchIntent);
                            }
                        }
                    } else if (apiName.equals("appOrder/getMicroIllnessStatus")) {
                        handleMicroillnessStatus(response);
                    } else if ("orderApi/checkGoodsBuyLimit".equals(apiName)) {//未登录可以访问
                        handleCheckGoodsBuy(response, intent, (String) obj);
                    } else if (apiName.equals("appOrder/getPayConfirmUrl")) {
                        GetPayConfirmUrlParser getPayConfirmUrlParser = (GetPayConfirmUrlParser) response.body();
                        // A non-empty confirm URL opens in WebActivity; a missing body, missing
                        // data or empty URL moves on to the order lookup with the same intent and
                        // order id.
                        if (getPayConfirmUrlParser != null
                                && getPayConfirmUrlParser.data != null
                                && !TextUtils.isEmpty(getPayConfirmUrlParser.data.payConfirmUrl)) {
                            Intent switchIntent = new Intent(mContext, WebActivity.class);
                            switchIntent.putExtra("title", "");
                            switchIntent.putExtra("url", getPayConfirmUrlParser.data.payConfirmUrl);
                            switchIntent.putExtra("shareKey", "");
                            jump2Activitys(mContext, switchIntent);
                        } else {// 去支付
                            String orderId = (String) obj;
                            getOrderByOrderId(orderId, intent);
                        }

                    } else if ("appSecondUnderstand/getVideosByParams".equals(apiName)) {
                        // Picks the first video whose id matches, or 0 when none does. For
                        // example, ids [5, 9, 12] and vedioId 9 give index 1, and vedioId 7 gives
                        // 0.
                        int vedioId = (int) obj;
                        NewVideoListParser parser = (NewVideoListParser) response.body();
                        if (parser.isSuccessful()) {
                            int index = 0;
                            for (int i = 0; i < parser.data.list.size(); i++) {
                                if (parser.data.list.get(i).videoId == vedioId) {
                                    index = i;
                                    break;
                                }
                            }
                            intent.putExtra("index", index);
                            intent.putExtra("data", (Serializable) parser.data.list);
                            jump2Activitys(mContext, intent);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Failures are only logged, so no page opens for a push whose lookup fails.
                LogUtils.e(t.getMessage());
            }
        });

    }

    /**
     * Only a successful buy-limit check continues to the pay-confirm lookup, with the push target
     * id used as order id; otherwise the chain stops and nothing opens.
     */
    private void handleCheckGoodsBuy(Response response, Intent intent, String params) {
        BaseParser baseParser = (BaseParser) response.body();
        if (baseParser.isSuccessful()) {// 没超过追加次数

            getPayConfirmUrl(intent, params);

        }
    }

    /**
     * statusX 0 opens the send-to-sign page and any other status opens the online insurance page;
     * a failed answer or null data opens nothing.
     */
    private void handleMicroillnessStatus(Response response) {
        DataStatusBean dataStatusBean = ((DataStatusBean) response.body());
        if (dataStatusBean.isSuccessful() && dataStatusBean.data != null) {
            if (dataStatusBean.data.statusX == 0) {
                Intent intent = new Intent(mContext.getApplicationContext(), StrichenDetailsActivity.class);
                jump2Activitys(mContext, intent);
            } else {
                Intent intent = new Intent(mContext.getApplicationContext(), PaymentInsuranceActivity.class);
                jump2Activitys(mContext, intent);
            }
        }
    }

    /**
     * Builds the renewal page URL from goodsId, orderId and bzId; each value is turned into text
     * with + "", so a null field becomes the text null in the URL.
     */
    private void handleGetPolicyInfo(Response response) {
        PushGetPolicyInfoAboutParser parser = (PushGetPolicyInfoAboutParser) response.body();
        if (parser.isSuccessful()) {
            PushGetPolicyInfoAboutParser.DataBean info = parser.data;
            if (info == null) return;
            Intent intent = new Intent(mContext.getApplicationContext(), WebActivity.class);
            String url = String.format("https://m.pay-host.example/mobile/continuePolicy/goRenewal.action?goodsId=%s&orderId=%s&yychannels=daxiang&bzId=%s",
                    info.goodsId + "", info.orderId + "", info.bzId + "");
            intent.putExtra("url", url);
            intent.putExtra("pushactivity", true);
            jump2Activitys(mContext, intent);
        }
    }

    /**
     * Stops when no push is stored in data. A payMethod above 100000 opens a third-party pay web
     * page built from policyBzId, orderId and payMethod, for example payMethod 100001; any other
     * value, such as 3, opens the PaymentActivity intent from flag 26 with the whole answer
     * attached as "payInfo".
     */
    private void handleOrder(Response response, Intent intent) {
        OnlinePayData onlinePayData1 = (OnlinePayData) response.body();
        if (onlinePayData1.isSuccessful()) {
            OnlinePayInfo orderInfo2 = onlinePayData1.data;

            if (data == null) return;
            if (onlinePayData1.isSuccessful()) {
                OnlinePayInfo returnResult = onlinePayData1.data;
                if (returnResult.payMethod > 100000) {// 第三方支付,跳转webview

                    String payUrl = "https://m.pay-host.example/mobile/payThird/toThird.action?bId=" + returnResult.policyBzId + "&oId=" + returnResult.orderId + "&method=" + returnResult.payMethod;

                    Intent switchIntent = new Intent(mContext.getApplicationContext(), WebActivity.class);
                    switchIntent.putExtra("title", "");
                    switchIntent.putExtra("url", payUrl);
                    switchIntent.putExtra("shareKey", "");
                    switchIntent.putExtra("pushactivity", true);
                    jump2Activitys(mContext, switchIntent);
                } else {

                    // The setting-password flag is set to false before the payment page opens.
                    SaveInfoUtil.getInstance().setSettingPwd(false);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("payInfo", onlinePayData1);
                    intent.putExtras(bundle);
                    jump2Activitys(mContext, intent);
                }
                new UserInfoParse.UserInfo();
            }
        }
    }

    /**
     * activityStatus 4 opens the finished-draw detail, which parses mActivityId as an int and
     * throws in the callback if it is not numeric. Status 1 opens the lottery page with status 2,
     * and any other status opens it with status 1.
     */
    private void handleResponse(Response response, Intent intent) {
        PushLotteryStatusParser lotteryParser = (PushLotteryStatusParser) response.body();
        if (lotteryParser.isSuccessful()) {

            PushLotteryStatusParser.DataBean data = lotteryParser.data;
            if (data == null) return;
            Intent switchIntent;
            Bundle bundle = new Bundle();
            switch (data.activityStatus) {
                case 4://已派奖
                    switchIntent = new Intent(mContext, ModuleLotteryFinishedDetailActivity.class);
                    bundle.putInt("id", Integer.parseInt(mActivityId));
                    switchIntent.putExtras(bundle);
                    break;

                case 1://进行中
                    switchIntent = new Intent(mContext, ModuleLotteryActivity.class);
                    bundle.putInt("lottorey_status", 2);
                    switchIntent.putExtras(bundle);
                    break;

                default:
                    switchIntent = new Intent(mContext, ModuleLotteryActivity.class);
                    bundle.putInt("lottorey_status", 1);
                    switchIntent.putExtras(bundle);
                    break;
            }
            jump2Activitys(mContext, switchIntent);
        }
    }

    /**
     * Sends mission type "7" with no intent; its endpoint has no branch in postData, so nothing
     * acts on the answer.
     */
    private void loadReward() {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = baseApiBuilder.getRequestMap();
        requestMap.put("missionType", "7");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).reward(signParameter(baseApiBuilder));
        postData("userMember/reward", null, "");
    }

}
