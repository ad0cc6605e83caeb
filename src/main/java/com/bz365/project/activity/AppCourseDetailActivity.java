/*
 * Shows one course: it loads the course detail from the server, fills a header view and a section
 * list, and hands the course's lessons to the shared AudioPlayer. Every server reply comes back
 * through handleResponse, which picks its branch by the request's href. Two fields carry state
 * between requests. isDialogData marks a detail load whose only job is to start playback.
 * learnFlag == 3 marks a pending restart, which plays only after updateUserCourseStatus succeeds
 * and the detail reloads. Event messages refresh lesson feedback, header state and progress. A
 * recommendation fetch can then fill Dialog_LearnAll, but only while the screen is in front.
 */
package com.bz365.project.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzdialog.dialog.course.Dialog_LearnAll;
import com.bz365.bzdialog.listener.Dialog_OnLearnAllListener;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.course.AppCourseDetailAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.audio.listener.OnClickLessonListener;
import com.bz365.project.audio.listener.OnStartLearnListener;
import com.bz365.project.audio.widgets.CourseHeaderView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AppCourseDetailActivity extends BZBaseActivity implements OnClickLessonListener, OnPlayerEventListener, Dialog_OnLearnAllListener {
    /**
     * Course id read from the "courseId" extra; it is 0 when the extra is missing.
     */
    private int mCourseId;
    /**
     * True from initView until the first player callback (onChange, onPlayerPause or
     * onPlayerStart) sets it to false; it is read and written through isFirstIn() and
     * setFirstIn().
     */
    private boolean isFirstIn;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_img3)
    ImageButton toolbarRightImg3;
    private CourseHeaderView mHeaderView;
    private AppCourseDetailAdapter mAdapter;
    /**
     * Last detail response that was rendered, not one loaded only for playback. It is null until
     * the first such reply, and the share, lesson-click and event handlers read its data.
     */
    private GetCourseDetailParser parser;

    /**
     * Opens the screen for a course; the extra key must match the one read in initValues.
     */
    public static void start(Context context, int courseId) {
        Intent intent = new Intent(context, AppCourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.app_activity_course_detail;
    }

    @Override
    public void initValues(Bundle bundle) {
        mCourseId = getIntent().getIntExtra("courseId", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The Butter Knife fields are null until bind runs, so every view access below must come
        // after it.
        setContentView(R.layout.app_activity_course_detail);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("课程详情");
        toolbarRightImg3.setVisibility(View.VISIBLE);
        // The header must exist before initRecycle, which adds it to the adapter, and before
        // onServiceBound registers it with the player.
        mHeaderView = new CourseHeaderView(this);
        isFirstIn = true;
        initRecycle();
        // Passes the player's current lesson to play_view right away; onServiceBound repeats this
        // through onChange once the audio service is connected.
        play_view.onChangeImpl(AudioPlayer.get().getPlayMusic());
        // Created once and reused by every recommendation reply.
        dialog_learnAll = new Dialog_LearnAll(this, this);
    }

    @Override
    public void loadData() {
        // The first detail load passes true as postData's dialog argument.
        getAudioListData(mCourseId, true);
    }

    private Dialog_LearnAll dialog_learnAll;
    /**
     * True between onResume and onPause. It gates the recommendation fetch, the recommendation
     * dialog and the completion toast, so they only happen while this screen is in front.
     */
    private boolean isShowTop;

    @Override
    protected void onResume() {
        super.onResume();
        isShowTop = true;
        showOrGoneAudioBootomLayout(true, false, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShowTop = false;
    }


    @Override
    protected void onServiceBound() {
        super.onServiceBound();
        // The header follows play events only after the service is bound; onDestroy removes it
        // again.
        AudioPlayer.get().addOnPlayEventListener(mHeaderView);
        play_view.onChange(AudioPlayer.get().getPlayMusic());
    }

    /**
     * Builds a signed request for one course. The href passed to postData must match the string
     * that handleResponse compares, or the reply is ignored.
     */
    private void getAudioListData(int courseId, boolean dialog) {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("courseId", courseId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getCourseDetail(signParameter(builder));
        postData("course/getCourseDetail", dialog);
    }

    private void initRecycle() {
        mAdapter = new AppCourseDetailAdapter(this);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setAdapter(mAdapter);
        // Clearing headers first makes sure the header view is added only once.
        mAdapter.removeAllHeaderView();
        mAdapter.addHeaderView(mHeaderView);
        initBottonListener();
    }

    private void initBottonListener() {
        // Scrolling down (dy > 0) hides the audio bottom layout. Scrolling up, or a callback with
        // dy 0, shows it again.
        mRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy <= 0) {
                    showOrGoneAudioBootomLayout(true, false, 0);
                } else {
                    showOrGoneAudioBootomLayout(false, false, 0);
                }
            }
        });
    }


    @OnClick({R.id.toolbar_back, R.id.toolbar_right_img3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right_img3:
                // Sharing does nothing until a detail response has been rendered.
                if (parser == null || parser.data == null) {
                    return;
                }
                ShareBean shareBean = new ShareBean();
                shareBean.appImgUrl = "https://cdn.app.example/v5/app_logo.png";
                shareBean.shareTitle = parser.data.title;
                shareBean.memo = parser.data.subtitle;
                // The course id is put into the share link with %s, so any numeric or string id
                // formats the same way.
                shareBean.shareUrl = String.format("https://m.app.example/#/CourseDetails?courseId=%s", parser.data.courseId);
                //分享数据
                ShareViewUtil viewUtil = new ShareViewUtil(this);
                viewUtil.shareMyContent(shareBean, toolbarRightImg3, null, null);
                break;
        }
    }


    @Override
    public void handleResponse(Call call, Response response, String href, Object tag) {
        super.handleResponse(call, response, href, tag);
        if (href.equals("course/getCourseDetail")) {
            GetCourseDetailParser jsonResult = (GetCourseDetailParser) response.body();
            if (jsonResult.isSuccessful() && jsonResult.data != null) {
                // A playback-only load. The reply feeds the player but leaves the header, the list
                // and parser unchanged, and the flag is reset so the next reply renders normally.
                if (isDialogData) {
                    isDialogData = false;
                    if (AudioPlayer.get().getPlayMusic() == null) {
                        playAudioList(jsonResult.data);
                    } else {
                        AudioPlayer.get().clearAudioList();
                        playAudioList(jsonResult.data);
                    }
                } else {
                    this.parser = jsonResult;
                    mHeaderView.setCheckUpUI(true);
                    mHeaderView.setOrUpdateData(jsonResult.data);
                    // The listener captures this reply's data, so its buttons act on the course as
                    // it was when this reply arrived.
                    mHeaderView.setOnStartLearnListener(new OnStartLearnListener() {
                        @Override
                        public void startLearn() {
                            if (AudioPlayer.get().getPlayMusic() == null) {
                                playAudioList(jsonResult.data);
                            } else {
                                AudioPlayer.get().clearAudioList();
                                playAudioList(jsonResult.data);
                            }
                            // After starting, the local data is marked as in progress (1) and the
                            // header redraws in that state.
                            jsonResult.data.learnFlag = 1;
                            mHeaderView.setOrUpdateData(jsonResult.data);
                        }

                        @Override
                        public void continueLearn() {
                            if (AudioPlayer.get().getPlayMusic() == null) {
                                playAudioList(jsonResult.data);
                            } else {
                                AudioPlayer.get().clearAudioList();
                                playAudioList(jsonResult.data);
                            }
                        }

                        @Override
                        public void replay() {
                            // A replay only records the request here and asks the server for
                            // status 3. Playback waits for the updateUserCourseStatus reply.
                            learnFlag = 3;
                            restartCourseId = jsonResult.data.courseId;
                            updateUserCourseStatus(jsonResult.data.courseId, -1, 3, -1, -1);
                        }
                    });
                    mAdapter.setNewData(jsonResult.data.sectionList);
                    mAdapter.setBean(jsonResult.data);
                    // learnFlag 3 here means this reload followed a restart of this same course.
                    // The screen is re-rendered first, then the queue is replaced and playback
                    // starts.
                    if (learnFlag == 3) {
                        learnFlag = -1;
                        AudioPlayer.get().clearAudioList();
                        playAudioList(jsonResult.data);
                    }
                }
            }
        } else if ("course/updateUserCourseStatus".equals(href)) {
            UpdateUserCourseStatusParser jsonResult = (UpdateUserCourseStatusParser) response.body();
            if (jsonResult.isSuccessful()) {
                // A restart is pending. For another course, learnFlag is cleared and the reload is
                // marked playback-only. For this course, learnFlag stays 3 so the reload's render
                // branch starts playback. Example: restartCourseId 12 and mCourseId 12 leads to a
                // re-render plus play; 12 and 7 leads only to playing course 12.
                if (learnFlag == 3) {
                    if (restartCourseId != mCourseId) {
                        learnFlag = -1;
                        isDialogData = true;
                    }
                    getAudioListData(restartCourseId, true);
                }
                // The server's progress value goes to the header whether or not a restart was
                // pending.
                mHeaderView.setProgress(jsonResult.data.learnProgress);
            }
        } else if (href.equals("course/getRecommendCourse")) {
            RecommendCourseParser jsonResult = (RecommendCourseParser) response.body();
            // The dialog appears only when the reply has a title and the screen is still in front.
            if (jsonResult.isSuccessful() && jsonResult.data != null && jsonResult.data.title != null) {
                if (isShowTop)
                    dialog_learnAll.setDataToShow(mCourseId, jsonResult.data.title, jsonResult.data.recommendId, jsonResult.data.recommendTitle);
            }
        }
    }

    private boolean isDialogData;

    private void getRecommendCourse() {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("courseId", mCourseId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getRecommendCourse(signParameter(builder));
        postData("course/getRecommendCourse", false);
    }

    /**
     * Joins the lessons of all sections in order and takes the first one with lastLearn "1" as the
     * resume point; with none, index 0 and lesson id 0. The lessons are added to the player, and
     * then bean.learnFlag decides what happens. 0 plays from the start, 1 resumes, and 2 starts
     * the restart flow. Any other value queues the lessons without playing. Example: sections of 2
     * and 3 lessons with lastLearn on the fourth gives playPositionTemp 3.
     */
    public void playAudioList(CourseListBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.sectionList != null && bean.sectionList.size() != 0) {
            List<LessonListBean> lessonListBeanList = new ArrayList<>();
            for (SectionListBean sectionListBean : bean.sectionList) {
                if (sectionListBean.lessonList != null) {
                    lessonListBeanList.addAll(sectionListBean.lessonList);
                }
            }
            int lastLearnLessonId = 0;
            int playPositionTemp = 0;
            for (int i = 0; i < lessonListBeanList.size(); i++) {
                if ("1".equals(lessonListBeanList.get(i).lastLearn)) {
                    lastLearnLessonId = lessonListBeanList.get(i).lessonId;
                    playPositionTemp = i;
                    break;
                }
            }
            // This local shadows the field of the same name; the restart branch sets the field
            // through this.learnFlag.
            int learnFlag = bean.learnFlag;
            //添加到播放列表
            AudioPlayer.get().addAudioList(lessonListBeanList);
            if (learnFlag == 0) {
                //开始学习
                AudioPlayer.get().play(0);
            } else if (1 == learnFlag) {
                //继续学习
                if (Preferences.getLastPlayingLessonId() == lastLearnLessonId) {
                    int lastLearnProgress = Integer.parseInt(Preferences.getLastPlayingProgress() + "");
                    AudioPlayer.get().playSeekTo(playPositionTemp, lastLearnProgress);
                } else {
                    AudioPlayer.get().play(playPositionTemp);
                }
            } else if (2 == learnFlag) {
                //重新学习
                this.learnFlag = 3;
                restartCourseId = bean.courseId;
                updateUserCourseStatus(bean.courseId, -1, 3, -1, -1);
            }
        }
    }

    /**
     * -1 when idle, 3 while a restart waits for the status update and the reload. restartCourseId
     * is the course to reload then.
     */
    private int learnFlag = -1;
    private int restartCourseId;

    /**
     * Replaces the player queue with every lesson of the rendered course and plays the tapped one;
     * it needs parser to be loaded already.
     */
    @Override
    public void onlessonClick(LessonListBean bean) {
        AudioPlayer.get().clearAudioList();
        List<LessonListBean> lessonListBeanList = new ArrayList<>();
        for (SectionListBean sectionListBean : parser.data.sectionList) {
            if (sectionListBean.lessonList != null)
                if (sectionListBean.lessonList != null)
                    lessonListBeanList.addAll(sectionListBean.lessonList);
        }
        //添加到播放列表
        AudioPlayer.get().addAudioList(lessonListBeanList);
        AudioPlayer.get().play(getPlayPosition(lessonListBeanList, bean));
    }


    /**
     * Linear search by lessonId. If no lesson matches, it returns 0, so the first lesson plays.
     */
    public int getPlayPosition(List<LessonListBean> lessonListBeanList, LessonListBean bean) {
        int playPositionTemp = 0;
        for (int i = 0; i < lessonListBeanList.size(); i++) {
            if (bean.lessonId == lessonListBeanList.get(i).lessonId) {
                playPositionTemp = i;
                break;
            }
        }
        return playPositionTemp;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlayer.get().removeOnPlayEventListener(this);
        AudioPlayer.get().removeOnPlayEventListener(mHeaderView);

    }

    @Override
    public void onChange(LessonListBean bean) {
        super.onChange(bean);
        isFirstIn = false;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayerPause() {
        super.onPlayerPause();
        isFirstIn = false;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayerStart() {
        super.onPlayerStart();
        isFirstIn = false;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayerCompletionListener(LessonListBean bean, OnPlayerEventListener onPlayerEventListener) {
        super.onPlayerCompletionListener(bean, onPlayerEventListener);
    }

    @Override
    public void onEvent(EventMessage messageEvent) {
        super.onEvent(messageEvent);
        // Type 74 copies the feedback fields isUseful, useful and useless from the message's
        // lesson onto every cached lesson with the same lessonId. It reads parser and each
        // section's lessonList without null checks.
        if (messageEvent.getMessageType() == 74) {
            LessonListBean lessonListBean = (LessonListBean) messageEvent.getmObject();
            for (int i = 0; i < parser.data.sectionList.size(); i++) {
                SectionListBean bean = parser.data.sectionList.get(i);
                for (int m = 0; m < bean.lessonList.size(); m++) {
                    LessonListBean listBean = bean.lessonList.get(m);
                    if (lessonListBean.lessonId == listBean.lessonId) {
                        parser.data.sectionList.get(i).lessonList.get(m).isUseful = lessonListBean.isUseful;
                        parser.data.sectionList.get(i).lessonList.get(m).useless = lessonListBean.useless;
                        parser.data.sectionList.get(i).lessonList.get(m).useful = lessonListBean.useful;
                    }
                }
            }
        } else if (messageEvent.getMessageType() == 112) {
            // Type 112 first reloads the detail for rendering. When the update succeeded and the
            // top activity's HREF equals this class's simple name, a progress of 100 resets
            // play_view and fetches a recommendation if the screen is in front. Any other progress
            // shows a toast with the current lesson's title.
            getAudioListData(mCourseId, false);
            UpdateUserCourseStatusParser jsonResult = (UpdateUserCourseStatusParser) messageEvent.getmObject();
            if (jsonResult.isSuccessful() && ((BZBaseActivity) ActivityManager.getActivityManager().getTopActivity()).HREF.equals(AppCourseDetailActivity.class.getSimpleName())) {
                if (jsonResult.data.learnProgress == 100) {
                    play_view.resetProgress();
                    if (isShowTop)
                        getRecommendCourse();
                } else {
                    if (isShowTop)
                        ToastUtil.showToast(this, "已完成了《" + AudioPlayer.get().getPlayMusic().lessonTitle + "》学习");
                }
            }
        } else if (111 == messageEvent.getMessageType()) {
            // Type 111 marks the cached course as in progress (1) and redraws the header. Type 113
            // only redraws it from the cached data.
            parser.data.learnFlag = 1;
            mHeaderView.setOrUpdateData(parser.data);
        } else if (113 == messageEvent.getMessageType()) {
            mHeaderView.setOrUpdateData(parser.data);
        }
    }

    @Override
    public void jumpCourseDetail(int courseId) {
        AppCourseDetailActivity.start(this, courseId);
    }

    @Override
    public void toPlay(int courseId) {
        isDialogData = true;
        getAudioListData(courseId, true);
    }

    public boolean isFirstIn() {
        return isFirstIn;
    }

    public void setFirstIn(boolean firstIn) {
        isFirstIn = firstIn;
    }
}
