/*
 * Shows one row per finance item from TailorBean, with a title and content text. A top spacer view
 * appears only above the first row.
 */
package com.bz365.project.adapter.planinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.bz365.project.beans.planinfo.TailorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FinanceAdapter extends BaseQuickAdapter<TailorBean.FinanceBean, FinanceAdapter.ViewHolder> {

    public FinanceAdapter() {
        super(R.layout.app_finance_item);
    }

    @Override
    protected void convert(ViewHolder holder, TailorBean.FinanceBean item) {
        // Position 0 shows the spacer. All other positions set it to GONE, so a recycled holder
        // that was once first does not keep it.
        if (holder.getAdapterPosition() == 0) {
            holder.viewTop.setVisibility(View.VISIBLE);
        } else {
            holder.viewTop.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(item.title);
        holder.tvContent.setText(item.content);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.tv_finance_title)
        TextView tvTitle;
        @BindView(R.id.tv_finance_content)
        TextView tvContent;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
