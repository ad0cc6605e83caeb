/*
 * Shows the launch splash screen, then leaves it for the login, home, web, goods or birthday
 * screen. initView reads the splash content that MainActivity cached in mmkv under "LoadingData"
 * and hands it to setClick, which chooses the image and what a tap does. When the cache is empty,
 * cannot be parsed or holds an unsuccessful reply, the bundled splash image is used instead.
 * loadData starts a four second MyCountdownTimer; when it finishes, or the skip button is pressed,
 * the user goes to the login screen if login is forced and to NewMainActivity otherwise. Each path
 * that navigates cancels the timer and finishes the activity, so only one navigation happens.
 */
package com.bz365.project.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzcommonui.glide.CenterCropRoundCornerTransform;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.UserAgentUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetLoginFlagParser;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.api.TidParser;
import com.bz365.project.beans.LoadingParser;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.LoginFlagUtil;
import com.bz365.project.util.business.goods.GoodsAction;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LoadingActivity extends BZBaseActivity {

    @BindView(R.id.iv_loading_top)
    SimpleDraweeView imgTop;
    @BindView(R.id.txt_btn)
    TextView txtBtn;
    /**
     * Created in initView and started in loadData. The tick handler, the skip button, the image
     * tap and onDestroy all cancel it.
     */
    MyCountdownTimer countdowntimer;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_head_)
    ImageView ivHeadBg;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.group_birthday)
    Group groupBirthday;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, LoadingActivity.class));
    }

    @Override
    public boolean isShowFloatWindow() {
        return false;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        LogUtils.e("HREF =" + HREF);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);//设置window背景色为空
        BarUtils.setNavBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        setContentView(R.layout.act_loading_new);
        // Binding has to come after setContentView, because the bound views are looked up in the
        // window's content.
        ButterKnife.bind(this);
        ImageView imageView1 = (ImageView) findViewById(R.id.img1);
        ImageView imageView2 = (ImageView) findViewById(R.id.img2);
        imageView1.setVisibility(View.INVISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        // 4000 ms with 1000 ms ticks, so the skip label counts down from about three seconds. It
        // only starts running when loadData calls startLoading.
        countdowntimer = new MyCountdownTimer(4000, 1000);

        // MainActivity writes this key after a successful appAdmin/getAppStart reply, so a reply
        // stored after this read only shows on a later launch.
        String response = mmkv.decodeString("LoadingData");

        if (!TextUtils.isEmpty(response)) {
            try {
                /**
                 * 本地  ->  内存
                 */
                LoadingParser loadingParser = new Gson().fromJson(response, LoadingParser.class);
                // A reply that parses but is not successful gets the same default image as a
                // missing or malformed one.
                if (loadingParser.isSuccessful()) {
                    setClick(loadingParser.data);
                    LogUtils.e("set imgage time =" + System.currentTimeMillis());
                } else {
                    Uri uri = Uri.parse("res:///" + R.mipmap.splash);
                    imgTop.setImageURI(uri);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                Uri uri = Uri.parse("res:///" + R.mipmap.splash);
                imgTop.setImageURI(uri);
            }
        } else {
            Uri uri = Uri.parse("res:///" + R.mipmap.splash);
            imgTop.setImageURI(uri);
        }
        LogUtils.e("startLoading time =" + System.currentTimeMillis());
    }

    @Override
    public void loadData() {
        startLoading();
    }

    @Override
    public boolean isInitShot() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the server for the forced-login flag on every resume; handleResponse stores the
        // result through SaveInfoUtil.
        getMandatoryLogin();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_loading_new;
    }

    public void getMandatoryLogin() {
        BaseApiBuilder publicApi = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMandatoryLoginFlag(signParameter(publicApi));
        postData("appHomePage/getMandatoryLoginFlag");
    }


    /**
     * Sends the user id and the user-agent JSON, built with PublicParamsBuilder(18), to
     * client/init. A successful reply has its tid saved.
     */
    public void getTid() {
        PublicParamsBuilder builder = new PublicParamsBuilder(18);
        JSONObject map = UserAgentUtil.getUserAgentUtil().getJsonObject(this);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.GetTid.class).getParameter(signParameter(builder, UserInfoInstance.getInstance().getUserId(), map.toString()));
        postData("client/init");
    }

    @Override
    public void onNetFail(String message) {

    }

    @Override
    public void handleResponse(Call call, Response response, String TAG, Object obj) {
        if (TAG.equals("appHomePage/getMandatoryLoginFlag")) {
            GetLoginFlagParser loginFlagParser = (GetLoginFlagParser) response.body();
            if (loginFlagParser.isSuccessful()) {
                SaveInfoUtil.saveLoginFlag(loginFlagParser.data.flag);
            }
        } else if (TAG.equals("client/init")) {
            TidParser tidParser = (TidParser) response.body();
            if (null != tidParser && tidParser.isSuccessful()) {
                SaveInfoUtil.saveTid(tidParser.data);
            }
        }
    }

    /**
     * Applies the cached splash data: the birthday layout when showBirthday is 1, otherwise the
     * remote picUrl or the bundled splash. When data is null, the image is left unset and no tap
     * handler is attached.
     */
    private void setClick(final LoadingParser.DataBean data) {

        if (data == null) {
            return;
        }
        String picUrl = data.picUrl;
        // In the birthday case imgTop is not given an image; the group shows the avatar and the
        // greeting instead.
        if (data.showBirthday == 1) {

            groupBirthday.setVisibility(View.VISIBLE);
            UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
            // The avatar is loaded with a circle crop only when a head image URL exists. When
            // there is no user, both the avatar and the nickname keep their layout defaults.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getHeadImgUrl())) {
                RequestOptions options = RequestOptions
                        .bitmapTransform(new CenterCropRoundCornerTransform(ScreenUtils.dp2px(mActivity, 42)));
                Glide.with(mActivity).load(userInfo.getHeadImgUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(ivHead);
            }
            if (userInfo != null) {
                if (TextUtils.isEmpty(userInfo.getNickName())) {
                    tvNickName.setText("亲爱的");
                } else {
                    tvNickName.setText("亲爱的 " + userInfo.getNickName());
                }
            }


        } else {
            if (!StringUtil.isEmpty(picUrl)) {
                Uri uri = Uri.parse(picUrl);
                imgTop.setImageURI(uri);

            } else {
                Uri uri = Uri.parse("res:///" + R.mipmap.splash);
                imgTop.setImageURI(uri);

            }
        }
        imgTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the tap with the goods name and target URL before any navigation, so the
                // tap is logged even when nothing follows.
                getPageInfoWithParameter2("启动屏", "10049", "title=" + data.goodsName + "&targetUrl=" + data.h5Url);
                // Forced login takes priority over every content target.
                if (LoginFlagUtil.isForcedLogin()) {
                    NewQuickLoginActivity.startAction(LoadingActivity.this);
                    countdowntimer.cancel();
                    finish();
                } else {
                    if (data.showBirthday == 1) {
                        GrowingIOUtils.publicClick("birthdayFlashSreen");
                        // startActivities places the birthday screen on top of NewMainActivity, so
                        // backing out of it lands on the home screen.
                        Intent[] intents = {new Intent(LoadingActivity.this, NewMainActivity.class), new Intent(LoadingActivity.this, AppHappyBirthdayActivity.class)};
                        LoadingActivity.this.startActivities(intents);

                        countdowntimer.cancel();
                        finish();

                    } else if (!TextUtils.isEmpty(data.h5Url)) {
                        String h5Url = data.h5Url;
                        String h5ShareKey = data.h5ShareKey;
                        WebActivity.startAction(LoadingActivity.this, "", h5Url, h5ShareKey);
                        countdowntimer.cancel();
                        finish();
                    } else {
                        String goodsId = data.goodsId;
                        if (!TextUtils.isEmpty(goodsId)) {
                            GoodsAction.startGoodsDetail(data.templateId, goodsId, LoadingActivity.this, "");
                            countdowntimer.cancel();
                            finish();
                        }
                    }
                }


            }
        });
    }

    /**
     * 开始加载
     */
    private void startLoading() {
        countdowntimer.start();

    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending onFinish from opening another screen after this one is
        // gone.
        if (countdowntimer != null) {
            countdowntimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.txt_btn)
    public void onViewClicked() {
        // onFinish runs first to navigate and finish. The cancel that follows stops further ticks,
        // so the timer's own onFinish cannot navigate a second time.
        countdowntimer.onFinish();
        countdowntimer.cancel();
    }

    /**
     * Drives the skip label and the automatic exit from the splash.
     */
    protected class MyCountdownTimer extends CountDownTimer {
        public MyCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds the remaining time down: 2999 ms shows 2s, and anything
            // under 1000 ms gives 0.
            Long time = millisUntilFinished / 1000;
            txtBtn.setText(getString(R.string.txt_skip) + time + "s");
            // When the label reaches 0s, the exit happens here instead of waiting for the
            // framework's final callback. The cancel comes first so that callback does not fire as
            // well.
            if (time == 0) {
                cancel();
                onFinish();
            }
        }

        @Override
        public void onFinish() {
            // Forced login sends the user to quick login; otherwise they go to NewMainActivity.
            // Either way the activity finishes without a transition animation.
            if (LoginFlagUtil.isForcedLogin()) {
                NewQuickLoginActivity.startAction(LoadingActivity.this);
                countdowntimer.cancel();
            } else {
                startActivity(NewMainActivity.class);
            }
            finish();
            Log.e("MyReceiver", "loadingactivity--------");
            overridePendingTransition(0, 0);
        }
    }
}
