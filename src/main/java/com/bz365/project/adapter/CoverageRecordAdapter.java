/*
 * Binds each coverage record's time, title and increase value into item_corverage_record.
 */
package com.bz365.project.adapter;

import android.text.TextUtils;

import com.bz365.project.R;
import com.bz365.project.beans.CorverageRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CoverageRecordAdapter extends BaseQuickAdapter<CorverageRecordBean.DataBean.RecordsBean, BaseViewHolder> {
    public CoverageRecordAdapter(List<CorverageRecordBean.DataBean.RecordsBean> data) {
        super(R.layout.item_corverage_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CorverageRecordBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_time, item.createTime);
        helper.setText(R.id.tv_content, item.title);
        helper.setText(R.id.tv_count, item.increaseValue);
        // The status view is hidden first and shown only when approval has text, so a recycled row
        // never keeps a status from an earlier record.
        helper.setGone(R.id.tv_status, false);
        helper.setText(R.id.tv_status, item.approval);
        if (!TextUtils.isEmpty(item.approval)) {
            helper.setVisible(R.id.tv_status, true);
        }

    }
}
