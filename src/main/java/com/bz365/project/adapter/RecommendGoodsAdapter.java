package com.bz365.project.adapter;

import com.bz365.project.R;
import com.bz365.project.api.RecommendListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The goods recommended on the free cover screen: name, kind of cover, price with its unit and a
 * short description.
 */
public class RecommendGoodsAdapter extends BaseQuickAdapter<RecommendListBean, BaseViewHolder> {

    public RecommendGoodsAdapter() {
        super(R.layout.insure_recommend_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendListBean item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_classify, item.classify);
        helper.setText(R.id.tv_price, item.price + (item.unit == null ? "" : item.unit));
        helper.setText(R.id.tv_describe, item.describe);
    }
}
