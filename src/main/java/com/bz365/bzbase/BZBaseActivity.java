package com.bz365.bzbase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bz365.bzaudio.bean.LessonListBean;
import com.bz365.bzaudio.bean.UpdateUserCourseStatusParser;
import com.bz365.bzaudio.service.AudioPlayer;
import com.bz365.bzaudio.service.OnPlayerEventListener;
import com.bz365.bzaudio.widgets.CoursePlayPopView;
import com.bz365.bzbase.snapShot.SnapShotObserver;
import com.bz365.bzbase.snapShot.SnapShotTakeCallBack;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.appLogInfo.AppLogInfoModel;
import com.bz365.bzbehavior.appLogInfo.BZUBSUtil;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.BzValue;
import com.bz365.bznet.IBase;
import com.bz365.bznet.IBuilder;
import com.bz365.bznet.LogInitParser;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilTDXLog;
import com.bz365.bznet.RsaUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.ToastUtil;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.Map;

import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's screens. onCreate runs initValues, initView (each screen sets its own content
 * there) and loadData, in that order. A screen posts a request by storing it in {@link #call} (or
 * {@link #callSJBX360}) and calling postData with a tag: the reply comes back to handleResponse
 * with that tag, a failure to onNetFail. The base also keeps the page and behaviour logs, follows
 * login/logout and network changes, and shows the audio mini player.
 */
public abstract class BZBaseActivity extends AppCompatActivity implements IBase, OnPlayerEventListener {
    private static final String COURSE_STATUS = "course/updateUserCourseStatus";

    protected Activity mActivity;
    public MMKV mmkv;
    /** The screen's simple class name; signs its requests and names it in the page log. */
    public String HREF;
    /** True while a request of this screen (or of its fragments) is on its way. */
    public boolean isLoad;
    protected Call call;
    protected Call callSJBX360;
    /** The audio mini player at the bottom of the screen; null when isShowFloatWindow is false. */
    protected CoursePlayPopView play_view;
    private SnapShotObserver snapShotObserver;
    private ProgressDialog progressDialog;
    private ProgressDialog loadProgressDialog;
    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isInitialStickyBroadcast()) {
                NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean connected = info != null && info.isConnected();
                if (connected) {
                    netConnected();
                }
                tellFragments(getSupportFragmentManager(), connected);
            }
        }
    };

    /** The screen's layout; each screen sets it itself in initView (some screens name none). */
    public int bindLayoutId() {
        return 0;
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initValues(Bundle savedInstanceState);

    public abstract void loadData();

    /** Whether the screen shows the audio mini player. */
    public boolean isShowFloatWindow() {
        return true;
    }

    /** Whether the base gives the screen a white status bar with dark icons. */
    public boolean isSetWindowColor() {
        return true;
    }

    /** Whether the base logs the screen in the page trail each time it shows. */
    public boolean isCanGetPageInfo() {
        return true;
    }

    /** Whether a screenshot taken on this screen offers sharing and feedback. */
    public boolean isInitShot() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        HREF = getClass().getSimpleName();
        mmkv = MMKV.defaultMMKV();
        if (isSetWindowColor()) {
            BarUtils.setNavBarLightMode(this, true);
            BarUtils.setStatusBarColor(this, Color.WHITE);
        }
        EventBus.getDefault().register(this);
        initValues(savedInstanceState);
        // Made before initView, which may sync it with the player; laid over the content after.
        if (isShowFloatWindow()) {
            play_view = new CoursePlayPopView(this);
            play_view.setVisibility(View.GONE);
            // Its place is known before it is attached: screens may already show it in initView.
            play_view.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        initView(savedInstanceState);
        if (play_view != null) {
            addPlayView();
        }
        onServiceBound();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(netReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(netReceiver, filter);
        }
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isCanGetPageInfo()) {
            getPageInfo(HREF);
        }
        if (isInitShot()) {
            snapShotObserver = new SnapShotObserver(this, new SnapShotTakeCallBack(this));
            snapShotObserver.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (snapShotObserver != null) {
            snapShotObserver.stop();
            snapShotObserver = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AudioPlayer.get().removeOnPlayEventListener(this);
        unregisterReceiver(netReceiver);
        closeProgress();
        closeLoadProgress();
    }

    /** Called once the player can be reached: from then on the screen follows its events. */
    protected void onServiceBound() {
        AudioPlayer.get().addOnPlayEventListener(this);
    }

    // ---- requests ----

    /** Signs the builder's request under this screen's name; params go to the builder. */
    public BzValue signParameter(IBuilder builder, String... params) {
        return RsaUtil.signParameter(HREF, builder, params);
    }

    public void postData(String tag) {
        postData(tag, null, true);
    }

    public void postData(String tag, Object extra) {
        postData(tag, extra, true);
    }

    public void postData(String tag, boolean showProgress) {
        postData(tag, null, showProgress);
    }

    /** Sends {@link #call}; extra comes back with the reply. */
    public void postData(String tag, Object extra, boolean showProgress) {
        send(call, this, tag, extra, showProgress);
    }

    /** Sends {@link #callSJBX360}, a request to the partner host. */
    public void postDataSJBX360(String tag, Object extra, boolean showProgress) {
        send(callSJBX360, this, tag, extra, showProgress);
    }

    /** Sends a request of this screen or of one of its fragments (screen); its wait shows on the main thread. */
    void send(Call request, IBase screen, String tag, Object extra, boolean showProgress) {
        if (showProgress) {
            runOnUiThread(this::showProgress);
        }
        isLoad = true;
        request.enqueue(new ScreenCallback(this, screen, tag, extra, showProgress));
    }

    /**
     * Shared handling of every reply: a status the server uses to end the session or to show a
     * notice opens the error dialog (Util.errorLogout).
     */
    @Override
    public void handleResponse(Call call, Response response, String tag, Object extra) {
        ScreenCallback.checkServerState(this, response);
    }

    /** A request failed (tag as posted): tells the user. */
    @Override
    public void onNetFail(String tag) {
        showToast(getString(R.string.base_net_fail));
    }

    // ---- events ----

    /** Bus events: 6 (logged in) and 66 (logged out) reach loginStateChage. */
    @Override
    public void onEvent(EventMessage eventMessage) {
        if (eventMessage.getMessageType() == 6) {
            loginStateChage(true);
        } else if (eventMessage.getMessageType() == 66) {
            loginStateChage(false);
        }
    }

    public void loginStateChage(boolean login) {
    }

    /** The network came back. */
    public void netConnected() {
    }

    private void tellFragments(FragmentManager manager, boolean connected) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof BZBaseFragment && fragment.isAdded()) {
                ((BZBaseFragment) fragment).netConnected(connected);
            }
            if (fragment.isAdded()) {
                tellFragments(fragment.getChildFragmentManager(), connected);
            }
        }
    }

    // ---- navigation ----

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Opens the SMS-code login (route /login/NewQuickLoginActivity). */
    public void goToQuickLoginActivity() {
        ARouter.getInstance().build("/login/NewQuickLoginActivity").navigation(this);
    }

    /** As goToQuickLoginActivity; the flag goes as the extra "erroractivity". */
    public void goToQuickLoginActivity(boolean erroractivity) {
        ARouter.getInstance().build("/login/NewQuickLoginActivity")
                .withBoolean("erroractivity", erroractivity).navigation(this);
    }

    /** Whether the main screen is alive underneath. */
    public boolean getHomeActivity() {
        return ActivityManager.getActivityManager().isTheAcitvity("NewMainActivity");
    }

    /** Leaves a login screen: back to the screen beneath, or to the home tab when there is none. */
    public void startNext() {
        if (!getHomeActivity()) {
            IndicatorHelper.indicator(0);
        }
        finish();
    }

    /** Binds this device's push id (kept under "cid") to the user, or to the device before a login. */
    public void bindCid() {
        String cid = mmkv.getString("cid", "");
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("cid", cid);
        call = RetrofitUtil.getInstance().createCoreApi(BaseApiService.class).addJiguangBindUser(signParameter(builder));
        postData("userApi/addJiguangBindUser", null, false);
    }

    /** After a login saved the user: binds the push id to the new user. */
    public void upUserInfo() {
        bindCid();
    }

    // ---- messages ----

    public void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    public void showProgress() {
        showProgress(true);
    }

    public void showProgress(boolean cancelable) {
        progressDialog = showWait(progressDialog, R.string.base_progress, cancelable);
    }

    public void closeProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showLoadProgress() {
        loadProgressDialog = showWait(loadProgressDialog, R.string.base_loading, true);
    }

    public void closeLoadProgress() {
        if (loadProgressDialog != null) {
            loadProgressDialog.dismiss();
        }
    }

    private ProgressDialog showWait(ProgressDialog dialog, int message, boolean cancelable) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage(getString(message));
        }
        dialog.setCancelable(cancelable);
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    // ---- page trail and behaviour log ----

    /** Logs a visit of the page with this name (its id and title come from the server's list). */
    public void getPageInfo(String pageName) {
        AppLogInfoModel model = BZUBSUtil.getInstance().saveEvent(pageName);
        if (model != null) {
            BZUBSUtil.getInstance().addPageDirLog(model);
            sendPageLog(model);
        }
    }

    /** Logs a visit of a page given by title, id and parameters; it joins the page trail. */
    public void getPageInfoWithParameter(String title, String pageId, String parameter) {
        AppLogInfoModel model = BZUBSUtil.getInstance().saveEvent(pageId, title, parameter);
        BZUBSUtil.getInstance().addPageDirLog(model);
        sendPageLog(model);
    }

    /** Logs a tap on a page element; unlike a visit it does not join the page trail. */
    public void getPageInfoWithParameter2(String title, String pageId, String parameter) {
        sendPageLog(BZUBSUtil.getInstance().saveEvent(pageId, title, parameter));
    }

    private void sendPageLog(AppLogInfoModel model) {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("logParam", new Gson().toJsonTree(new AppLogInfoModel[]{model}));
        RetrofitUtil.getInstance().createCoreApi(BaseApiService.class).appLog(signParameter(builder)).enqueue(QUIET);
    }

    /** Opens the behaviour-log session for this user agent; its uaid is kept for the other logs. */
    public void postEventLogInit(String ua) {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("ua", ua);
        logApi().logInit(signParameter(builder)).enqueue(new Callback<LogInitParser>() {
            @Override
            public void onResponse(Call<LogInitParser> call, Response<LogInitParser> response) {
                LogInitParser parser = response.body();
                if (parser != null && parser.isSuccessful() && parser.data != null) {
                    MMKV.defaultMMKV().encode("uaid", parser.data.uaid);
                }
            }

            @Override
            public void onFailure(Call<LogInitParser> call, Throwable t) {
            }
        });
    }

    /** Logs that a page (e.g. a main tab) was shown. */
    public void postEventLogPage(String page) {
        BaseApiBuilder builder = eventLog();
        builder.getRequestMap().put("page", page);
        logApi().logPage(signParameter(builder)).enqueue(QUIET);
    }

    /** Logs a user action with its parameters (may be null). */
    public void postEventLogAction(String action, String parameter) {
        BaseApiBuilder builder = eventLog();
        Map<String, Object> map = builder.getRequestMap();
        map.put("action", action);
        map.put("page", HREF);
        if (parameter != null) {
            map.put("parameter", parameter);
        }
        logApi().logAction(signParameter(builder)).enqueue(QUIET);
    }

    private BaseApiBuilder eventLog() {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("uaid", mmkv.getString("uaid", ""));
        return builder;
    }

    private static BaseApiService logApi() {
        return RetrofitUtilTDXLog.getInstance().createCoreApi(BaseApiService.class);
    }

    /** For logs, whose replies nobody reads. */
    private static final Callback QUIET = new Callback() {
        @Override
        public void onResponse(Call call, Response response) {
        }

        @Override
        public void onFailure(Call call, Throwable t) {
        }
    };

    // ---- audio mini player ----

    private void addPlayView() {
        ((FrameLayout) findViewById(android.R.id.content)).addView(play_view);
    }

    /**
     * Shows the mini player while a lesson is loaded, or hides it. aboveTabs lifts it over the
     * main screen's tab bar; lessonId is the lesson this screen shows (0 for none), so tapping
     * the player does not reopen it.
     */
    public void showOrGoneAudioBootomLayout(boolean show, boolean aboveTabs, int lessonId) {
        if (play_view == null) {
            return;
        }
        play_view.setNowLessonId(lessonId);
        LessonListBean music = AudioPlayer.get().getPlayMusic();
        if (show && music != null) {
            play_view.onChangeImpl(music);
            ((ViewGroup.MarginLayoutParams) play_view.getLayoutParams()).bottomMargin =
                    aboveTabs ? getResources().getDimensionPixelSize(R.dimen.base_tab_bar_height) : 0;
            play_view.setVisibility(View.VISIBLE);
        } else {
            play_view.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the user's course state; -1 leaves a field out. learnFlag 3 restarts the course,
     * userState is the like/dislike of the lesson, finish 1 marks the lesson as heard.
     */
    public void updateUserCourseStatus(int courseId, int lessonId, int learnFlag, int userState, int finish) {
        call = courseStatus(courseId, lessonId, learnFlag, userState, finish);
        postData(COURSE_STATUS, null, false);
    }

    private Call<UpdateUserCourseStatusParser> courseStatus(int courseId, int lessonId, int learnFlag, int userState, int finish) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        String[] names = {"courseId", "lessonId", "learnFlag", "userState", "finishFlag"};
        int[] values = {courseId, lessonId, learnFlag, userState, finish};
        for (int i = 0; i < names.length; i++) {
            if (values[i] != -1) {
                map.put(names[i], values[i]);
            }
        }
        return RetrofitUtil.getInstance().createCoreApi(BaseApiService.class).updateUserCourseStatus(signParameter(builder));
    }

    @Override
    public void onChange(LessonListBean music) {
        if (play_view != null) {
            play_view.onChange(music);
        }
    }

    @Override
    public void onPlayerStart() {
        if (play_view != null) {
            play_view.onPlayerStart();
        }
    }

    @Override
    public void onPlayerPause() {
        if (play_view != null) {
            play_view.onPlayerPause();
        }
    }

    @Override
    public void onPublish(int progress, int realProgress) {
        if (play_view != null) {
            play_view.onPublish(progress, realProgress);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    /**
     * A lesson was heard to the end. The screen on top reports it once; the reply goes out on the
     * bus as event 112 (with the UpdateUserCourseStatusParser) for the course screens.
     */
    @Override
    public void onPlayerCompletionListener(LessonListBean music, OnPlayerEventListener listener) {
        if (play_view != null) {
            play_view.onPlayerCompletionListener(music, listener);
        }
        if (music == null || ActivityManager.getActivityManager().getTopActivity() != this) {
            return;
        }
        courseStatus(music.courseId, music.lessonId, -1, -1, 1).enqueue(new Callback<UpdateUserCourseStatusParser>() {
            @Override
            public void onResponse(Call<UpdateUserCourseStatusParser> call, Response<UpdateUserCourseStatusParser> response) {
                if (response.body() != null) {
                    EventBus.getDefault().post(new EventMessage(112, response.body()));
                }
            }

            @Override
            public void onFailure(Call<UpdateUserCourseStatusParser> call, Throwable t) {
            }
        });
    }
}
