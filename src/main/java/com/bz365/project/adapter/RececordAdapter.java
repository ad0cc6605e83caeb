/*
 * Fills rows of a list of sum-insured increase records with a date, a title and an amount.
 * BaseQuickAdapter inflates rececord_item for each row, and convert fills it from one record.
 */
package com.bz365.project.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.FloatUtil;
import com.bz365.project.R;
import com.bz365.project.api.GetUserInsuredAmountIncreaseRecordParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RececordAdapter extends BaseQuickAdapter<GetUserInsuredAmountIncreaseRecordParser.DataBean.RecordListBean, RececordAdapter.ViewHolder> {

    public RececordAdapter(List<GetUserInsuredAmountIncreaseRecordParser.DataBean.RecordListBean> datas) {
        super(R.layout.rececord_item, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, GetUserInsuredAmountIncreaseRecordParser.DataBean.RecordListBean item) {

        String increaseDate = item.createTime;

        // Empty values are set to "" so that a recycled row does not keep the previous record's
        // text.
        if (!TextUtils.isEmpty(increaseDate)) {
            viewHolder.txtDate.setText(increaseDate);
        } else {
            viewHolder.txtDate.setText("");
        }

        String increaseValue = item.increaseValue;
        String increaseTitle = item.increaseTitle;
        if (!TextUtils.isEmpty(increaseTitle)) {
            viewHolder.txtCont.setText(increaseTitle);
        } else {
            viewHolder.txtCont.setText("");
        }

        if (!TextUtils.isEmpty(increaseValue)) {
            // The amount is stored as a string in hundredths; for example, "250" becomes 2.5,
            // which is formatted and shown with a leading "+".
            String str = FloatUtil.toTwoDianString(Double.valueOf(Double.valueOf(increaseValue) / 100));
            viewHolder.txtValue.setText("+" + str);
        } else {
            viewHolder.txtValue.setText("");
        }

    }

    /**
     * The ButterKnife bind call in the constructor fills the three annotated fields when the
     * holder is created.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_cont)
        TextView txtCont;
        @BindView(R.id.txt_value)
        TextView txtValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
