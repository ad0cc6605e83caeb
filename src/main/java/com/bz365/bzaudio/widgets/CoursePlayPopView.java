/*
 * A mini player bar that inflates its layout into itself and shows the current lesson's cover,
 * section, title and length. It drives a CoursePlayProgress ring as playback moves, listening to
 * the player through OnPlayerEventListener. onChange refills the views, onPublish advances the
 * ring, and start and pause flip the icon. Taps toggle AudioPlayer play/pause, send the stop
 * action to PlayService and hide the bar, or open the lesson detail screen. The ring's total is
 * the lesson length in seconds, so every progress value fed in is first converted to seconds.
 */
package com.bz365.bzaudio.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bz365.bzaudio.R;
import com.bz365.bzaudio.bean.LessonListBean;
import com.bz365.bzaudio.service.AudioPlayer;
import com.bz365.bzaudio.service.OnPlayerEventListener;
import com.bz365.bzaudio.service.PlayService;
import com.bz365.bzaudio.utils.Actions;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommonui.glide.CenterCropRoundCornerTransform;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.ScreenUtils;

public class CoursePlayPopView extends ConstraintLayout implements View.OnClickListener,OnPlayerEventListener {
    private View view;
    private Context context;
    ImageView playPhoto;
    TextView tvPlayTile;
    TextView tvPlayTime;
    TextView tvPlayDesc;
    CoursePlayProgress playView;
    ImageView palyClose;
    private String title;
    /**
     * The lesson shown by the hosting screen; 0 means none. A tap on the bar skips navigation when
     * this equals the playing lesson.
     */
    private int mLessonId;
    private View bottomLayout;

    public CoursePlayPopView(Context context) {
        super(context);
        initView(context);
    }

    public CoursePlayPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public CoursePlayPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.bzaudio_app_layout_course_play_pop, this);
        bottomLayout = view.findViewById(R.id.layout_bottom);
        playPhoto = view.findViewById(R.id.play_photo);
        tvPlayTile = view.findViewById(R.id.tv_play_tile);
        tvPlayTime = view.findViewById(R.id.tv_play_time);
        tvPlayDesc = view.findViewById(R.id.tv_play_desc);
        playView = view.findViewById(R.id.play_progress);
        palyClose = view.findViewById(R.id.paly_close);
        // Starts as the idle ring with a total of 100 until onChangeImpl sets the lesson's length.
        playView.setmTotalProgress(100);
        playView.setStatus(CoursePlayProgress.FINISH_STATUS);
        playView.setOnClickListener(this);
        palyClose.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
    }

    /**
     * Used by onPublish; besides moving the ring, it switches to the playing icon and clears the
     * finished state.
     */
    public void  setprogress(int progress){
        playView.setStatus(CoursePlayProgress.START_STATUS);
        playView.setProgress(progress);
    }
    /**
     * Moves the ring without touching play state, so a paused lesson keeps its paused icon.
     */
    public void  setProgressOnly(int progress){
        playView.setProgress(progress);
    }
    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onChange(LessonListBean music) {
        onChangeImpl(music);
    }

    public void  onChangeImpl(LessonListBean music){
        try {
            if(music == null)
                return;
            // A track that is still preparing already shows the playing icon.
            if(AudioPlayer.get().isPreparing() || AudioPlayer.get().isPlaying()){
                playView.setStatus(CoursePlayProgress.START_STATUS);
            }else {
                playView.setStatus(CoursePlayProgress.STOP_STATUS);
            }
            // audiotime is in seconds (it is multiplied by 1000 for mm:ss below), so the player's
            // millisecond progress is divided by 1000. For example, 90500 ms on a 300 s lesson
            // gives 90, about 30% of the ring.
            playView.setmTotalProgress(music.audiotime);
            setProgressOnly((int) (AudioPlayer.get().getAudioProgress() / 1000));
            tvPlayTile.setText(music.section != null ? music.section :"");
            tvPlayDesc.setText(title = music.lessonTitle);
            // Example: audiotime 125 becomes 125000 ms, shown as 02:05.
            tvPlayTime.setText(DateUtil.long2String(music.audiotime * 1000L,"mm:ss"));
            RequestOptions requestOptions = RequestOptions.bitmapTransform(
                    new CenterCropRoundCornerTransform(ScreenUtils.dp2px(context,2f)));
            Glide.with(context).load(music.coverImg).apply(requestOptions).into(playPhoto);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void  resetProgress(){
        playView.setStatus(CoursePlayProgress.FINISH_STATUS);
    }

    @Override
    public void onPlayerStart() {
        playView.setStatus(CoursePlayProgress.START_STATUS);
    }

    @Override
    public void onPlayerPause() {
        playView.setStatus(CoursePlayProgress.STOP_STATUS);
    }

    @Override
    public void onPublish(int progress, int realcurrentProgress) {
        try {
            // progress arrives in milliseconds; for example, 61000 sets the ring to 61 of the
            // lesson's seconds.
            setprogress(progress / 1000);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPlayerCompletionListener(LessonListBean music, OnPlayerEventListener musicCallback) {
        // The ring switches to paused only when the whole play list has finished.
        if(AudioPlayer.get().isPlayListComplet()){
            playView.setStatus(CoursePlayProgress.STOP_STATUS);
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.play_progress){
            GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("haptername", title),"clickplay");
            // The icon is chosen from the state before the toggle, so it already shows what
            // playPause is about to produce.
            if(AudioPlayer.get().isPlaying()){
                playView.setStatus(CoursePlayProgress.STOP_STATUS);
            }else {
                playView.setStatus(CoursePlayProgress.START_STATUS);
            }
            AudioPlayer.get().playPause();
        }else if(view.getId() == R.id.paly_close){
            PlayService.startCommand(context, Actions.ACTION_STOP);
           // inflate was given this view as root, so it returned this view and the whole bar is
           // hidden.
           this.view.setVisibility(View.GONE);
        }else if(view.getId() == R.id.layout_bottom){
            GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("haptername", title),"clickcoursedetail");
            LessonListBean music = AudioPlayer.get().getPlayMusic();
            // Navigates only when a lesson is loaded and no current lesson is set, or the loaded
            // lesson differs from it, so a tap on that lesson's own page does nothing.
            if(music != null&&(mLessonId == 0||music.lessonId != mLessonId )) {
                ARouter.getInstance().build("/app/AppSectionDetailActivity").withSerializable("lessonBean", music).navigation();
            }
        }
    }

    public void setNowLessonId(int lessonId){
        mLessonId = lessonId;
    }
}
