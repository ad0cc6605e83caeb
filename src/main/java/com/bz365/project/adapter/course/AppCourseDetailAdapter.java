/*
 * Shows a course's sections as a list, where each row has a section title and a nested
 * RecyclerView of that section's lessons. convert builds a fresh AppCourseDetailItemAdapter for
 * each row, hands it the listener and the course bean given through setBean, and fills it with the
 * section's lessonList. A tap on a lesson gathers the lessons of all sections with getLessonList,
 * stores them in CourseHolder and opens AppSectionDetailActivity. setBean must come before rows
 * bind, since each nested adapter receives the bean at that moment.
 */
package com.bz365.project.adapter.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzaudio.bean.CourseHolder;
import com.bz365.bzaudio.bean.CourseListBean;
import com.bz365.bzaudio.bean.LessonListBean;
import com.bz365.bzaudio.bean.SectionListBean;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.AppSectionDetailActivity;
import com.bz365.project.audio.listener.OnClickLessonListener;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AppCourseDetailAdapter extends BaseQuickAdapter<SectionListBean, AppCourseDetailAdapter.ViewHolder>{

    /**
     * Passed unchanged to every nested lesson adapter; this class never calls it itself.
     */
    private OnClickLessonListener mListener;
    /**
     * Null until setBean is called; handed as is to each nested adapter built in convert.
     */
    private CourseListBean bean;
    public AppCourseDetailAdapter(OnClickLessonListener mListener) {
        super(R.layout.app_course_detail_item);
        this.mListener = mListener;
    }

    public void setBean(CourseListBean bean){
        this.bean = bean;
    }


    @Override
    protected void convert(ViewHolder helper, final SectionListBean item) {
        // An empty section name hides the title, so such a row shows only its lessons.
        if(StringUtil.isEmpty(item.section)){
            helper.tvTitle.setVisibility(View.GONE);
        }else {
            helper.tvTitle.setVisibility(View.VISIBLE);
            helper.tvTitle.setText(item.section);
        }
        if(helper.getPosition()==getData().size()){
            helper.bottomMargin.setVisibility(View.VISIBLE);
        }else {
            helper.bottomMargin.setVisibility(View.GONE);
        }

        // A new nested adapter is made on every bind, so a recycled row picks up the current
        // listener and bean.
        final AppCourseDetailItemAdapter appCourseDetailItemAdapter = new AppCourseDetailItemAdapter(mListener);
        appCourseDetailItemAdapter.setBean(bean);
        helper.itemRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        helper.itemRecycle.setAdapter(appCourseDetailItemAdapter);
        appCourseDetailItemAdapter.setNewData(item.lessonList);
        appCourseDetailItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that isFastDoubleClick(3000) reports as repeats are dropped, so a quick
                // second tap does not open the page again.
                if (!ButtonClickUtil.isFastDoubleClick(3000)) {
                    //保存全部课时列表后进入课时详情页
                    LessonListBean lessonListBean = (LessonListBean) adapter.getData().get(position);
                    // The whole course's lessons are saved, not only this section's, and the save
                    // happens before start so CourseHolder already holds the list when the
                    // activity is launched.
                    CourseHolder.save(getLessonList());
                    AppSectionDetailActivity.start(mContext, lessonListBean);
                }
            }
        });
    }

    /**
     * Flattens the lessons of all sections in data order and skips sections whose lessonList is
     * null; for example, sections with 2 lessons, null and 3 lessons give a list of 5.
     */
    private List<LessonListBean> getLessonList() {
        List<LessonListBean> list = new ArrayList<>();
        for (SectionListBean sectionListBean : getData()) {
            if (sectionListBean.lessonList == null)
                continue;
            if (sectionListBean.lessonList == null)
                continue;
            list.addAll(sectionListBean.lessonList);
        }
        return list;
    }

    /**
     * Row holder whose fields ButterKnife.bind fills through the matching ViewBinding class.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.bottom_margin)
        View bottomMargin;
        @BindView(R.id.item_recycle)
        RecyclerView itemRecycle;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
