/*
 * Shows a list of pay-page extension entries, one text row per PayPageExtParser.DataBean, using
 * view_pay_ext_item as the row layout. Each holder binds tvRight through ButterKnife when it is
 * built, and convert then fills that view for the item at that row.
 */
package com.bz365.project.adapter.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.bz365.project.api.goods.PayPageExtParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayExtAdapter extends BaseQuickAdapter<PayPageExtParser.DataBean, PayExtAdapter.ViewHolder> {
    public PayExtAdapter(List<PayPageExtParser.DataBean> data) {
        super(R.layout.view_pay_ext_item, data);
    }

    @Override
    protected void convert(ViewHolder helper, PayPageExtParser.DataBean item) {
        helper.tvRight.setText(item.title);
        // The row is enabled exactly when enableCheck is false, so an item with enableCheck true
        // is shown disabled.
        helper.tvRight.setEnabled(!item.enableCheck);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_right)
        TextView tvRight;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
