/*
 * Runs the app's four-tab main screen: home, "优选", "理赔" (claims) and "我的" (mine) fragments sit
 * behind a bottom bar whose icons and text colors come either from bundled resources or from a
 * server-sent home module config. On load it sends a chain of signed requests for the update
 * check, module config, user info, tid or app token, and search-behavior upload. Each request is
 * built into the inherited `call` field just before postData gets its method name, and
 * handleResponse tells the replies apart by those same strings. The update flow runs from the info
 * dialog through permission results keyed by request codes 18 and 20, then a download dialog
 * driven through MyHandler, then APK install. EventBus messages from other screens trigger a new
 * update check, login follow-ups, APK install and screenshot uploads.
 */
package com.bz365.project.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbase.BaseApiService;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.CacheSchemeParser;
import com.bz365.bzcommon.bean.SearchBehaviorRecord;
import com.bz365.bzcommon.bean.TransmittedBean;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ACacheUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.StatisicsUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.UserAgentUtil;
import com.bz365.project.R;
import com.bz365.project.UpdateImagesParser;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.AudioReceiodApiBuilder;
import com.bz365.project.api.GetUpdateInfoParser;
import com.bz365.project.api.HomeModuleConfParser;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.api.TidParser;
import com.bz365.project.api.UserSearchBehaviorApiBuilder;
import com.bz365.project.api.user.GetAppTokenParser;
import com.bz365.project.beans.OrderScrennShotBean;
import com.bz365.project.fragment.InstantlyUnderstandFragment;
import com.bz365.project.fragment.InsuranceFragment;
import com.bz365.project.fragment.MineFragment;
import com.bz365.project.fragment.home.HomeFragment;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.service.JpushBroadcastReceiverEventUtil;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.LoginFlagUtil;
import com.bz365.project.util.MyFileProvider;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.location.LocationUtil;
import com.bz365.project.widgets.UpdateDialog;
import com.bz365.project.widgets.dialog.UpdateInfoDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//首页
public class NewMainActivity extends BZBaseActivity implements UpdateInfoDialog.ClickListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private static final int RC_READ_PHONE_STATE = 1104;
    @BindView(R.id.ll_debug)
    LinearLayout llDebug;

    @BindView(R.id.tv_msg_no_read_count)
    TextView tvMsgNoReadCount;

    /**
     * APK path taken from event 44. It is kept in a field because the install may have to wait for
     * a permission callback or the settings screen result (request code 20), and both read it
     * later.
     */
    private String mFilePath;
    /**
     * Set to true on every path that ends without showing an update dialog, and when the user
     * cancels the update. Each of those paths also posts event 69.
     */
    public boolean showAd;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_understand)
    ImageView ivUnderstand;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.iv_youxuan)
    ImageView ivYouxuan;
    @BindView(R.id.ll_youxuan)
    View llYouxuan;
    @BindView(R.id.ll_understand)
    View llUnderstand;
    @BindView(R.id.ll_home)
    View llHome;
    @BindView(R.id.ll_mine)
    View llMine;
    @BindView(R.id.txt_home)
    TextView txtHome;
    @BindView(R.id.txt_product)
    TextView txtProduct;
    @BindView(R.id.txt_understand)
    TextView txtUnderstand;
    @BindView(R.id.txt_mine)
    TextView txtMine;
    @BindView(R.id.constraintlayout)
    ConstraintLayout constraintlayout;
    /**
     * The tab that is shown now. The homeModuleConf reply repaints the bar from this value, so it
     * must be updated before switchContent. The mine branch leaves it unchanged when it sends the
     * user to login instead.
     */
    private int position = 0;//0首页 1优选 2理赔 3我的
    /**
     * The fragment that is shown now. initView sets it to a bare Fragment so the first
     * switchContent has something to pass as `from`. switchContent replaces it with the target
     * before it commits.
     */
    public Fragment mFragment;
    /**
     * The four tab fragments are created lazily on their first visit and then reused, so later
     * visits show the existing instance instead of adding a new one.
     */
    private BZBaseFragment homeFragment;
    private BZBaseFragment insuranceFragment;
    private BZBaseFragment understandFragment;
    private BZBaseFragment mineFragment;
    /**
     * Reset in onNewIntent from the "guideIds" extra; it is true when that extra is absent.
     */
    public boolean isGuide = true;//从哪里跳过来的
    private LocationUtil locationUtil;
    /**
     * Latest update-info reply. showUpdateDialog reads it to decide on the dialog, and
     * createUpdateDialog reads the download URL from it.
     */
    private GetUpdateInfoParser UPDateParser;
    /**
     * Created on the first createUpdateDialog and reused afterwards. domessage forwards handler
     * messages to it.
     */
    protected UpdateDialog dialogUp;
    private int fightGroupSize;
    public String unread;
    public String searchKey1;
    public String searchKey2;
    /**
     * Home module config from the homeModuleConf reply; it may be stored as null. In config mode
     * setSelectImg returns early while it is null, and that check keeps resetTab from
     * dereferencing it.
     */
    private HomeModuleConfParser.DataBean mBean;
    /**
     * Becomes true only when home1002 is "1"; nothing here sets it back to false. It selects
     * server images and colors instead of the bundled icons with Lottie animations.
     */
    private boolean isFenwei;
    @BindView(R.id.ltav_home)
    LottieAnimationView ltavHome;
    @BindView(R.id.ltav_mine)
    LottieAnimationView ltavMine;
    @BindView(R.id.ltav_understand)
    LottieAnimationView ltavUnderstand;
    @BindView(R.id.ltav_youxuan)
    LottieAnimationView ltavYouxuan;

    @BindView(R.id.tv_now)
    TextView tvNow;

    /**
     * 启动第几个
     */
    private int home14002 = 0;

    // 定义权限
    String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private int requestCode;

    public GetUpdateInfoParser getUPDateParser() {
        return UPDateParser;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    /**
     * Called from MyHandler. Only `what` values 1 and 2 reach dialogUp and any other value is
     * dropped. dialogUp exists by then, because createUpdateDialog hands the handler over only
     * after it has created the dialog.
     */
    public void domessage(Message msg) {
        switch (msg.what) {
            case 1:
            case 2:
                dialogUp.doMessage(msg);
                break;
        }
    }


    /**
     * Created in initValues and handed to the download dialog in createUpdateDialog; it holds this
     * activity only through a WeakReference.
     */
    private MyHandler handler;
    private CacheSchemeParser mAppCacheScheme;


    @Override
    public void initValues(Bundle savedInstanceState) {
        LogUtils.e("HREF =" + HREF);
        handler = new MyHandler(this);
        getPageInfoWithParameter("App启动", "0000", null);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so the @BindView fields find their views
        // in the inflated layout. The push payload is handled before the start tab is chosen.
        setContentView(R.layout.activity_new_main);
        ButterKnife.bind(this);
        manageJpushMsg();
        //打开哪个页面
        try {
            // Cached start scheme as JSON. If it is malformed, the catch below leaves home14002 at
            // 0, so the home tab opens unless an intent extra says otherwise.
            String cache = mmkv.decodeString("appCacheScheme_5.3");
            if (!TextUtils.isEmpty(cache)) {
                mAppCacheScheme = new Gson().fromJson(cache, CacheSchemeParser.class);
            }
            if (mAppCacheScheme != null && mAppCacheScheme.isSuccessful()) {
                CacheSchemeParser.DataBean data = mAppCacheScheme.data;
                if (data != null) {
                    if (data.startJumpType != null) {
                        //0.首页 1.优选 2.理赔 3.我的
                        home14002 = data.startJumpType.home14002;
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // The intent extra wins over the cached value. For example, a cache value of 2 with
        // indicator=1 opens tab 1, and the same cache with no extra opens tab 2.
        home14002 = getIntent().getIntExtra("indicator", home14002);
        // Placeholder shown as `from` in the first switchContent; without it the first hide()
        // would get null.
        mFragment = new Fragment();
        switchFragment(home14002);
    }

    @Override
    public void loadData() {
        // Starts the update check first; its reply decides between the update dialog and event 69.
        // The calls below each set `call` and post right away, so each request is sent before the
        // next one is built.
        getStartData();

        // Locally stored search records are uploaded only for a logged-in user; otherwise they
        // stay until the login event (6) uploads them.
        if (UserInfoInstance.getInstance().isLogin()) {
            userSearchBehaviorRecord();
        }
        //首页样式配置信息
        getHomeModule();
        // 更新用户信息
        upDataUserinfo();
        //获取AppToken
        getAppToken();
        //调用 sdk 设置渠道
        StatisicsUtil.saveChannel(StatisicsUtil.appChannel());
        //获取定位权限
        if (EasyPermissions.hasPermissions(mActivity, perms)) {
            // 已经申请过权限，做想做的事
            startLocation();
        } else {
            //动态权限申请
            requiresPhoneAndFilePermission();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag that the mine tab sets when it redirects a logged-out user to login, so
        // it holds only for that one trip away and back.
        SaveInfoUtil.saveLoginComeFromMineFragmentStatus(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the getIntent() calls below read the new extras rather
        // than the launch intent.
        setIntent(intent);
        LogUtils.e("aaaaa   onnewintent");
        Bundle extras = getIntent().getExtras();
        isGuide = getIntent().getBooleanExtra("guideIds", true);
        if (extras != null) {
            if (extras.get("indicator") != null) {
                // The cast unboxes an Integer, so the extra must have been put as an int. Unlike
                // switchFragment, a value outside 0 to 3 changes nothing here.
                int tab = (int) extras.get("indicator");
                if (tab == 0) {
                    switchPage(R.id.ll_home);
                } else if (tab == 1) {
                    switchPage(R.id.ll_youxuan);
                } else if (tab == 3) {
                    switchPage(R.id.ll_mine);
                } else if (tab == 2) {
                    switchPage(R.id.ll_understand);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is started only when permission was granted, so locationUtil may still be null
        // here.
        if (locationUtil != null) {
            locationUtil.stopLocation();
        }
    }

    /**
     * 用户点击推送时跳转到的页面
     */
    private void manageJpushMsg() {
        try {
            // Pending push payload saved elsewhere. Both keys are removed before parsing, so a
            // payload is acted on at most once even when the JSON fails to parse. Payloads whose
            // jump flag is 13 are dropped without dispatch.
            String sjremarkfrom = mmkv.decodeString("jpushBean_5.3");
            LogUtils.e("manageJpushMsg=  " + sjremarkfrom);
            if (!TextUtils.isEmpty(sjremarkfrom)) {
                mmkv.remove("jpushBean_5.3");
                mmkv.remove("jpushStatus");

                TransmittedBean b1 = new Gson().fromJson(sjremarkfrom, TransmittedBean.class);
                if (b1 != null) {
                    if (b1.getJumpFlag() != 13) {
                        JpushBroadcastReceiverEventUtil.getInstance().startActivity(b1, this);
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void switchFragment(int functionId) {
        // Maps a tab index to its bar view id and lets switchPage do the work. For example, 2
        // becomes R.id.ll_understand, and 7 or -1 fall back to home.
        switch (functionId) {
            case 0:
                switchPage(R.id.ll_home);
                break;
            case 1:
                switchPage(R.id.ll_youxuan);
                break;
            case 2:
                switchPage(R.id.ll_understand);
                break;
            case 3:
                switchPage(R.id.ll_mine);
                break;
            default:
                switchPage(R.id.ll_home);
                break;
        }
    }


    /**
     * Runs for event 34; it refreshes user info only when someone is logged in.
     */
    private void startLoadData() {
        if (UserInfoInstance.getInstance().isLogin()) {
            //更新用户信息
            upDataUserinfo();
        }
    }


    /**
     * 保险更新版本
     */
    private void getUpDateInfo() {
        // The reply returns as "admin/getUpdateInfo" and goes to handleUpdateInfo, which decides
        // between the update dialog and the ad event.
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getUpdateInfo(signParameter(baseApiBuilder));
        postData("admin/getUpdateInfo");
    }

    /*
    音频上报记录接口
     */
    private void getAudioReceiod() {
        // Sent from the login event (6) only when a tid is present.
        AudioReceiodApiBuilder baseApiBuilder = new AudioReceiodApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .syncAudioRecord(signParameter(baseApiBuilder));
        postData("userApi/syncAudioRecord");
    }


    public void getStartData() {
        //版本更新
        getUpDateInfo();
    }

    private UpdateInfoDialog dialog;

    private void showUpdateInfo(GetUpdateInfoParser.DataBean parser) {
        dialog = new UpdateInfoDialog(this, R.style.Dialog_Fullscreen, parser);
        dialog.setListener(this);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * 更新用户信息
     */
    private void upDataUserinfo() {
        // The reply is matched as "userApi/getByUserId.action" and saved by handleUpdataUserinfo.
        PublicParamsBuilder baseApiBuilder = new PublicParamsBuilder(52);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.GetUserById.class)
                .getParameter(signParameter(baseApiBuilder, "0"));
        postData("userApi/getByUserId.action", false);
    }


    /**
     * 用户搜索行为上报
     * 进入首页请求接口发送存在本地的用户搜索行为记录 进入页面之后清空本地的对应商品的搜索行为记录
     * 成功后  删除本地记录
     */
    private void userSearchBehaviorRecord() {
        // Uploads only when there is at least one stored record. The local list is cleared in
        // handleResponse only after a successful reply, so a failed upload keeps the records for
        // the next try.
        List<SearchBehaviorRecord> searchBehaviorList = SaveInfoUtil.getGoodsSearchBehavior();
        if (searchBehaviorList != null && searchBehaviorList.size() != 0) {
            //上传搜索行为上报接口
            UserSearchBehaviorApiBuilder baseApiBuilder = new UserSearchBehaviorApiBuilder();
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                    .userSearchBehaviorRecord(signParameter(baseApiBuilder, new Gson().toJson(searchBehaviorList)));
            postData("searchApi/userSearchBehaviorRecord");
        }
    }

    /**
     * 首页配置信息
     */
    public void getHomeModule() {
        // The reply sets mBean and isFenwei and then repaints the current tab, so until it arrives
        // the bar uses the bundled icons.
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .homeModuleConf(signParameter(baseApiBuilder));
        postData("appHomePage/homeModuleConf");
    }

    /**
     * 获取AppToken
     */
    private void getAppToken() {
        // With no stored tid this call fetches the tid instead and no token is requested. The
        // token comes on a later call, for example from the login event (6) or the retry event
        // (129), once the "client/init" reply has saved the tid.
        if (!SaveInfoUtil.isTidExist()) {
            getTid();
        } else {
            /**
             * 此处当应用第一次运行时appToken为空
             */
            String appToken = mmkv.getString("appToken", "");
            BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
            Map<String, Object> map = baseApiBuilder.getRequestMap();
            // The stored token is sent only when one exists, so the first request after install
            // goes out without one.
            if (!StringUtil.isEmpty(appToken)) {
                map.put("appToken", appToken);
            }
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                    .getAppToken(signParameter(baseApiBuilder));
            postData("dxOpen/getAppToken");
        }
    }

    public void getTid() {
        // Sends the current user id and the user-agent JSON. The reply "client/init" stores the
        // tid through SaveInfoUtil.saveTid, which getAppToken checks for.
        PublicParamsBuilder publicParamsBuilder = new PublicParamsBuilder(18);
        JSONObject ua = UserAgentUtil.getUserAgentUtil().getJsonObject(this);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.GetTid.class)
                .getParameter(signParameter(publicParamsBuilder, UserInfoInstance.getInstance().getUserId(),
                        ua.toString()));
        postData("client/init");
    }


    private void startLocation() {
        // The listener stores each fix as strings under "LocationX" and "LocationY". Updates keep
        // coming while either coordinate is 0: a fix of (0.0, 31.2) is stored but does not stop
        // location, while (121.4, 31.2) stops it.
        locationUtil = new LocationUtil(this, new LocationUtil.MyLocationListener() {
            @Override
            public void setLontPoint(Double pointX, Double pointY) {
                mmkv.encode("LocationX", pointX + "");
                mmkv.encode("LocationY", pointY + "");
                LogUtils.e("pointX   " + pointX.toString() + "   pointy " + pointY.toString());
                if (pointX != 0 && pointY != 0) {
                    locationUtil.stopLocation();
                }
            }

            @Override
            public void setLontCity(String city) {
                if (!TextUtils.isEmpty(city)) {
                    // replace removes every "市" in the name, so "上海市" is saved as "上海".
                    if (city.contains("市")) {
                        city = city.replace("市", "");
                    }
                    //保存用户地址数据
                    UserInfoInstance.getInstance().setCity(city);
                }
            }

            @Override
            public void setLontPointAndCityDistrict(Double pointX, Double pointY, String cityDistrict) {
                // The server is told only for a logged-in user and only when the district differs
                // from the stored one. The new district is saved before the request is sent, so a
                // failed request is not repeated for the same district.
                if (UserInfoInstance.getInstance().isLogin()) {
                    String local_district = mmkv.getString("city_district", "");
                    if (TextUtils.isEmpty(local_district) || !cityDistrict.equals(local_district)) {
                        mmkv.encode("city_district", cityDistrict);
                        //保存用户地址数据
                        PublicParamsBuilder baseApiBuilder = new PublicParamsBuilder(20);
                        call = RetrofitUtil.getInstance().createCoreApi(BaseApiService.class)
                                .replaceUserLocation(signParameter(baseApiBuilder,
                                        String.valueOf(pointX), String.valueOf(pointY)));
                        postData("userApi/replaceUserLocation");
                    }
                }
            }
        });
        locationUtil.startLocation();
    }

    @Override
    public void handleResponse(Call call, Response response, String methodName, Object data) {
        if (!methodName.equals("searchApi/userSearchBehaviorRecord") || !methodName.equals("article/magazineVoteBatch")
                || !methodName.equals("userApi/syncAudioRecord") || !methodName.equals("appHomePage/homeModuleConf")
                || !methodName.equals("userApi/getByUserId.action") || !methodName.equals("client/logout") || !methodName.equals("pay/getReferer")
                || !methodName.equals("userApi/getIsACByUserId"))
            super.handleResponse(this.call, response, methodName, data);

        // The first chain of branches handles replies that change UI or user data. A separate
        // chain below handles the tid and token replies, so one method name can match a branch in
        // each chain.
        if (methodName.equals("admin/getUpdateInfo")) {
            handleUpdateInfo(response);
        } else if (methodName.equals("abc")) {
            //上传到服务器
            BaseParser parser = (BaseParser) response.body();
            if (parser != null && parser.isSuccessful()) {
                SaveInfoUtil.saveUserPhone(1);
            }
        } else if (methodName.equals("userApi/getByUserId.action")) {
            //用户ID更新
            handleUpdataUserinfo(response);
        } else if ("searchApi/userSearchBehaviorRecord".equals(methodName)) {//搜索接口接口
            BaseParser baseParser = (BaseParser) response.body();
            if (baseParser.isSuccessful()) {
                //上传成功后  清空本地搜索记录
                SaveInfoUtil.saveGoodsSearchBehavior(null);
            }
        } else if ("appHomePage/homeModuleConf".equals(methodName)) {
            // Every outcome (success with data, success without data, failure) repaints the
            // current tab with setSelectImg and setSelect. Only home1002 equal to "1" switches on
            // config mode, and mBean is stored even when data is null, so config mode then returns
            // early in setSelectImg.
            HomeModuleConfParser parser = (HomeModuleConfParser) response.body();
            if (parser.isSuccessful()) {
                HomeModuleConfParser.DataBean data0 = parser.data;
                mBean = data0;
                if (data0 != null) {
                    // 0默认 不分卫  1分卫
                    if ("1".equals(data0.home1002)) {
                        isFenwei = true;
                        //图标切换
                        setSelectImg(position);
                        setSelect(position);
                    } else {
                        //图标切换
                        setSelectImg(position);
                        setSelect(position);
                    }
                } else {
                    //图标切换
                    setSelectImg(position);
                    setSelect(position);
                }
            } else {
                //图标切换
                setSelectImg(position);
                setSelect(position);
            }
        } else if (methodName.equals("client/logout")) {
            // Clears the local login first. Then it either forces the quick-login screen or
            // switches to the home tab through IndicatorHelper, depending on LoginFlagUtil.
            UserInfoInstance.getInstance().loginOut(this);
            if (LoginFlagUtil.isForcedLogin()) {
                NewQuickLoginActivity.startAction(this);
            } else {
                IndicatorHelper.indicator(0);
            }
        }
        if (methodName.equals("userApi/addJiguangBindUser")) {
            BaseParser parser = (BaseParser) response.body();
        } else if (methodName.equals("client/init")) {
            // Saving the tid here is what lets a later getAppToken request the token instead of
            // calling client/init again.
            TidParser parser = (TidParser) response.body();
            if (parser != null && parser.isSuccessful()) {
                SaveInfoUtil.saveTid(parser.data);
            }
        } else if (methodName.equals("dxOpen/getAppToken")) {
            GetAppTokenParser parser = (GetAppTokenParser) response.body();
            if (parser.isSuccessful()) {
                // Stored so the next getAppToken call sends it back as "appToken".
                mmkv.encode("appToken", parser.data.token);
            }
        }
    }

    private void handleUpdataUserinfo(Response response) {
        UserInfoParse userInfoParse = (UserInfoParse) response.body();
        // Saved only on success; a failed reply keeps the stored user info.
        if (userInfoParse.isSuccessful()) {
            //保存用户信息
            SaveInfoUtil.saveUserInfo(userInfoParse.getData());
        }
    }


    private void handleUpdateInfo(Response response) {
        // The reply is kept in a field so createUpdateDialog can read the download URL later,
        // after the user accepts.
        UPDateParser = (GetUpdateInfoParser) response.body();
        showUpdateDialog();
    }

    /**
     * The dialog is possible only when the reply succeeded, has data and has updateFlag "1". For
     * example, flag "1", updateType "1", version "5.4.0" clears the cache, shows the dialog and
     * saves "5.4.0" as the update type. Any other flag, or missing data, or a failed reply sets
     * showAd and posts event 69.
     */
    public void showUpdateDialog() {
        if (UPDateParser != null && UPDateParser.isSuccessful()) {
            GetUpdateInfoParser.DataBean data = UPDateParser.data;
            if (data != null) {
                if ("1".equals(data.updateFlag)) {
                    //版本升级缓存清空
                    ACacheUtil.get(BZApplication.getInstance().getBaseContext()).clear();
                    //判断是否强制升级
                    if (!"1".equals(data.updateType)) {
                        // A non-"1" update type saves an empty string. A "1" type saves the
                        // version in the check below; that is the only difference between the two
                        // branches.
                        SaveInfoUtil.saveUpdateType("");
                        // Each dot-separated part is compared as a number, so both "5.4.0" and
                        // "5.10.0" are above "5.3.5". The dialog is shown only for a version above
                        // that one.
                        if (HomeFragment.compareVersion(data.version, "5.3.5") > 0) {
                            showUpdateInfo(data);
                        }
                    } else {
                        if (HomeFragment.compareVersion(data.version, "5.3.5") > 0) {
                            showUpdateInfo(data);
                        }
                    }
                    if (data.updateType.equals("1")) {
                        SaveInfoUtil.saveUpdateType(data.version);
                    }
                } else {
                    showAd = true;
                    EventBus.getDefault().post(new EventMessage(69));//没有升级显示广告
                }
            } else {
                showAd = true;
                EventBus.getDefault().post(new EventMessage(69));//没有升级显示广告
            }
        } else {
            showAd = true;
            EventBus.getDefault().post(new EventMessage(69));//没有升级显示广告
        }
    }



    public void setMsgNocountText(String unreadCount) {
        // Only the exact string "0" hides the badge. "3", an empty string or null all leave it
        // visible with that text.
        if ("0".equals(unreadCount)) {
            tvMsgNoReadCount.setVisibility(View.GONE);
        } else {
            tvMsgNoReadCount.setVisibility(View.VISIBLE);
        }
        tvMsgNoReadCount.setText(unreadCount);
    }

    @OnClick({R.id.ll_youxuan, R.id.ll_understand, R.id.ll_home, R.id.ll_mine})
    public void onViewClicked(View view) {
        switchPage(view.getId());
    }

    private void switchPage(int viewId) {
        // Each tab case creates its fragment on first use, logs a "dx_" page event with the
        // fragment class name, updates position and both bar styles, switches content and then
        // sets the system bar colors. For the claims tab it also calls
        // showOrGoneAudioBootomLayout.
        switch (viewId) {
            case R.id.ll_youxuan://优选
                if (insuranceFragment == null) {
                    insuranceFragment = new InsuranceFragment();
                }
                postEventLogPage("dx_" + insuranceFragment.getClass().getSimpleName());
                position = 1;
                setSelect(1);
                setSelectImg(1);
                switchContent(mFragment, insuranceFragment);

                BarUtils.setNavBarLightMode(this, true);
                BarUtils.setStatusBarColor(this, Color.WHITE);
                break;
            case R.id.ll_understand://理赔
                if (understandFragment == null) {
                    understandFragment = new InstantlyUnderstandFragment();
                }
                postEventLogPage("dx_" + understandFragment.getClass().getSimpleName());
                position = 2;
                setSelect(2);
                setSelectImg(2);
                switchContent(mFragment, understandFragment);

                BarUtils.setNavBarLightMode(this, true);
                BarUtils.setStatusBarColor(this, Color.WHITE);
                showOrGoneAudioBootomLayout(true, true, 0);
                break;
            case R.id.ll_home://首页
                // Below API 23 only the navigation bar mode is set; from API 23 the status bar is
                // also made fully transparent with argb(0,0,0,0).
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    BarUtils.setNavBarLightMode(this, true);
                } else {
                    BarUtils.setNavBarLightMode(this, false);
                    BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
                }
                if (this.homeFragment == null) {
                    this.homeFragment = new HomeFragment();
                }
                postEventLogPage("dx_" + homeFragment.getClass().getSimpleName());
                position = 0;
                setSelectImg(0);
                setSelect(0);
                switchContent(mFragment, homeFragment);


                break;
            case R.id.ll_mine://我的
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                postEventLogPage("dx_" + mineFragment.getClass().getSimpleName());
                // A logged-out user is sent to quick login with a flag that onResume later clears.
                // The break comes before position or the fragment change, so the tab that was
                // shown stays selected.
                if (!UserInfoInstance.getInstance().isLogin()) {
                    SaveInfoUtil.saveLoginComeFromMineFragmentStatus(true);
                    goToQuickLoginActivity(true);// 1我的
                    break;
                }
                position = 3;
                setSelect(3);
                setSelectImg(3);
                switchContent(mFragment, mineFragment);

                //设置沉浸式状态栏
                BarUtils.setNavBarLightMode(mActivity, true);
                BarUtils.setStatusBarColor(mActivity, Color.argb(0, 0, 0, 0));
                break;
            // Reached only for a view id that is not one of the four tabs. It shows home and sends
            // an "indexClick" event instead of the page log.
            default:
                //设置沉浸式状态栏
                BarUtils.setNavBarLightMode(this, false);
                BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
                if (this.homeFragment == null) {

                    this.homeFragment = new HomeFragment();
                }
                GrowingIOUtils.publicClick("indexClick");
                position = 0;
                //设置底部切换图片
                setSelectImg(0);
                setSelect(0);
                //切换首页
                switchContent(mFragment, homeFragment);
                break;
        }
        LogUtils.e("cccccccccc  position   " + position);
    }

    /**
     * Marks exactly one of the four tab labels as selected. Any index outside 0 to 3 leaves the
     * labels as they were.
     */
    private void setSelect(int i) {
        switch (i) {
            case 0:
                txtHome.setSelected(true);
                txtProduct.setSelected(false);
                txtUnderstand.setSelected(false);
                txtMine.setSelected(false);
                break;
            case 1:
                txtHome.setSelected(false);
                txtProduct.setSelected(true);
                txtUnderstand.setSelected(false);
                txtMine.setSelected(false);
                break;

            case 2:
                txtHome.setSelected(false);
                txtProduct.setSelected(false);
                txtUnderstand.setSelected(true);
                txtMine.setSelected(false);
                break;
            case 3:
                txtHome.setSelected(false);
                txtUnderstand.setSelected(false);
                txtProduct.setSelected(false);
                txtMine.setSelected(true);
                break;
        }
    }

    /**
     * 切换Fragment的图片
     *
     * @param i
     */
    private void setSelectImg(int i) {
        // Config mode first paints all four tabs inactive through resetTab, hides every Lottie
        // view and shows all four icons. Then the chosen tab gets its active image and the
        // home70010 text color. Without a config it cannot paint anything, so it returns and the
        // bar stays as it was.
        if (isFenwei) {
            if (mBean == null) {
                return;
            }
            resetTab();
            resetLottieAnimViews(ltavHome, false);
            invisibleImageIcons(0, true);
            switch (i) {
                case 0:
                    //首页
                    try {
                        // Glide starts the image load before the color is parsed. A color string
                        // that Color.parseColor rejects only throws from the second line, so the
                        // image still changes.
                        Glide.with(this).load(mBean.home7001).into(ivHome);
                        txtHome.setTextColor(Color.parseColor(mBean.home70010));
                    } catch (Exception e) {
                        // 配置无效时忽略
                    }

                    break;
                case 1:
                    //精选（优选）
                    try {
                        Glide.with(this).load(mBean.home70014).into(ivYouxuan);
                        txtProduct.setTextColor(Color.parseColor(mBean.home70010));
                    } catch (Exception e) {
                        // 配置无效时忽略
                    }

                    break;
                case 2:
                    //理赔
                    try {
                        Glide.with(this).load(mBean.home70016).into(ivUnderstand);
                        txtUnderstand.setTextColor(Color.parseColor(mBean.home70010));
                    } catch (Exception e) {
                        // 配置无效时忽略
                    }

                    break;
                case 3:
                    //我的
                    try {
                        Glide.with(this).load(mBean.home7007).into(ivMine);
                        txtMine.setTextColor(Color.parseColor(mBean.home70010));

                    } catch (Exception e) {
                        // 配置无效时忽略
                    }

                    break;
                default:
                    break;
            }
        } else {
            // Bundled mode first resets every tab to its normal icon. The switch below then hides
            // the chosen tab's icon and plays that tab's Lottie animation in its place.
            Drawable icon1 = getResources().getDrawable(R.mipmap.index_tab1_normal);
            icon1.setBounds(0, 0, icon1.getMinimumWidth(),
                    icon1.getMinimumHeight());
            ivHome.setImageDrawable(icon1);// 设置图像
            Drawable icon2 = getResources().getDrawable(R.mipmap.index_tab2_normal);
            icon2.setBounds(0, 0, icon2.getMinimumWidth(),
                    icon2.getMinimumHeight());
            ivYouxuan.setImageDrawable(icon2);// 设置图像

            Drawable icon3 = getResources().getDrawable(R.mipmap.icon_understand_normal);
            icon3.setBounds(0, 0, icon3.getMinimumWidth(),
                    icon3.getMinimumHeight());
            ivUnderstand.setImageDrawable(icon3);// 设置图像
            Drawable icon4 = getResources().getDrawable(R.mipmap.index_tab4_normal);
            icon4.setBounds(0, 0, icon4.getMinimumWidth(),
                    icon4.getMinimumHeight());
            ivMine.setImageDrawable(icon4);// 设置图像

            switch (i) {
                case 0:
                    //首页
                    resetLottieAnimViews(ltavHome, true);
                    invisibleImageIcons(0, false);
                    break;
                case 1:
                    //优选
                    resetLottieAnimViews(ltavYouxuan, true);
                    invisibleImageIcons(1, false);
                    break;
                case 2:
                    //理赔
                    resetLottieAnimViews(ltavUnderstand, true);
                    invisibleImageIcons(2, false);
                    break;
                case 3:
                    //我的
                    resetLottieAnimViews(ltavMine, true);
                    invisibleImageIcons(3, false);

                    break;
            }
        }

    }

    /**
     * 加载动画
     *
     * @param lottieAnimView 要播放的动画
     * @param isAnim         是否播放
     */
    private void resetLottieAnimViews(LottieAnimationView lottieAnimView, boolean isAnim) {

        // All four animations are hidden first, so at most one Lottie view is visible afterwards.
        // Config mode passes false, and then none is shown.
        ltavHome.setVisibility(View.GONE);
        ltavYouxuan.setVisibility(View.GONE);

        ltavUnderstand.setVisibility(View.GONE);
        ltavMine.setVisibility(View.GONE);

        if (isAnim && lottieAnimView != null) {
            lottieAnimView.setVisibility(View.VISIBLE);
            lottieAnimView.playAnimation();
        }
    }

    /**
     * 隐藏图标
     *
     * @param position 指当前点击哪一个position
     * @param isView   true  展示四个图标（分卫用到）
     */
    private void invisibleImageIcons(int position, boolean isView) {
        // All four icons are made visible first, then the chosen one is hidden. INVISIBLE rather
        // than GONE keeps that icon's layout space. An index outside 0 to 3 leaves all four
        // visible.
        ivHome.setVisibility(View.VISIBLE);
        ivYouxuan.setVisibility(View.VISIBLE);
        ivUnderstand.setVisibility(View.VISIBLE);
        ivMine.setVisibility(View.VISIBLE);
        if (isView) {
            return;
        }
        switch (position) {
            case 0:
                //首页
                ivHome.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivYouxuan.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivUnderstand.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ivMine.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void resetTab() {
        // home70011 should be a string Color.parseColor accepts, such as "#999999". Otherwise the
        // catch leaves the four text colors as they are.
        try {
            txtHome.setTextColor(Color.parseColor(mBean.home70011));
            txtProduct.setTextColor(Color.parseColor(mBean.home70011));
            txtUnderstand.setTextColor(Color.parseColor(mBean.home70011));
            txtMine.setTextColor(Color.parseColor(mBean.home70011));
        } catch (Exception e) {
            // 配置无效时忽略
        }

        // Loads the inactive image of each tab. The caller has already checked mBean for null, and
        // these lines sit outside the try, so they run even when the colors fail to parse.
        Glide.with(this).load(mBean.home7002).into(ivHome);
        Glide.with(this).load(mBean.home70015).into(ivYouxuan);
        Glide.with(this).load(mBean.home70017).into(ivUnderstand);
        Glide.with(this).load(mBean.home7008).into(ivMine);
    }

    public void switchContent(Fragment from, Fragment to) {
        // Does nothing when the target is already shown. The first visit adds the fragment to
        // R.id.fragment_container with commitAllowingStateLoss; later visits only hide and show
        // with commit. mFragment is updated before the transaction, so callers that pass mFragment
        // as `from` must do so before calling.
        if (mFragment != to) {
            mFragment = to;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // 先判断是否被add过
            if (!to.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                transaction.hide(from).add(R.id.fragment_container, to).commitAllowingStateLoss();
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(from).show(to).commit();
            }
        }
    }


    @Override
    public void updateClick() {
        //点击升级申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //进行权限请求 READ_EXTERNAL_STORAGE 读  WRITE_EXTERNAL_STORAGE 写
            RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    this, null, 18, new PermissionUitlsListener() {
                        @Override
                        public void onGranted() {
                            createUpdateDialog();
                        }
                    });
        } else {
            createUpdateDialog();
        }
    }

    private void createUpdateDialog() {
        // Closes the info dialog before the download dialog opens. This relies on showUpdateInfo
        // having created `dialog` and on UPDateParser holding data, both true when the call starts
        // from that dialog's click.
        dialog.cancel();
        //版本升级
        String url = UPDateParser.data.androidDownload;
        // With an empty download URL the method returns after closing the info dialog, so nothing
        // further is shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (dialogUp == null) {
            dialogUp = new UpdateDialog(NewMainActivity.this, url);
        }
        dialogUp.setCancelable(false);
        dialogUp.show();
        // The handler is set after show on every call, including when an earlier dialog is reused.
        dialogUp.setmHandler(handler);
    }

    @Override
    public void updateCancel() {
        showAd = true;
        EventBus.getDefault().post(new EventMessage(69));
    }

    //打开安装包
    private void installApk(String apkPath) {
        // Nothing happens when the file is missing, for example when mFilePath is still null after
        // the settings screen returns.
        File apkfile = new File(apkPath);
        LogUtils.e("cccc   apkfile : " + apkfile.getPath());
        if (!apkfile.exists()) {
            return;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = MyFileProvider.getUriForFile(this, "com.bz365.project.fileprovider", apkfile);
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        LogUtils.e("ccc  安装成功了");
    }

    /**
     * 跳转到系统设置页面中，允许安装来自未知来源的应用
     */
    private void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 20 sends the result to onActivityResult, which tries the install again.
        startActivityForResult(intent, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The install is tried whatever resultCode is, and installApk returns early only when the
        // file is missing.
        if (requestCode == 20) {
            LogUtils.e("cccc 允许了,安装中  " + mFilePath);
            installApk(mFilePath);
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.e("权限  onRationaleAccepted requestCode= " + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.e("权限  onRationaleDenied requestCode= " + requestCode);
    }


    @AfterPermissionGranted(RC_READ_PHONE_STATE)
    private void requiresPhoneAndFilePermission() {
        if (EasyPermissions.hasPermissions(this, perms)) {
            startLocation();
        } else {
            // 申请定位权限
            EasyPermissions.requestPermissions(this, "大象保需要获取您的位置信息",
                    RC_READ_PHONE_STATE, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.e("同意");
        // Each request code continues its own flow: 18 opens the download dialog, 20 installs the
        // stored APK, and the location code starts location and posts event 135. Code 0 saves a
        // phone timestamp for the current user.
        if (requestCode == 0) {
            SaveInfoUtil.savUserPhoneTime(UserInfoInstance.getInstance().getUserId());
        } else if (requestCode == 18) {
            LogUtils.e("cccccc 成功了");
            createUpdateDialog();//开启升级
        } else if (requestCode == 20) {
            installApk(mFilePath);
        } else if (requestCode == RC_READ_PHONE_STATE) {
            startLocation();
            EventBus.getDefault().post(new EventMessage(135));
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Code 18 sends the user to settings only when a permission is permanently denied. Code 20
        // opens the unknown-sources settings screen, the location code does nothing, and every
        // other code saves the phone timestamp.
        if (requestCode == 18) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                RequestPermissionUtils.askForPermission(this, "需要访问SD卡权限!");
            }
        } else if (requestCode == 20) {
            startInstallPermissionSettingActivity();
        } else if (requestCode == RC_READ_PHONE_STATE) {

        } else {
            LogUtils.e("不同意");
            SaveInfoUtil.savUserPhoneTime(UserInfoInstance.getInstance().getUserId());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void loginStateChage(boolean login) {
        // On login it posts event 2 if the policy activity is open, then replays any pending push
        // payload the way manageJpushMsg does. Only "jpushBean_5.3" is removed here, not
        // "jpushStatus".
        if (login) {
            if (ActivityManager.getActivityManager().isTheAcitvity(MyInsurancePolicyActivity.class.getSimpleName())) {
                EventBus.getDefault().post(new EventMessage(2));
            }

            LogUtils.e("aaaaa===loginStateChage");
            try {
                String sjremarkfrom = mmkv.decodeString("jpushBean_5.3");
                if (!TextUtils.isEmpty(sjremarkfrom)) {
                    mmkv.remove("jpushBean_5.3");
                    TransmittedBean b1 = new Gson().fromJson(sjremarkfrom, TransmittedBean.class);
                    if (b1.getJumpFlag() != 13) {
                        JpushBroadcastReceiverEventUtil.getInstance().startActivity(b1, this);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        // Event 16 starts a new update check, 34 refreshes user info, and 6 (login) binds the cid.
        // After that, the audio record and search records are uploaded only when a tid exists, and
        // the app token is fetched.
        if (eventMessage.getMessageType() == 16) {
            //检查版本更新
            getStartData();
        } else if (eventMessage.getMessageType() == 34) {
            startLoadData();
        } else if (eventMessage.getMessageType() == 6) {
            LogUtils.e("aaaaa===EventMessage.LOGIN_SUCCESS");
            //绑定cid
            bindCid();
            //绑定成功后做的事情
            if (!TextUtils.isEmpty(UserInfoInstance.getInstance().gettId())) {
                //音频时间上报
                getAudioReceiod();
                userSearchBehaviorRecord();
            }
            //获取AppToken
            getAppToken();
        } else if (eventMessage.getMessageType() == 44) {
            // From API 26 the install permission is requested under request code 20 first; on
            // older levels the install starts at once.
            mFilePath = (String) eventMessage.getmObject();
            // Android O is the first level with the unknown-sources install permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //进行权限请求 安装权限
                RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                        this, null, 20, new PermissionUitlsListener() {
                            @Override
                            public void onGranted() {
                                installApk(mFilePath);
                            }
                        });

            } else {
                installApk(mFilePath);
            }
        } else if (eventMessage.getMessageType() == 123) {
            //提交截图
            Object o = eventMessage.getmObject();
            // The event object must be an OrderScrennShotBean. Its orderId is passed as both preId
            // and orderId, and nodeNo becomes a string.
            if (o != null) {
                OrderScrennShotBean scrennShotBean = (OrderScrennShotBean) o;
                updateImages(scrennShotBean.filePath, scrennShotBean.orderId,
                        scrennShotBean.orderId,
                        scrennShotBean.nodeNo + "", scrennShotBean.node);
            }
        } else if (eventMessage.getMessageType() == 129) {
            //重试获取appToken
            if (UserInfoInstance.getInstance().isLogin()) {
                getAppToken();
            }
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press shows the toast and records the time when more than 2000 ms have passed
        // since the last recorded press. For example, with firstTime at 10,000, a press at 11,500
        // exits and a press at 12,500 shows the toast again. Because firstTime starts at 0, the
        // first press always shows the toast. Both paths return true so the activity is never just
        // finished.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - firstTime) > 2000L) {
                showToast("再按一次退出程序");
                firstTime = System.currentTimeMillis();
            } else {
                // Before the process is killed it clears the show flag, closes the app's
                // activities and then calls System.exit(0).
                SaveInfoUtil.getInstance().setShow(false);
                ActivityManager.getActivityManager().exit();
                ActivityManager.getActivityManager().finishAllActivity();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private long firstTime = 0;

    //注销登录
    private void logout() {
        // The stored "OneTid" value is sent; an empty string is sent when none is stored. The
        // reply is handled in the "client/logout" branch of handleResponse.
        PublicParamsBuilder baseApiBuilder = new PublicParamsBuilder(10);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.ExitLogin.class)
                .getParameter(signParameter(baseApiBuilder, mmkv.getString("OneTid", "")));
        postData("client/logout");
    }


    /**
     * 上传图片
     */
    private void updateImages(String filePath, String preId, String orderId, String nodeNo,
                              int node) {
        // Uploads the whole file as one multipart body and enqueues it directly instead of going
        // through postData, so the reply does not reach handleResponse. A missing file sends
        // nothing, and a failed request is ignored.
        LogUtils.e("filePath   " + filePath);
        try {
            final File file = new File(filePath);
            if (file.exists()) {
                // 创建 RequestBody，用于封装构建RequestBody
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                        .updateOrderScrennShotImags(requestBody);
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        UpdateImagesParser orderScrennShotBean = (UpdateImagesParser) response.body();
                        // The screenshot is attached to the order only when the upload returns
                        // code "ok" and a non-empty ids string; that string is passed on as
                        // imageData.
                        if (orderScrennShotBean != null && "ok".equals(orderScrennShotBean.code)) {
                            //上传图片成功之后 更新图片
                            if (!TextUtils.isEmpty(orderScrennShotBean.ids)) {
                                addScreenshot(preId, orderId, nodeNo, orderScrennShotBean.ids, node);
                            }
                            LogUtils.e("请求成功===" + orderScrennShotBean.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加订单进度截图图片到接口
     *
     * @param imageData
     * @param preId
     */

    private void addScreenshot(String preId, String orderId, String nodeNo, String imageData, int node) {
        // Adds the order fields to the request map before signParameter signs it. dataType is
        // always 3 for this request.
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        Map<String, Object> map = baseApiBuilder.getRequestMap();
        map.put("preId", preId);
        map.put("orderId", orderId);
        map.put("node", node);
        map.put("nodeNo", nodeNo);
        map.put("imageData", imageData);
        map.put("dataType", 3);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .addScreenshot(signParameter(baseApiBuilder));
        postData("orderApi/addScreenshot");

    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_new_main;
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }


    private static class MyHandler extends Handler {
        /**
         * Holds the activity only weakly, so a message that arrives after the activity is
         * collected is dropped and does not keep it alive.
         */
        WeakReference<NewMainActivity> wrf = null;

        public MyHandler(NewMainActivity mainActivity) {
            wrf = new WeakReference<NewMainActivity>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewMainActivity mainActivity = wrf.get();
            if (mainActivity == null) {
                return;
            }
            mainActivity.domessage(msg);
        }
    }


}
