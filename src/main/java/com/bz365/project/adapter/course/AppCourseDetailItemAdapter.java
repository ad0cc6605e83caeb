/*
 * Renders the lessons of one course section and starts or toggles audio playback from each row.
 * convert reads the shared AudioPlayer state to mark the lesson now playing. The play button
 * toggles that lesson, jumps to another lesson in the loaded queue, passes a lesson of another
 * course to the OnClickLessonListener, or, when the queue is empty, loads every lesson of the
 * course bean into the player. It needs mContext to be an AppCourseDetailActivity for play
 * positions and the one-time last-learned tag, and setBean to be called before binding.
 */
package com.bz365.project.adapter.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzaudio.bean.CourseListBean;
import com.bz365.bzaudio.bean.LessonListBean;
import com.bz365.bzaudio.bean.SectionListBean;
import com.bz365.bzaudio.service.AudioPlayer;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzutils.DateUtil;
import com.bz365.project.R;
import com.bz365.project.activity.AppCourseDetailActivity;
import com.bz365.project.audio.listener.OnClickLessonListener;
import com.bz365.project.listener.NoFastOnClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AppCourseDetailItemAdapter extends BaseQuickAdapter<LessonListBean, AppCourseDetailItemAdapter.ViewHolder> {
    private OnClickLessonListener mListener; // 点击事件监听
    /**
     * Supplies courseId for the playing check and sectionList for rebuilding the play queue.
     */
    private CourseListBean bean;

    public AppCourseDetailItemAdapter(OnClickLessonListener mListener) {
        super(R.layout.app_course_detail_item_item);
        this.mListener = mListener;
    }

    public void setBean(CourseListBean bean) {
        this.bean = bean;
    }

    @Override
    protected void convert(final ViewHolder helper, final LessonListBean item) {
        // The last row hides its divider with INVISIBLE, which keeps its space; with 4 lessons,
        // position 3 gives 3+1 == 4.
        if (helper.getPosition()+1 == getData().size()) {
            helper.viewBottomLine.setVisibility(View.INVISIBLE);
        } else {
            helper.viewBottomLine.setVisibility(View.VISIBLE);
        }

        helper.tvTitle.setText(item.lessonTitle);
        // audiotime is taken as seconds and turned into milliseconds for the mm:ss pattern, so 125
        // becomes 125000.
        helper.tvTime.setText(DateUtil.long2String((item.audiotime * 1000L), "mm:ss"));

        // Default text; the branches below replace it with the '已学完' suffix when learnFlag is 2.
        helper.tvUseful.setText( "| " + item.learnNum + "人学过");

        LessonListBean lessonListBean = AudioPlayer.get().getPlayMusic();
        // Highlighted only while the player is playing and its current lesson id matches this one,
        // so a paused lesson is drawn like any other.
        if (AudioPlayer.get().isPlaying() && lessonListBean != null && lessonListBean.lessonId == (item.lessonId)) {
            // 正在播放
            helper.ivPlay.setImageResource(R.mipmap.course_played);
            helper.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_FC7152));

            if(item.learnFlag == 2){
                helper.tvUseful.setText("| " + item.learnNum + "人学过 | 已学完");
            }
        } else {
            // 停止或者暂停播放
            helper.ivPlay.setImageResource(R.mipmap.course_not_played);

            if(item.learnFlag == 2){
                helper.tvUseful.setText("| " + item.learnNum + "人学过 | 已学完");
                // Only the not-playing branch dims the title for learnFlag 2; the playing branch
                // keeps color_FC7152 whatever the flag is.
                helper.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_444_60));
            }else {
                helper.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_444444));
            }
        }

        // The listener is recreated on each bind, so it captures this row's item.
        helper.ivPlay.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("haptername", item.lessonTitle), "clickplay");

                // A non-empty player list means a queue is already loaded; a null or empty one
                // means nothing is queued yet.
                List<LessonListBean> lessonList = AudioPlayer.get().getAudioList();

                if(lessonList != null && lessonList.size()>0){
                    LessonListBean lB = AudioPlayer.get().getPlayMusic();
                    if(lB != null && lB.courseId == item.courseId){//正在该播放列表中播放的是同一个课程
                        if(lB.lessonId == item.lessonId){
                            AudioPlayer.get().playPause();//点击的是同一首歌，则直接暂停或者播放
                        }else{
                            //点击的不是同一首歌，则重新播放新的数据
                            int playPosition = ((AppCourseDetailActivity)mContext).getPlayPosition(lessonList,item);
                            AudioPlayer.get().play(playPosition);
                        }
                    }else{
                        // Another course is playing, so the choice of what to load is left to the
                        // listener.
                        mListener.onlessonClick(item);
                    }
                }else {
                    //重新赋值，进行下次播放
                    if(bean != null){
                        // Builds the queue from every section in order and skips those without
                        // lessons, so the index covers the whole course.
                        List<LessonListBean> lessonList1 = new ArrayList<>();

                        for (SectionListBean sectionListBean : bean.sectionList) {
                            if (sectionListBean.lessonList == null)
                                continue;
                            if (sectionListBean.lessonList == null)
                                continue;
                            lessonList1.addAll(sectionListBean.lessonList);
                        }

                        // The queue is added before play, so playPosition refers to this list.
                        AudioPlayer.get().addAudioList(lessonList1);
                        int playPosition = ((AppCourseDetailActivity)mContext).getPlayPosition(lessonList1,item);
                        AudioPlayer.get().play(playPosition);
                        // When the course's learnFlag is not 2, an EventMessage with code 111 is
                        // posted on the default EventBus after play starts.
                        if(bean.learnFlag != 2){
                            EventBus.getDefault().post(new EventMessage(111));
                        }
                    }
                }

            }
        });

        // The tag needs the activity's isFirstIn flag and a lastLearn of "1", and it stays hidden
        // while a lesson of this course is playing.
        LessonListBean lb = AudioPlayer.get().getPlayMusic();
        boolean isPlaying = AudioPlayer.get().isPlaying();
        boolean claim1 = lb != null && lb.courseId == bean.courseId;
        boolean claim2 = ((AppCourseDetailActivity) mContext).isFirstIn() && "1".equals(item.lastLearn);

        if (claim2 && !(isPlaying && claim1)) {
            //只在首次进入时显示上次学习标签
            ((AppCourseDetailActivity) mContext).setFirstIn(false);
            helper.tvLearnTag.setVisibility(View.VISIBLE);
        } else {
            helper.tvLearnTag.setVisibility(View.GONE);
        }
    }

    /**
     * 秒转时间格式
     *
     * @param second
     * @return
     */
    private String secondToTime(int second) {
        // Splits seconds into hours, minutes and seconds without zero padding; 3725 gives "1:2:5",
        // 65 gives "1:5" and 42 gives "42".
        long h, m, s;
        h = second / 3600;
        m = (second % 3600) / 60;
        s = (second % 3600) % 60;
        if (h > 0) {
            return "" + h + ":" + m + ":" + s;
        } else if (m > 0) {
            return "" + m + ":" + s;
        } else {
            return String.valueOf(s);
        }
    }

    /**
     * Holder whose six views ButterKnife.bind fills through its ViewBinding class.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_useful)
        TextView tvUseful;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.tv_learn_tag)
        TextView tvLearnTag;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
