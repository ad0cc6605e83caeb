/*
 * Renders a service log grouped by day. Each outer row shows the day number and a month label
 * taken from a year-month-day string. It then fills a nested RecyclerView with that day's entries
 * through a new AppServiceLogItemAdapter. Tapping a nested entry opens either a goods detail page
 * or a web page, depending on the entry's type code.
 */
package com.bz365.project.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bz365.bzutils.DateUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.api.GetconsultantServiceLogParser;
import com.bz365.project.util.business.goods.GoodsAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AppServiceLogAdapter extends BaseQuickAdapter<GetconsultantServiceLogParser.DataBeanX.DataBean,BaseViewHolder> {



    public AppServiceLogAdapter(List<GetconsultantServiceLogParser.DataBeanX.DataBean> data) {
        super(R.layout.app_item_service_log, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GetconsultantServiceLogParser.DataBeanX.DataBean item) {
            // The day is split on "-" into year, month and day parts. The month label leaves out
            // the year when it matches the current year; otherwise it reads year年month月.
            if (!TextUtils.isEmpty(item.day)){
                String[] split = item.day.split("-");
                String curYears = DateUtil.getCurYear()+"";
                if (split!=null&&split.length>0){
                    helper.setText(R.id.tv_day,split[2]);
                    if (curYears.equals(split[0])){
                        helper.setText(R.id.tv_month,split[1]+"月");
                    }else {
                        helper.setText(R.id.tv_month,String.format("%s年%s月",split[0],split[1]));
                    }
                }
            }
            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // never shows the previous day's entries.
            RecyclerView rc_item=helper.getView(R.id.rc_item);
        rc_item.setLayoutManager(new LinearLayoutManager(mContext));
        AppServiceLogItemAdapter appServiceLogItemAdapter=new AppServiceLogItemAdapter(item.dayList);
        rc_item.setAdapter(appServiceLogItemAdapter);
        // Types "1" and "4" open goods detail by templateId and goodsId. Types "2" and "3" open
        // targetUrl in WebActivity. Any other type does nothing on tap.
        appServiceLogItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry is read from the inner adapter's data by position. This local variable
                // shadows the outer day item.
                GetconsultantServiceLogParser.DataBeanX.DataBean.DayListBean item = (GetconsultantServiceLogParser.DataBeanX.DataBean.DayListBean) adapter.getData().get(position);
                if ("1".equals(item.type)){
                    GoodsAction.startGoodsDetail(item.templateId, item.goodsId, mContext, item.title);
                }else if ("2".equals(item.type)){
                    WebActivity.startAction(mContext, item.title, item.targetUrl, "");
                }else if ("3".equals(item.type)){
                    WebActivity.startAction(mContext, item.title, item.targetUrl, "");
                }else if ("4".equals(item.type)){
                    GoodsAction.startGoodsDetail(item.templateId, item.goodsId, mContext, item.title);
                }
            }
        });
        appServiceLogItemAdapter.notifyDataSetChanged();
    }




}
