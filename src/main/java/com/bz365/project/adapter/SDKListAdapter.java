/*
 * Binds SDKListBean items into item_sdklist rows through BaseQuickAdapter, which calls convert for
 * each bound row; convert copies the bean's name, collected data, scenario and company into four
 * text views.
 */
package com.bz365.project.adapter;

import com.bz365.project.R;
import com.bz365.project.beans.SDKListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SDKListAdapter extends BaseQuickAdapter<SDKListBean, BaseViewHolder> {


    public SDKListAdapter(List<SDKListBean> dataList) {
        super(R.layout.item_sdklist, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SDKListBean item) {
        helper.setText(R.id.name,item.name);
        helper.setText(R.id.collectionData,item.collectionData);
        helper.setText(R.id.scenario,item.scenario);
        helper.setText(R.id.company,item.company);
    }
}
