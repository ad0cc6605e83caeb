/*
 * Fills each row of a consultation history list from one record: the creation time, a line naming
 * the department and doctor consulted, and a fixed prompt to view the entry. All three text views
 * are set to size 11 on every bind.
 */
package com.bz365.project.adapter.TPA;

import android.widget.TextView;

import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.TPA.OnGoingRecordsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TPADetailHistoryAdapter extends BaseQuickAdapter<OnGoingRecordsBean, BaseViewHolder> {
    public TPADetailHistoryAdapter() {
        super(R.layout.module_item_tpa_detail_service_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnGoingRecordsBean item) {
        // The creation time is read from a nested time field and shown to the second.
        helper.setText(R.id.tv_tpa_history_time, DateUtil.long2String(item.createTime.time,"yyyy-MM-dd HH:mm:ss"));
        StringUtil.setString2("咨询过 "+item.departmentName + "-" + item.doctorName, " ",
                (TextView) helper.getView(R.id.tv_doc_name));
        // The label and the text sizes are set on each bind, not only in the layout.
        helper.setText(R.id.tv_look,"点击查看 >");
        ((TextView)helper.getView(R.id.tv_look)).setTextSize(11);
        ((TextView)helper.getView(R.id.tv_tpa_history_time)).setTextSize(11);
        ((TextView)helper.getView(R.id.tv_doc_name)).setTextSize(11);
    }
}
