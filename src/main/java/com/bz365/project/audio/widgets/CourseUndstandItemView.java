/*
 * A ConstraintLayout that inflates a horizontally scrolling RecyclerView of courses. setData fills
 * the list through a new CourseUndstandAdapter, and tapping an item opens the course detail
 * screen. Player events then make the whole list redraw. setData must run before any player
 * callback arrives, because onChange, onPlayerStart and onPlayerPause call the adapter that
 * setData creates.
 */
package com.bz365.project.audio.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bz365.bzaudio.bean.CourseListBean;
import com.bz365.bzaudio.bean.LessonListBean;
import com.bz365.bzaudio.service.OnPlayerEventListener;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.project.R;
import com.bz365.project.activity.AppCourseDetailActivity;
import com.bz365.project.adapter.course.CourseUndstandAdapter;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CourseUndstandItemView extends ConstraintLayout implements OnPlayerEventListener {

    /**
     * Context given to the constructor; it is reused for inflation, for the layout manager and for
     * starting the detail screen.
     */
    private Context mContext;
    /**
     * A new adapter is built on each setData call, and this field is null until the first call.
     */
    private CourseUndstandAdapter adapter;
    RecyclerView courseRecycle;

    public CourseUndstandItemView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CourseUndstandItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CourseUndstandItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // The layout is inflated with this view as the root, so its children attach directly to
        // it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.app_layout_course_undstand, this);
        courseRecycle = view.findViewById(R.id.course_recycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        courseRecycle.setLayoutManager(linearLayoutManager);
    }

    public void setData(List<CourseListBean> list, PlayListener playListener) {
        // A one-course list has its only element marked with itemType 1 before the adapter sees
        // it. The caller's bean is changed in place, an empty list skips this step and a null list
        // throws.
        if (list.size() == 1) {
            list.get(0).itemType = 1;
        }
        adapter = new CourseUndstandAdapter(list, playListener);
        courseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when ButtonClickUtil.isFastDoubleClick(3000)
                // returns false.
                if(!ButtonClickUtil.isFastDoubleClick(3000)) {
                    CourseListBean bean = (CourseListBean) adapter.getData().get(position);
                    AppCourseDetailActivity.start(mContext, bean.courseId);

                    // Records a click event with the course title and its position as text, e.g.
                    // position 2 is sent as "2".
                    GrowingIOUtils.gioTrack(GrowingIOUtils.clickcourselist(bean.title, String.valueOf(position)), GrowingIOClickKey.clickcourselist);
                }
            }
        });
    }

    /**
     * Handed unchanged to the adapter, which decides when playClick fires.
     */
    public interface PlayListener {
        void playClick(CourseListBean bean);
    }

    @Override
    public void onChange(LessonListBean item) {
        // Redraws every row because the changed lesson is not mapped to a position here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayerStart() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayerPause() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Progress, buffering and completion events leave the list untouched.
     */
    @Override
    public void onPublish(int progress, int max) {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onPlayerCompletionListener(LessonListBean item, OnPlayerEventListener listener) {

    }

}
