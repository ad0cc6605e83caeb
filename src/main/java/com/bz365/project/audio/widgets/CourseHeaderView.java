/*
 * Course header made of a cover image, teacher info, learner and lesson counts, a progress bar and
 * one learn button. setOrUpdateData binds a course and sets the button label from learnFlag (0 not
 * started, 1 in progress, 2 finished) and from whether the shared AudioPlayer is playing this
 * course. setOnStartLearnListener wires the button, and it must come after a course is bound. As
 * an OnPlayerEventListener, it reacts to player start and pause by updating the button.
 */
package com.bz365.project.audio.widgets;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzaudio.bean.CourseListBean;
import com.bz365.bzaudio.bean.LessonListBean;
import com.bz365.bzaudio.service.AudioPlayer;
import com.bz365.bzaudio.service.OnPlayerEventListener;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.audio.listener.OnStartLearnListener;
import com.bz365.project.listener.NoFastOnClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

public class CourseHeaderView extends ConstraintLayout implements OnPlayerEventListener {
    private View view;
    /**
     * Data binding is off until this is set true. Until then setOrUpdateData, and therefore
     * onPlayerPause, does nothing.
     */
    private boolean checkUpUI = false;
    /**
     * The last bound course, read by the click handler and the player callbacks when they fire.
     */
    private CourseListBean bean;

    public void setCheckUpUI(boolean checkUpUI) {
        this.checkUpUI = checkUpUI;
    }

    SimpleDraweeView sdvTopBg;
    TextView tvLearnNum;
    TextView totalLearn;
    CourseHeaderProgressBar progressView;
    TextView tvToLearn;
    TextView tvLearningAims;
    TextView tvTeacherIntroduction;
    TextView tvTeacherName;
    SimpleDraweeView teacherHeader;

    public CourseHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public CourseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CourseHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates into this view itself, so view is this layout and the child lookups below
        // search inside it.
        view = LayoutInflater.from(context).inflate(R.layout.app_layout_course_header, this);
        sdvTopBg = view.findViewById(R.id.sdv_top_bg);
        tvLearnNum = view.findViewById(R.id.tv_learn_num);
        totalLearn = view.findViewById(R.id.total_learn);
        progressView = view.findViewById(R.id.progress);
        tvToLearn = view.findViewById(R.id.tv_to_learn);
        tvLearningAims = view.findViewById(R.id.tv_learning_aims);
        tvTeacherIntroduction = view.findViewById(R.id.tv_teacher_introduction);
        tvTeacherName = view.findViewById(R.id.tv_teacher_name);
        teacherHeader = view.findViewById(R.id.image);
    }

    /**
     * Does nothing unless the bean is non-null, the layout is inflated and checkUpUI is true.
     */
    public void setOrUpdateData(CourseListBean courserBean) {
        if (courserBean != null && view != null&&checkUpUI) {
            this.bean = courserBean;
            if (!StringUtil.isEmpty(courserBean.headImg)) {
                sdvTopBg.setImageURI(Uri.parse(courserBean.headImg));
            }

            if (!TextUtils.isEmpty(courserBean.teacherImg)) {
                teacherHeader.setImageURI(courserBean.teacherImg);
            }

            tvTeacherName.setText(courserBean.teacherTitle);
            tvLearnNum.setText(courserBean.learnNum + "人学过");
            totalLearn.setText("共" + courserBean.lessonNum + "讲");
            tvLearningAims.setText(courserBean.learnGoals);
            tvTeacherIntroduction.setText(courserBean.teacherIntro);
            // Re-enables the button on every bind, clearing an earlier "learning now" disabled
            // state unless the checks below apply it again.
            tvToLearn.setEnabled(true);
            // The current track is read before the branches, so both flag 1 and flag 2 compare its
            // courseId with this course.
            LessonListBean musicBean = AudioPlayer.get().getPlayMusic();
            // The progress is set even for flag 0, where the bar is then hidden.
            progressView.setCurrentProgress(courserBean.learnProgress);
            if (courserBean.learnFlag == 0) {
                progressView.setVisibility(View.GONE);
                tvToLearn.setText("开始学习");
            } else if (courserBean.learnFlag == 1) {
                progressView.setVisibility(View.VISIBLE);
                // The same course playing or preparing shows "learning now" with the button
                // disabled. Otherwise the label is "continue learning".
                if (musicBean != null && musicBean.courseId == courserBean.courseId && (AudioPlayer.get().isPlaying() || AudioPlayer.get().isPreparing())) {
                    tvToLearn.setText("正在学习");
                    tvToLearn.setEnabled(false);
                } else {
                    tvToLearn.setText("继续学习");
                }
            } else if (courserBean.learnFlag == 2) {
                progressView.setVisibility(View.VISIBLE);
                // Same check as flag 1, but the idle label is "learn again".
                if (musicBean != null && musicBean.courseId == courserBean.courseId && (AudioPlayer.get().isPlaying() || AudioPlayer.get().isPreparing())) {
                    tvToLearn.setText("正在学习");
                    tvToLearn.setEnabled(false);
                } else {
                    tvToLearn.setText("再次学习");
                }
            }
        }
    }

    /**
     * Returns silently when no course is bound yet. The bean is read at click time, so later
     * rebinds still apply.
     */
    public void setOnStartLearnListener(OnStartLearnListener listener) {
        if (listener == null)
            return;
        if (bean == null)
            return;
        tvToLearn.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                LessonListBean musicBean = AudioPlayer.get().getPlayMusic();
                // Sends a tracking event with the course title before acting on the click.
                GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("coursename",bean.title),"clickstartstudy");
                if (bean.learnFlag == 0) {
                    listener.startLearn();
                } else if (bean.learnFlag == 1) {
                    // When the player already holds this course, the click toggles play or pause
                    // instead of calling continueLearn.
                    if (musicBean != null && musicBean.courseId == bean.courseId) {
                        AudioPlayer.get().playPause();
                    } else {
                        listener.continueLearn();
                    }
                } else if (bean.learnFlag == 2) {
                    listener.replay();
                }
            }
        });
    }

    /**
     * Passes the 0–100 progress straight to the bar, guarded against the bar being missing.
     */
    public void setProgress(int progress) {
        if (progressView != null) {
            progressView.setCurrentProgress(progress);
        }
    }

    /**
     * Publish, change, buffering and completion callbacks are left empty; only start and pause
     * change this view.
     */
    @Override
    public void onPublish(int progress, int total) {

    }

    @Override
    public void onChange(LessonListBean music) {

    }

    @Override
    public void onPlayerStart() {
        // Re-enables the button first, so a course that is not playing keeps a clickable button.
        if (tvToLearn != null) {
            tvToLearn.setEnabled(true);
        }
        LessonListBean musicBean = AudioPlayer.get().getPlayMusic();
        if (bean != null && musicBean != null && musicBean.courseId == bean.courseId) {
            // Only in-progress or finished courses switch to "learning now" when the started track
            // belongs to this course.
            if (bean.learnFlag == 1 || (bean.learnFlag == 2 && tvToLearn != null)) {
                tvToLearn.setText("正在学习");
                tvToLearn.setEnabled(false);
            }
        }
    }

    @Override
    public void onPlayerPause() {
        // Rebinds the stored course so the button falls back to its idle label now that nothing is
        // playing.
        LogUtils.e("uiuiui   onPlayerPause  ");
        setOrUpdateData(bean);
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onPlayerCompletionListener(LessonListBean music, OnPlayerEventListener mOnPlayerEventListener) {

    }
}
