/*
 * Fills list rows from SkuSecuritysBean items, each showing a title and an amount in grey. The
 * base adapter inflates view_insure_bottom_item and calls convert for each item. The ViewHolder
 * binds its two text fields through ButterKnife when it is created.
 */
package com.bz365.project.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.bz365.project.beans.SkuSecuritysBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuListViewAdapter extends BaseQuickAdapter<SkuSecuritysBean, SkuListViewAdapter.ViewHolder> {


    public SkuListViewAdapter(List<SkuSecuritysBean> data) {
        super(R.layout.view_insure_bottom_item, data);
    }
    @Override
    protected void convert(ViewHolder helper, SkuSecuritysBean item) {
        TextView price = helper.price;
        price.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        TextView name = helper.name;
        name.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        // Title and amount are parsed as HTML, so tags inside them become styling rather than
        // visible text.
        name.setText(Html.fromHtml(item.title));
        price.setText(Html.fromHtml(item.amount));
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.search_result_special_bottom_title)
        TextView name;
        @BindView(R.id.search_result_special_bottom_price)
        TextView price;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


}
