/*
 * Binds a sectioned daily-task list in which header rows show a title and task rows show an icon,
 * title, tip text and an action button. The base section adapter picks one of the two layouts per
 * item and sends headers to convertHead and task rows to convert. convert reads the DailyTaskBean
 * wrapped in each item.
 */
package com.bz365.project.adapter.integral;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.integral.DailyTaskBean;
import com.bz365.project.api.integral.DailyTaskItemBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DailyTaskAdapter extends BaseSectionQuickAdapter<DailyTaskItemBean, BaseViewHolder> {

    public DailyTaskAdapter(List<DailyTaskItemBean> data) {
        // The first layout is for task rows and the second is for section headers.
        super(R.layout.app_item_daily_task, R.layout.app_item_daily_task_title, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, DailyTaskItemBean item) {
        helper.setText(R.id.title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyTaskItemBean item) {

        if (!item.isHeader){

            DailyTaskBean dailyTaskBean = item.t;

            ImageView iv = helper.getView(R.id.iv_icon);
            // Loading null in the else branch clears a recycled row's icon, so the row never shows
            // another task's image.
            if (!StringUtil.isEmpty(dailyTaskBean.taskPic)){

                Glide.with(mContext).load(dailyTaskBean.taskPic).into(iv);
            } else {
                Glide.with(mContext).load((String) null).into(iv);
            }

            helper.setText(R.id.tv_title,dailyTaskBean.taskTitle);

            helper.setText(R.id.tv_dec,dailyTaskBean.taskTips);

            // Only the string "1" counts as done. Any other value, including null, gets the white
            // "前往" (go) style. Both branches set colour, text and background, so a reused row is
            // fully restyled.
            if("1".equals(dailyTaskBean.isTask)){
                helper.setTextColor(R.id.isTask,mContext.getResources().getColor(R.color.color_999999));
                helper.setText(R.id.isTask,"已完成");
                helper.setBackgroundRes(R.id.isTask,R.drawable.bg_9dp_f6f7fa);
            }else {
                helper.setTextColor(R.id.isTask,mContext.getResources().getColor(R.color.white));
                helper.setText(R.id.isTask,"前往");
                helper.setBackgroundRes(R.id.isTask,R.drawable.bg_daily_task);
            }
            // The button is registered as a child click, so taps reach the adapter's child-click
            // listener rather than the row click.
            helper.addOnClickListener(R.id.isTask);
        }
    }

}
