/*
 * Lists warning strings, one row per string, with each row's number shown beside its text. The
 * base adapter inflates the given layout and calls convert for each row, and the row holder binds
 * its views through ButterKnife when it is created.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WarnRecycleAdapter extends BaseQuickAdapter<String, WarnRecycleAdapter.ViewHolder> {


    public WarnRecycleAdapter(List<String> data) {
        super(R.layout.view_alpha_goods_warn_item, data);
    }

    @Override
    protected void convert(WarnRecycleAdapter.ViewHolder helper, String item) {
        helper.itemTitle.setText(item);
        // The number is the adapter position plus one, so the first row shows 1 and the fifth
        // shows 5.
        helper.itemIndex.setText((helper.getAdapterPosition() + 1) + "");
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.itemTitle)
        TextView itemTitle;
        @BindView(R.id.itemIndex)
        TextView itemIndex;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
