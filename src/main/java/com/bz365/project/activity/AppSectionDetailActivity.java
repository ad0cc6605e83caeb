/*
 * Shows one lesson of an audio course: a header, the teacher, a seek bar and play button bound to
 * the shared AudioPlayer, thumbs-up voting, the lesson's HTML content in an embedded web view, and
 * an optional bottom sheet of related goods. The lesson comes from the "lessonBean" intent extra,
 * and initView replaces it with the ARouter-injected ArouterBean when that is non-null; the
 * course's lesson list comes from CourseHolder. Player callbacks change the controls only when
 * checkIsSameLesson confirms the player holds this lesson, while seek and play actions either
 * steer the current track or rebuild the player queue from the lesson list. Network replies reach
 * handleResponse keyed by endpoint path: related goods build the bottom sheet, a recommendation
 * fills the learn-all dialog, and course detail refills the queue through playAudioList. Event-bus
 * messages report course status updates and playback resets.
 */
package com.bz365.project.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bz365.bzaudio.bean.CourseHolder;
import com.bz365.bzaudio.bean.CourseListBean;
import com.bz365.bzaudio.bean.GetCourseDetailParser;
import com.bz365.bzaudio.bean.LessonListBean;
import com.bz365.bzaudio.bean.RecommendCourseParser;
import com.bz365.bzaudio.bean.SectionListBean;
import com.bz365.bzaudio.bean.UpdateUserCourseStatusParser;
import com.bz365.bzaudio.service.AudioPlayer;
import com.bz365.bzaudio.service.OnPlayerEventListener;
import com.bz365.bzaudio.utils.Preferences;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bzdialog.dialog.course.Dialog_LearnAll;
import com.bz365.bzdialog.listener.Dialog_OnLearnAllListener;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.adapter.ModuleNewMagazineDetailBottomPopAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetMagazineListV418Parser;
import com.bz365.project.audio.listener.OnCourseZanListener;
import com.bz365.project.audio.widgets.CourseZanView;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.widgets.TRSWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <p>
 * 小节详情
 */

