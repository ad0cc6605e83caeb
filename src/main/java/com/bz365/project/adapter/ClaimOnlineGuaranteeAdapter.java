/*
 * Shows each PolicySecurityBean as a title and amount row in a shared item layout. On every bind
 * it sets the title colour, resets the amount to a normal typeface and sets a 10dp bottom padding,
 * so that this list's styling overrides the layout's defaults and any state left on a recycled
 * row.
 */
package com.bz365.project.adapter;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.beans.PolicySecurityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClaimOnlineGuaranteeAdapter extends BaseQuickAdapter<PolicySecurityBean, BaseViewHolder> {

    public ClaimOnlineGuaranteeAdapter(List<PolicySecurityBean> data) {
        super(R.layout.listview_guaran_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicySecurityBean item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.content, item.amount);
        TextView titleTv=helper.getView(R.id.title);
        titleTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        TextView contentTv = helper.getView(R.id.content);
        contentTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        LinearLayout ll=helper.getView(R.id.ll);
        ll.setPadding(0, 0, 0, ScreenUtils.dp2px(mContext,10));
    }
}
