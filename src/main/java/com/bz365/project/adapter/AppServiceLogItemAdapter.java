/*
 * Draws one service-log entry inside a day group: its desc, title and subtitle texts, top and
 * bottom connector lines controlled by per-entry flags, and a spacer view whose height depends on
 * the entry type.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.api.GetconsultantServiceLogParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AppServiceLogItemAdapter extends BaseQuickAdapter<GetconsultantServiceLogParser.DataBeanX.DataBean.DayListBean,BaseViewHolder> {


    public AppServiceLogItemAdapter(List<GetconsultantServiceLogParser.DataBeanX.DataBean.DayListBean> data) {
        super(R.layout.app_service_log_chirld_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetconsultantServiceLogParser.DataBeanX.DataBean.DayListBean item) {
        // All three views are first made visible, so state hidden for an earlier entry does not
        // stick on a recycled row.
        helper.setVisible(R.id.viewline_bottom,true);
        helper.setVisible(R.id.viewline_top,true);
        helper.setVisible(R.id.group,true);
        // The isshowtopline and isshowbottomline flags set whether each connector line shows. Both
        // flags are expected to be set by whoever builds the list.
        if (!item.isshowtopline){
            helper.setVisible(R.id.viewline_top,false);
        }else {
            helper.setVisible(R.id.viewline_top,true);
        }
        if (!item.isshowbottomline){
            helper.setVisible(R.id.viewline_bottom,false);
        }else {
            helper.setVisible(R.id.viewline_bottom,true);
        }
        helper.setText(R.id.tv_service_log_item_title,item.desc);
        helper.setText(R.id.tv_service_log_goods_item_name,item.title);
        helper.setText(R.id.tv_service_log_item_desc,item.subTitle);

        View viewById = helper.getView(R.id.view);
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
        // Types "5" and "6" hide the group and use a 30dp spacer; all other types keep the group
        // and use 16dp. item.type is dereferenced directly, so it must be non-null here.
        if (item.type.equals("5")||item.type.equals("6")){
            helper.setGone(R.id.group,false);
            layoutParams.height= ScreenUtils.dp2px(mContext,30);
        }else {
            layoutParams.height= ScreenUtils.dp2px(mContext,16);
        }
        helper.getView(R.id.view).setLayoutParams(layoutParams);
    }




}
