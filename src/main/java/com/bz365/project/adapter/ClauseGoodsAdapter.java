/*
 * Lists clause strings in a BaseQuickAdapter, numbering each row. A custom holder looks up the
 * number and content TextViews once when it is created, and convert writes into those cached
 * fields.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import com.bz365.project.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 条款
 */
public class ClauseGoodsAdapter extends BaseQuickAdapter<String, ClauseGoodsAdapter.ViewHodler> {

    public ClauseGoodsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHodler helper, String item) {
        // The number is the holder's adapter position as text, which counts from 0. For example,
        // with no header the third clause shows "2".
        helper.goods_number.setText(helper.getAdapterPosition()+"");
        helper.goods_content.setText(item);
    }

    public class ViewHodler extends BaseViewHolder {
        TextView goods_number;
        TextView goods_content;


        public ViewHodler(View view) {
            super(view);

            goods_number = view.findViewById(R.id.goods_number);
            goods_content = view.findViewById(R.id.goods_content);

        }
    }
}