public class AppSectionDetailActivity extends BZBaseActivity
        implements OnCourseZanListener,
        SeekBar.OnSeekBarChangeListener,
        OnPlayerEventListener, Dialog_OnLearnAllListener {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_img3)
    ImageButton toolbarRightImg3;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_look_course)
    TextView tvLookCourse;
    @BindView(R.id.tv_lessonTitle)
    TextView tvLessonTitle;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.zan_view)
    CourseZanView zanView;
    @BindView(R.id.sdv_top_bg)
    SimpleDraweeView sdvTopBg;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.imgv_pop_long)
    ImageView imgv_pop_long;
    @BindView(R.id.imgv_pop_small)
    ImageView imgv_pop_small;
    @BindView(R.id.ll_web)
    LinearLayout mLlWeb;
    @BindView(R.id.view_shadow)
    View view_shadow;

    /**
     * Every lesson of the course as held by CourseHolder; clearPlayerAndUpdateList refills the
     * player queue from it and does nothing while it is null or empty.
     */
    private List<LessonListBean> mAllLessonList;
    /**
     * The lesson shown on this screen, set in initValues and possibly replaced in initView;
     * onResume, the scroll and click handlers and the requests read its fields directly, so it
     * must be non-null once initView has run.
     */
    private LessonListBean mLessonBean;
    /**
     * True while the user drags the seek bar, so onPublish skips player progress that would
     * otherwise move the thumb out from under the user's finger.
     */
    private boolean isDraggingProgress;
    /**
     * True between onResume and onPause; onEvent requests a recommendation or shows the completion
     * toast only while it is set.
     */
    private boolean isShowTop;
    /**
     * Last course-detail reply; playAudioList reads sectionList and learnFlag from this field, so
     * it must be assigned before playAudioList is called.
     */
    private GetCourseDetailParser parser;
    /**
     * Created in initDataToView and filled through setDataToShow when a recommendation arrives in
     * handleResponse.
     */
    private Dialog_LearnAll dialog_learnAll;


    /**
     * Passes the lesson under the "lessonBean" key, the same key initValues and the generated
     * ARouter injector read.
     */
    public static void start(Context context, LessonListBean lessonBean) {
        Intent intent = new Intent(context, AppSectionDetailActivity.class);
        intent.putExtra("lessonBean", lessonBean);
        context.startActivity(intent);
    }

    /**
     * Behavior of designBottomSheet1; stays null until related goods arrive and
     * initBottomSheetView creates it.
     */
    BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.design_bottom_sheet1)
    LinearLayout designBottomSheet1;
    /**
     * Related goods from the getReferGoods reply; initBottomSheetView sizes the sheet from its
     * length and feeds it to the list adapter.
     */
    private List<GetMagazineListV418Parser.DataBean> mMentionGoodsList;

    /**
     * 值传递
     *
     * @param bundle
     */
    @Override
    public void initValues(Bundle bundle) {
        // Taken from CourseHolder rather than fetched here, so it may be null or empty when this
        // screen opens.
        mAllLessonList = CourseHolder.getLessonList();
        mLessonBean = (LessonListBean) getIntent().getSerializableExtra("lessonBean");
        // CSS and script cached in MMKV under "MCss" and "MJs", defaulting to empty when the key
        // is absent; getstrHtml inlines both into the page.
        mCss = mmkv.getString("MCss", "");
        mJs = mmkv.getString("MJs", "");
    }


    /**
     * 初始化view
     *
     * @param bundle
     */
    @Override
    public void initView(Bundle bundle) {
        setContentView(R.layout.app_activity_course_section_detail);
        ButterKnife.bind(this);
        // Injection runs after initValues read the extra, so a non-null ArouterBean replaces
        // mLessonBean before any view uses it.
        ARouter.getInstance().inject(this);
        if (ArouterBean != null) {
            mLessonBean = ArouterBean;
        }
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("小节详情");
        toolbarRightImg3.setVisibility(View.VISIBLE);
        // Both initDataToView and initWebview read mLessonBean, so they must run after the ARouter
        // override above.
        initDataToView();
        initWebview();
        // Passes the player's current track to the inherited play_view.
        play_view.onChangeImpl(AudioPlayer.get().getPlayMusic());// 停留详情页面
        showOrGoneAudioBootomLayout(true, false, 0);
        // Scroll handling starts without the goods behavior; handleResponse calls this again with
        // true once related goods exist, replacing this listener.
        initBottonListener(false);
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // Only related goods are requested at load; course detail and recommendations are fetched
        // later, from toPlay and from onEvent.
        getReferGoods();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowTop = true;
        // Repeats the bottom audio layout call on every resume, this time with the lesson's id
        // instead of the 0 that initView passed.
        showOrGoneAudioBootomLayout(true, false, mLessonBean.lessonId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShowTop = false;
    }

    private void initDataToView() {
        // The header image is left unset when headImg is empty.
        if (!StringUtil.isEmpty(mLessonBean.headImg))
            sdvTopBg.setImageURI(Uri.parse(mLessonBean.headImg));
        tvTeacher.setText("讲师：" + mLessonBean.teacher);
        tvLessonTitle.setText(mLessonBean.lessonTitle);
        // audiotime is in seconds and is widened to long milliseconds before formatting; for
        // example 95 s becomes 95000 ms and is shown as 01:35.
        tvEndTime.setText(DateUtil.long2String(mLessonBean.audiotime * 1000L, "mm:ss"));
        zanView.setUseful(mLessonBean.isUseful, mLessonBean.useful, mLessonBean.useless, this);
        // Seek bar units are milliseconds, the same units passed to seekTo and playSeekTo when the
        // user releases the thumb.
        sbProgress.setMax((int) (mLessonBean.audiotime * 1000L));
        sbProgress.setOnSeekBarChangeListener(this);
        // Controls default to a stopped state at zero and are overwritten below only when the
        // player already holds this exact lesson.
        tvPlayTime.setText("00:00");
        ivPlay.setSelected(false);

        if (checkIsSameLesson()) {
            tvPlayTime.setText(DateUtil.long2String(AudioPlayer.get().getAudioProgress(), "mm:ss"));
            if (AudioPlayer.get().isPlaying() || AudioPlayer.get().isPreparing()) {
                ivPlay.setSelected(true);
            }

            // An idle player's position is not applied, so the bar stays at zero while the time
            // label shows the reported progress.
            if (!AudioPlayer.get().isIdle()) {
                sbProgress.setProgress((int) AudioPlayer.get().getAudioProgress());
            }
        }
        // The learn-all dialog gets this activity as its listener.
        dialog_learnAll = new Dialog_LearnAll(this, this);
    }

    /**
     * 判断是否是当前正在播放的课程
     *
     * @return
     */
    public boolean checkIsSameLesson() {
        // Matches on both courseId and lessonId; a null player track or a null lesson counts as a
        // different lesson.
        LessonListBean playMusic = AudioPlayer.get().getPlayMusic();
        if (playMusic != null && mLessonBean != null && playMusic.courseId == mLessonBean.courseId
                && playMusic.lessonId == mLessonBean.lessonId) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Builds the related-goods sheet: it starts hidden, is sized to at most three rows, shows a
     * shadow while open and opens goods detail on item tap. handleResponse calls it only when
     * mMentionGoodsList is non-empty.
     */
    private void initBottomSheetView() {
        RelativeLayout rela_zhanwei = findViewById(R.id.rela_zhanwei);
        bottomSheetBehavior = BottomSheetBehavior.from(designBottomSheet1);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        View view = LayoutInflater.from(this).inflate(R.layout.module_item_new_magazine_bottom_pop, null);
        if (null != view) {
            view.measure(0, 0);
        }
        rela_zhanwei.measure(0, 0);
        int TitleH = ScreenUtils.dp2px(this, 14);
        int itemHeight = ScreenUtils.dp2px(this, 83);
        // Rows are a fixed 83dp below a 14dp title and the list is capped at three rows; for
        // example 5 goods give min(415, 249) = 249dp plus 14 = 263dp, and 2 goods give 166 + 14 =
        // 180dp.
        int PeeHeight = itemHeight*3;
        int listheight = itemHeight*mMentionGoodsList.size();
        if (listheight > PeeHeight){
            listheight = PeeHeight;
        }
        /**
         * 动态改变布局参数
         */
        ViewGroup.LayoutParams layoutParams = designBottomSheet1.getLayoutParams();
        layoutParams.height = listheight+TitleH;
        designBottomSheet1.setLayoutParams(layoutParams);

        // For more than three items listheight already equals PeeHeight, so in both branches the
        // peek height matches the layout height and the collapsed sheet shows the whole list.
        int size = PeeHeight;
        if (mMentionGoodsList.size()<=3){
            size = listheight;
        }
        bottomSheetBehavior.setPeekHeight(size+TitleH);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // An offset of -1 means fully hidden, so the shadow goes away and the audio bar
                // call is repeated; any other offset keeps the shadow visible, and a tap on it
                // hides the sheet in onClick.
                if (slideOffset == -1.0){
                    view_shadow.setVisibility(View.GONE);
                    showOrGoneAudioBootomLayout(true, false, mLessonBean.lessonId);
                }else {
                    view_shadow.setVisibility(View.VISIBLE);
                }
            }
        });

        RecyclerView rv_reconmmend = findViewById(R.id.recycleview_magazine_detail_bottom);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_reconmmend.setLayoutManager(linearLayoutManager);
        // The adapter shares the mMentionGoodsList instance that the sheet height was computed
        // from.
        ModuleNewMagazineDetailBottomPopAdapter moduleCourseDetailRecommendAdapter = new ModuleNewMagazineDetailBottomPopAdapter(mMentionGoodsList);
        rv_reconmmend.setAdapter(moduleCourseDetailRecommendAdapter);
        rv_reconmmend.addItemDecoration(new SpaceItemDecoration(2));
        moduleCourseDetailRecommendAdapter.notifyDataSetChanged();

        moduleCourseDetailRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetMagazineListV418Parser.DataBean item = (GetMagazineListV418Parser.DataBean) adapter.getData().get(position);
                // Opens goods detail by template and goodsId, hides the sheet, then logs the
                // lesson title with the goods name for analytics.
                GoodsAction.startGoodsDetailCode(item.template, item.goodsId, "com/bz365/project/audio", AppSectionDetailActivity.this, "");
                //跳转之后 设置收缩起来
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                GrowingIOUtils.gioTrack(GrowingIOUtils.clickinsurance(mLessonBean.lessonTitle,item.goodsName), GrowingIOClickKey.clickinsurance);
            }
        });
    }

    //是否展开
    private boolean isOpen = false;

    /**
     * Installs the scroll listener, replacing any earlier one. With isReferGoods true it also
     * drives the hint animation: scrolling down past half a screen height expands it, and
     * scrolling back above that height collapses it.
     */
    private void initBottonListener(boolean isReferGoods) {
        //坐标位置变化监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // rate is the scroll offset divided by the screen height; for example 1200 px
                // scrolled on a 2000 px screen gives 0.6, which is past the 0.5 threshold.
                int height = ScreenUtils.getScreenH(AppSectionDetailActivity.this);
                //计算页面的滑动比例
                double rate = scrollView.computeVerticalScrollOffset() * 1.0f / height;
                //判断滑动的方向
                if (scrollY - oldScrollY < 0) {
                    //向上滑动
                    showOrGoneAudioBootomLayout(true, false, mLessonBean.lessonId);
                    // A decreasing scrollY, moving back toward the top, collapses the hint once
                    // the rate falls below 0.5; a zero or positive change takes the other branch.
                    if (isReferGoods) {
                        if (rate < 0.5) {
                            if (isOpen) {
                                isOpen = false;
                                doAnimtion(false);
                            }
                        }
                    }
                    showOrGoneAudioBootomLayout(true, false, mLessonBean.lessonId);
                } else {
                    //向下滑动
                    showOrGoneAudioBootomLayout(false, false, mLessonBean.lessonId);
                    if (isReferGoods) {
                        if (rate > 0.5 && !isOpen) {
                            isOpen = true;
                            doAnimtion(true);
                        }
                    }
                }
            }
        });
    }


    /**
     * The long hint image is visible only while an animation runs and is hidden again when it
     * ends; afterwards the small image shows the long icon after expanding and the small icon
     * after collapsing.
     */
    public void doAnimtion(boolean isdo) {
        Animation animation = null;
        if (isdo) {
            imgv_pop_long.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.zhinan_show_bt);
        } else {
            imgv_pop_long.setVisibility(View.VISIBLE);
            imgv_pop_small.setImageResource(R.mipmap.icon_zhinan_small);
            animation = AnimationUtils.loadAnimation(this, R.anim.zhinan_hide_bt);
        }
        imgv_pop_long.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isdo) {
                    imgv_pop_long.setVisibility(View.GONE);
                    imgv_pop_small.setImageResource(R.mipmap.icon_zhinan_long);
                } else {
                    imgv_pop_long.setVisibility(View.GONE);
                    imgv_pop_small.setImageResource(R.mipmap.icon_zhinan_small);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * All bound views share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right_img3, R.id.tv_look_course, R.id.iv_play, R.id.view_shadow, R.id.imgv_pop_small, R.id.imgv_pop_long})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgv_pop_small:
            case R.id.imgv_pop_long:
                // Flips the sheet between hidden and collapsed; an expanded or dragging sheet is
                // left as it is.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                showOrGoneAudioBootomLayout(false, false, mLessonBean.lessonId);
                break;
            // The shadow is visible only while the sheet is open, so tapping it dismisses the
            // sheet.
            case R.id.view_shadow:
                //点击规则详情视图
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                break;
            case R.id.toolbar_back://返回
                finish();
                break;
            case R.id.toolbar_right_img3://分享
                // The share card carries the lesson title, a memo naming the course and a link
                // with courseId and lessonId as query parameters.
                ShareBean shareBean = new ShareBean();
                shareBean.appImgUrl = "https://cdn.app.example/v5/app_logo.png";
                shareBean.shareTitle = mLessonBean.lessonTitle;
                shareBean.memo = "我最近在学《" + mLessonBean.courseTitle + "》这个课程你不来听听";
                shareBean.shareUrl = "https://m.app.example/#/SummaryDetails?courseId=" + mLessonBean.courseId + "&lessonId=" + mLessonBean.lessonId;
                ShareViewUtil shareViewUtil = new ShareViewUtil(this);
                shareViewUtil.shareMyContent(shareBean, toolbarRightImg3, null, null);
                break;
            case R.id.tv_look_course://查看课程
                AppCourseDetailActivity.start(this, mLessonBean.courseId);
                break;
            // Same course in the player: pause or resume if it is this lesson, otherwise jump to
            // this lesson's index in the current queue. Any other case rebuilds the queue from
            // mAllLessonList and resumes from the saved progress only when the saved lesson id
            // equals this lesson's.
            case R.id.iv_play:
                GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("haptername",mLessonBean.lessonTitle),"clickplay");
                //播放音频
                LessonListBean playMusic = AudioPlayer.get().getPlayMusic();
                //某一门正在播放
                if (null != playMusic && mLessonBean != null && playMusic.courseId == mLessonBean.courseId) {
                    if (playMusic.lessonId == mLessonBean.lessonId) {
                        AudioPlayer.get().playPause();
                    } else {
                        // getToPlayPosition returns 0 when the lesson is not in the queue, so the
                        // first track plays in that case.
                        AudioPlayer.get().play(getToPlayPosition());
                    }
                }
                //如果播放的列表是空的  获取上次播放的音频和进度
                else {
                    if (Preferences.getLastPlayingLessonId() == mLessonBean.lessonId) {
                        clearPlayerAndUpdateList((int) Preferences.getLastPlayingProgress());
                    } else {
                        clearPlayerAndUpdateList(0);
                    }
                }
                break;
        }
    }

    private String mCss;
    private String mJs;

    /**
     * Builds the content web view in code: JavaScript and DOM storage are on, file access and zoom
     * are off, the lesson HTML is loaded with no base URL, and a bridge object is exposed as
     * "Android".
     */
    @SuppressLint("JavascriptInterface")
    private void initWebview() {
        mView = new TRSWebView(this);
        mView.setFocusable(false);
        mView.setFocusableInTouchMode(false);
        String userAgentString = mView.getSettings().getUserAgentString();
        // Appends a fixed channel marker to the default user agent.
        mView.getSettings().setUserAgentString(userAgentString + " app-channel/");
        mView.getSettings().setJavaScriptEnabled(true);
        mView.removeJavascriptInterface("searchBoxJavaBridge_");
        mView.removeJavascriptInterface("accessibility");
        mView.removeJavascriptInterface("accessibilityTraversal");
        mView.getSettings().setSavePassword(false);//关闭密码保存提醒
        mView.getSettings().setAllowFileAccess(false);//禁止File域加载JavaScript
        mView.getSettings().setAllowFileAccessFromFileURLs(false);//关闭File域获取其它任意域的资源
        mView.getSettings().setAllowUniversalAccessFromFileURLs(false);//关闭File域访问其它URL
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        mView.getSettings().setUseWideViewPort(false);
        mView.getSettings().setBuiltInZoomControls(false);
        mView.getSettings().setSupportZoom(false);
        mView.getSettings().setDisplayZoomControls(false);

        mView.getSettings().setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NORMAL);
        mView.getSettings().setLoadWithOverviewMode(true);
        mView.getSettings().setDomStorageEnabled(true);

        // 1024 * 1024 * 8 = 8,388,608 bytes of app cache, stored in the app's cache directory.
        mView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mView.getSettings().setAppCachePath(appCachePath);
        mView.getSettings().setAppCacheEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mView.setWebViewClient(new WebViewClient() {

            // Every link the page tries to open is handed to WebActivity; returning true keeps the
            // embedded view on the lesson content.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                WebActivity.startAction(AppSectionDetailActivity.this, "", s, "");
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Measuring with unspecified specs lets the view take its full content height
                // inside the scroll view.
                webView.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                        .makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED));
            }
        });
        getstrHtml();
        mView.loadDataWithBaseURL(null, getstrHtml(), "text/html", "utf-8", null);
        // Index 0 places the web view before any children already in ll_web.
        mLlWeb.addView(mView, 0);
        mView.addJavascriptInterface(new NewModuleMagazineDetailActivity.WebViewContent(this), "Android");

    }


    private WebView mView;

    /**
     * 获取要显示的HTML文本
     */
    private String getstrHtml() {
        String info = mLessonBean.content;
        StringBuilder str = new StringBuilder();
        str.append("<html>")
                .append("<head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, " +
                        "initial-scale=1.0, maximum-scale=1.0, user-scalable=0, viewport-fit=cover'>" +
                        "<title>指南</title>" +
                        "<style>").append(mCss).append("</style>")
                .append("</head>")
                .append("<body>")
                .append("<div class='content'>")
                .append(info)
                .append("</div>")
                .append("</body>")
                .append("<script type='text/javascript'>").append(mJs).append("</script>")
                .append("</html>");
        return str.toString();
    }

    /**
     * Sends the vote through the inherited updateUserCourseStatus, copies the new counts and state
     * into mLessonBean, then posts the lesson on EventBus as message type 74.
     */
    @Override
    public void onZanclick(int userstate, int useful, int useless) {
        updateUserCourseStatus(mLessonBean.courseId, mLessonBean.lessonId, 0, userstate, -1);
        mLessonBean.useful = useful;
        mLessonBean.useless = useless;
        mLessonBean.isUseful = userstate;
        EventBus.getDefault().post(new EventMessage(74, mLessonBean));
    }

    @Override
    public void jumpCourseDetail(int courseId) {
        AppCourseDetailActivity.start(this, courseId);
    }

    /**
     * Fetches course detail first; handleResponse then rebuilds the queue and picks the start
     * lesson and position in playAudioList.
     */
    @Override
    public void toPlay(int courseId) {
        //用户操作播放音乐时，先获取课程详情之后判断进度，然后再播放
        getAudioListData(courseId);
    }

    /**
     * Only the time label follows the thumb; the player moves only when the drag ends.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        tvPlayTime.setText(DateUtil.long2String(progress, "mm:ss"));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isDraggingProgress = true;
    }

    /**
     * Applies the released position: seek and resume if the player holds this lesson, restart at
     * this lesson's index with that offset if it holds another lesson of the same course,
     * otherwise rebuild the queue from the course list.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isDraggingProgress = false;
        LessonListBean playMusic = AudioPlayer.get().getPlayMusic();
        if (AudioPlayer.get().getAudioList().isEmpty() || null == playMusic || mLessonBean == null) {
            clearPlayerAndUpdateList(seekBar.getProgress());
        } else {
            if (playMusic.courseId == mLessonBean.courseId) {
                if (playMusic.lessonId == mLessonBean.lessonId) {
                    AudioPlayer.get().seekTo(seekBar.getProgress());
                    AudioPlayer.get().startPlayer();
                } else {
                    AudioPlayer.get().stopPlayer();
                    AudioPlayer.get().playSeekTo(getToPlayPosition(), seekBar.getProgress());
                }
            } else {
                clearPlayerAndUpdateList(seekBar.getProgress());
            }
        }
    }

    /**
     * 修改播放源，再进行播放
     *
     * @param progress
     */
    public void clearPlayerAndUpdateList(int progress) {
        if (null == mAllLessonList) {
            return;
        }
        if (mAllLessonList == null || mAllLessonList.size() == 0) {
            return;
        }
        AudioPlayer.get().stopPlayer();
        AudioPlayer.get().getAudioList().clear();
        AudioPlayer.get().addAudioList(mAllLessonList);
        // The index is looked up after the queue is refilled, so it refers to the new list.
        AudioPlayer.get().playSeekTo(getToPlayPosition(), progress);
    }

    /**
     * Index of this lesson in the player's queue, matched by lessonId; it returns 0 when there is
     * no lesson, the queue is empty, or the lesson is absent.
     */
    public int getToPlayPosition() {
        if (null == mLessonBean) {
            return 0;
        }
        List<LessonListBean> audioList = AudioPlayer.get().getAudioList();
        if (null != audioList && audioList.size() > 0) {
            for (LessonListBean lessonListBean : audioList) {
                if (lessonListBean.lessonId == mLessonBean.lessonId) {
                    return audioList.indexOf(lessonListBean);
                }
            }
        }
        return 0;
    }

    /**
     * When the player switches to another lesson the controls reset to stopped; a switch to this
     * lesson leaves them for onPlayerStart and onPublish to update.
     */
    @Override
    public void onChange(LessonListBean music) {
        super.onChange(music);
        if (!checkIsSameLesson()) {
            tvPlayTime.setText("00:00");
            sbProgress.setProgress(0);
            ivPlay.setSelected(false);
        }
    }

    @Override
    public void onPlayerStart() {
        super.onPlayerStart();
        if (checkIsSameLesson()) {
            ivPlay.setSelected(true);
        }
        // The audio bar call runs on every start, whichever lesson is playing.
        showOrGoneAudioBootomLayout(true, false, mLessonBean.lessonId);
    }

    @Override
    public void onPlayerPause() {
        super.onPlayerPause();
        if (checkIsSameLesson()) {
            ivPlay.setSelected(false);
        }
    }

    /**
     * Skipped while the user drags. Progress at or past the bar's max resets the bar and button as
     * finished; for example with max 95000, a published 95000 sets the bar back to 0.
     */
    @Override
    public void onPublish(int progress, int max) {
        super.onPublish(progress, max);
        if (isDraggingProgress) {
            return;
        }
        if (checkIsSameLesson()) {
            sbProgress.setProgress(progress);
            if (sbProgress.getMax() <= progress) {
                sbProgress.setProgress(0);
                ivPlay.setSelected(false);
            }
        }
    }

    /**
     * Resets the controls whichever lesson finished.
     */
    @Override
    public void onPlayerCompletionListener(LessonListBean music, OnPlayerEventListener onPlayerEventListener) {
        super.onPlayerCompletionListener(music, onPlayerEventListener);
        sbProgress.setProgress(0);
        ivPlay.setSelected(false);
    }

    private void getRecommendCourse() {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        baseApiBuilder.getRequestMap().put("courseId", mLessonBean.courseId);
        // The request is stored in the inherited call field, which the following postData sends,
        // so the assignment must come just before it.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getRecommendCourse(signParameter(baseApiBuilder));
        postData("course/getRecommendCourse", false);
    }

    private void getReferGoods() {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        baseApiBuilder.getRequestMap().put("lessonId", mLessonBean.lessonId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getReferGoods(signParameter(baseApiBuilder));
        postData("course/getReferGoods", false);
    }

    private void getAudioListData(int courseId) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        baseApiBuilder.getRequestMap().put("courseId", courseId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getCourseDetail(signParameter(baseApiBuilder));
        postData("course/getCourseDetail");
    }

    /**
     * Dispatches on the endpoint path that was passed to postData with the request.
     */
    @Override
    public void handleResponse(Call call, Response response, String method, Object o) {
        super.handleResponse(call, response, method, o);
        if (method.equals("course/getReferGoods")) {
            GetMagazineListV418Parser referGoodsParser = (GetMagazineListV418Parser) response.body();
            if (referGoodsParser.isSuccessful()) {
                mMentionGoodsList = referGoodsParser.data;
                if (null != mMentionGoodsList && mMentionGoodsList.size() > 0) {
                    //加载营销数据
                    imgv_pop_small.setVisibility(View.VISIBLE);
                    initBottomSheetView();
                    // Replaces the scroll listener from initView with one that also drives the
                    // hint animation.
                    initBottonListener(true);
                } else {
                    imgv_pop_small.setVisibility(View.GONE);
                }
            }
        } else if (method.equals("course/getRecommendCourse")) {
            RecommendCourseParser recommendCourseParser = (RecommendCourseParser) response.body();
            if (recommendCourseParser.isSuccessful()) {
                // With no recommendation title, only a completion toast naming the currently
                // playing lesson is shown.
                if (recommendCourseParser.data == null || recommendCourseParser.data.title == null) {
                    ToastUtil.showToast(this, "已完成了《" + AudioPlayer.get().getPlayMusic().lessonTitle + "》学习");
                } else {
                    dialog_learnAll.setDataToShow(mLessonBean.courseId,
                            recommendCourseParser.data.title,
                            recommendCourseParser.data.recommendId,
                            recommendCourseParser.data.recommendTitle);
                }
            }
        } else if (method.equals("course/getCourseDetail")) {
            parser = (GetCourseDetailParser) response.body();
            if (parser.isSuccessful() && parser.data != null) {
                // When something is loaded, the old queue is cleared before playAudioList adds
                // this course's lessons.
                if (AudioPlayer.get().getPlayMusic() == null) {
                    playAudioList(parser.data);
                } else {
                    AudioPlayer.get().clearAudioList();
                    playAudioList(parser.data);
                }
                // The flag is changed only after playAudioList has already read the original
                // value.
                parser.data.learnFlag = 1;
            }
        }
    }


    /**
     * Type 112 carries a status-update reply and is acted on only while this class is the top
     * activity by HREF: progress 100 resets the inherited play view and, in the foreground,
     * requests a recommendation; any other progress shows the completion toast in the foreground.
     * Type 113 resets the seek bar and button.
     */
    @Override
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        if (eventMessage.getMessageType() == 112) {
            UpdateUserCourseStatusParser updateUserCourseStatusParser = (UpdateUserCourseStatusParser) eventMessage.getmObject();
            if (updateUserCourseStatusParser.isSuccessful()) {
                BZBaseActivity topActivity = (BZBaseActivity) ActivityManager.getActivityManager().getTopActivity();
                if (topActivity.HREF.equals(AppSectionDetailActivity.class.getSimpleName())) {
                    if (updateUserCourseStatusParser.data.learnProgress == 100) {
                        //进度条重置
                        play_view.resetProgress();
                        if (isShowTop) {
                            getRecommendCourse();
                        }
                    } else {
                        if (isShowTop) {
                            ToastUtil.showToast(this, "已完成了《" + AudioPlayer.get().getPlayMusic().lessonTitle + "》学习");
                        }
                    }
                }
            }
        } else if (113 == eventMessage.getMessageType()) {
            sbProgress.setProgress(0);
            ivPlay.setSelected(false);
        }
    }

    /**
     * 根据课程详情   判断播放的顺序以及起始播放的位置
     *
     * @param data
     */
    public void playAudioList(CourseListBean data) {
        if (data == null)
            return;
        if (data.sectionList == null)
            return;
        //上一次最后学习小节的位置
        int playIndex = 0;
        //上一次最后学习小节的ID
        int lastLearnLessonId = 0;
        //课程小节详情集合
        List<LessonListBean> audioList = new ArrayList<>();
        //课程章列表
        List<SectionListBean> sectionListBeans = parser.data.sectionList;
        for (SectionListBean sectionListBean : sectionListBeans) {
            if (sectionListBean.lessonList != null) {
                audioList.addAll(sectionListBean.lessonList);
            }
        }
        //获取上一次最后学习小节的位置
        for (int k = 0; k < audioList.size(); k++) {
            if ("1".equals(audioList.get(k).lastLearn)) {
                lastLearnLessonId = audioList.get(k).lessonId;
                playIndex = k;
                break;
            }
        }
        int learnFlag = parser.data.learnFlag;
        AudioPlayer.get().addAudioList(audioList);
        // Flag 0 plays the first lesson, 1 resumes at the last learned lesson, and 2 only updates
        // the course status; any other value adds the queue without starting playback.
        if (learnFlag == 0) {
            //默认第一个
            AudioPlayer.get().play(0);
        } else if (1 == learnFlag) {
            //从课程进度列表中取出的上一次最后学习的进度
            if (Preferences.getLastPlayingLessonId() == lastLearnLessonId) {
                // The saved progress is reused only when the saved lesson id equals the last
                // learned lesson; otherwise that lesson starts from the beginning.
                int shangcijindu = Integer.parseInt(Preferences.getLastPlayingProgress() + "");
                //用最后一次点击的课程进度和课程id播放
                AudioPlayer.get().playSeekTo(playIndex, shangcijindu);
            } else {
                AudioPlayer.get().play(playIndex);
            }
        } else if (2 == learnFlag) {
            //刷新课程学习状态
            updateUserCourseStatus(parser.data.courseId, -1, 3, -1, -1);

        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.app_activity_course_section_detail;
    }

    /**
     * Filled by the generated ARouter injector from the "lessonBean" extra, which assigns it
     * directly and so needs the field to be non-private.
     */
    @Autowired(name = "lessonBean")
    public LessonListBean ArouterBean;
}
